/*
 * Zero-argument callback that, when invoked, reports success with a null value to the
 * ScopedResponse it was built with and returns Unit.
 */
package app.ui.reset;

import app.common.result.ScopedResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AsyncCancelAction extends Lambda<Unit> implements Function0<Unit> {
   public final ScopedResponse<String, String> response;

   public AsyncCancelAction(ScopedResponse<String, String> response) {
      super(0);
      this.response = response;
   }

   @Override
   public Unit invoke() {
      this.response.success(null);
      return Unit.INSTANCE;
   }
}
