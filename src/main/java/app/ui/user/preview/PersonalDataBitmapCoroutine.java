/*
 * Delivers a bitmap together with a stored PersonalData to a two-argument callback, as a
 * three-argument suspend lambda. The constructor captures the callback and the data. invoke takes
 * a receiver, a bitmap and a continuation and calls the callback at once, while invokeSuspend
 * passes the bitmapResult field instead.
 */
package app.ui.user.preview;

import android.graphics.Bitmap;

import at.valnetix.blooddonor.app.core.usecase.user.model.PersonalData;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import o.e.c.a.g0.s0;

import w.b.a.a.b.ug;

@DebugMetadata(c = "at.valnetix.blooddonor.app.ui.user.preview.PersonalDataPreviewPresenterImpl$showPersonalData$1$1$1$1$1", f = "PersonalDataPreviewPresenterImpl.kt", l = {}, m = "invokeSuspend")
public final class PersonalDataBitmapCoroutine extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public Object bitmapResult;
    public final Function2<PersonalData, Bitmap, Unit> callback;
    public final PersonalData personalData;

    @Override
    public Object invoke(Object receiverArg, Object bitmapArg, Object continuationArg) {
        // Arguments arrive as Object and are cast in order; a wrong type fails with
        // ClassCastException before the callback runs.
        ug receiver = (ug) receiverArg;
        Bitmap bitmap = (Bitmap) bitmapArg;
        Continuation continuation = (Continuation) continuationArg;
        Function2<PersonalData, Bitmap, Unit> callback = this.callback;
        PersonalData personalData = this.personalData;
        // A null continuation is tolerated; only a non-null one has its context read.
        if (continuation != null) {
            continuation.getContext();
        }
        s0.T0(Unit.INSTANCE);
        // The callback runs inside this call on the caller's thread, and invoke returns Unit
        // afterwards.
        callback.invoke(personalData, bitmap);
        return Unit.INSTANCE;
    }

    public PersonalDataBitmapCoroutine(Function2<? super PersonalData, ? super Bitmap, Unit> callback, PersonalData personalData, Continuation<? super PersonalDataBitmapCoroutine> continuation) {
        // Arity 3 matches the receiver, bitmap and continuation parameters of invoke.
        super(3, null);
        this.callback = (Function2<PersonalData, Bitmap, Unit>) callback;
        this.personalData = personalData;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        s0.T0(result);
        Bitmap bitmap = (Bitmap) this.bitmapResult;
        this.callback.invoke(this.personalData, bitmap);
        return Unit.INSTANCE;
    }
}
