/*
 * Coroutine body that passes personal data, a name and a photo bitmap to a three-argument
 * callback, then completes with Unit; the values are captured at construction and copied into each
 * new instance made by create.
 */
package app.ui.settings;

import android.graphics.Bitmap;

import at.valnetix.blooddonor.app.core.usecase.user.model.PersonalData;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;

import o.e.c.a.g0.s0;

@DebugMetadata(
   f = "SettingsPresenterIml.kt",
   l = {},
   m = "invokeSuspend",
   c = "at.valnetix.blooddonor.app.ui.settings.SettingsPresenterIml$user$1$1$1"
)
public final class UserDataCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
   // Called with the captured values in the order data, name, photo.
   public final Function3<PersonalData, String, Bitmap, Unit> callback;
   public final PersonalData personalData;
   public final String name;
   public final Bitmap photo;

   // Runs the body inline: s0.T0 gets Unit, then the callback gets the three captured values, the
   // same steps as invokeSuspend but with no new instance.
   @Override
   public Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
      Function3<PersonalData, String, Bitmap, Unit> callback = this.callback;
      PersonalData personalData = this.personalData;
      String name = this.name;
      Bitmap photo = this.photo;
      if (completion != null) {
         completion.getContext();
      }
      s0.T0(Unit.INSTANCE);
      callback.invoke(personalData, name, photo);
      return Unit.INSTANCE;
   }

   // The wildcard callback type is narrowed by an unchecked cast so it can be called with the
   // exact stored types.
   public UserDataCoroutine(Function3<? super PersonalData, ? super String, ? super Bitmap, Unit> callback, PersonalData personalData, String name, Bitmap photo, Continuation<? super UserDataCoroutine> completion) {
      super(2, (Continuation)completion);
      this.callback = (Function3<PersonalData, String, Bitmap, Unit>)callback;
      this.personalData = personalData;
      this.name = name;
      this.photo = photo;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      // Each start gets a fresh instance carrying the same four values, so the continuation state
      // of one run is not shared with another.
      return (Continuation<Unit>)(Continuation)new UserDataCoroutine(this.callback, this.personalData, this.name, this.photo, (Continuation)completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // The incoming result goes to s0.T0 first, and then the callback runs once with the stored
      // data, name and photo.
      s0.T0(result);
      this.callback.invoke(this.personalData, this.name, this.photo);
      return Unit.INSTANCE;
   }
}
