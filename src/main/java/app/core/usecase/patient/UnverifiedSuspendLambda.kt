/*
 * Calls suspend callback o only when anyEligible finds nothing eligible in p.e().
 */
package app.core.usecase.patient

import android.graphics.Bitmap
import w.b.a.a.b.ug

class UnverifiedSuspendLambda(val u: PatientUseCaseImpl, val o: suspend ()->Unit): suspend (ug,Bitmap?) -> Unit {
  override suspend fun invoke(p:ug, b:Bitmap?) {
    u.logger
    if (!u.anyEligible(p.e())) {
      o()
    }
  }
}
