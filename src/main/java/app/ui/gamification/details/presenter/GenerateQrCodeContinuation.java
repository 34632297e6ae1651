/*
 * Coroutine body with no suspension points that hands a QR code bitmap and a background bitmap to
 * a callback. create copies the captured callback and both bitmaps into a fresh instance tied to a
 * new completion, which is how a coroutine builder obtains the instance it runs. invoke and
 * invokeSuspend each call the callback once with the same two bitmaps and return Unit.
 */
package app.ui.gamification.details.presenter;

import android.graphics.Bitmap;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import o.e.c.a.g0.s0;

@DebugMetadata(
   c = "at.valnetix.blooddonor.app.ui.gamification.details.BadgeDetailsPresenterImpl$generateQrCode$1$1",
   f = "BadgeDetailsPresenterImpl.kt",
   l = {},
   m = "invokeSuspend"
)
public final class GenerateQrCodeContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
   public final Bitmap backgroundBitmap;
   // Receives the QR code first and the background second, the order in which QrCodeDialogAction
   // reads its two arguments.
   public final Function2<Bitmap, Bitmap, Unit> callback;
   public final Bitmap qrCodeBitmap;

   public GenerateQrCodeContinuation(Function2<? super Bitmap, ? super Bitmap, Unit> callback, Bitmap qrCodeBitmap, Bitmap backgroundBitmap, Continuation<? super GenerateQrCodeContinuation> completion) {
      super(2, (Continuation)completion);
      this.callback = (Function2<Bitmap, Bitmap, Unit>)callback;
      this.qrCodeBitmap = qrCodeBitmap;
      this.backgroundBitmap = backgroundBitmap;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      // The value argument is not kept, because the body needs only the captured fields.
      return (Continuation<Unit>)(Continuation)new GenerateQrCodeContinuation(this.callback, this.qrCodeBitmap, this.backgroundBitmap, (Continuation)completion);
   }

   @Override
   public Object invoke(Object value, Object completion) {
      CoroutineScope scope = (CoroutineScope)value;
      Continuation continuation = (Continuation)completion;
      Function2<Bitmap, Bitmap, Unit> callback = this.callback;
      Bitmap qrCodeBitmap = this.qrCodeBitmap;
      Bitmap backgroundBitmap = this.backgroundBitmap;
      if (continuation != null) {
         continuation.getContext();
      }
      s0.T0(Unit.INSTANCE);
      callback.invoke(qrCodeBitmap, backgroundBitmap);
      return Unit.INSTANCE;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      s0.T0(result);
      this.callback.invoke(this.qrCodeBitmap, this.backgroundBitmap);
      // Returning Unit instead of COROUTINE_SUSPENDED completes the coroutine at once, with the
      // callback already run.
      return Unit.INSTANCE;
   }
}
