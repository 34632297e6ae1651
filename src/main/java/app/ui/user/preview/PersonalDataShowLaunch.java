/*
 * Wraps a presenter and a callback taking PersonalData and a Bitmap in a no-argument action; when
 * run, it hands a new ShowPersonalDataBitmap to s0.o0 together with the presenter's scope.
 */
package app.ui.user.preview;

import android.graphics.Bitmap;

import at.valnetix.blooddonor.app.core.usecase.user.model.PersonalData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import o.e.c.a.g0.s0;

public final class PersonalDataShowLaunch extends Lambda implements Function0 {
    public final PersonalDataPresenterImpl presenter;
    public final Function2<PersonalData, Bitmap, Unit> callback;

    public PersonalDataShowLaunch(PersonalDataPresenterImpl presenter, Function2<? super PersonalData, ? super Bitmap, Unit> callback) {
        super(0);
        this.presenter = presenter;
        this.callback = (Function2<PersonalData, Bitmap, Unit>) callback;
    }

    @Override
    public Object invoke() {
        PersonalDataPresenterImpl presenter = this.presenter;
        // A new ShowPersonalDataBitmap is created per invoke, each built from the same presenter
        // and callback.
        s0.o0(presenter.scope, null, null, new ShowPersonalDataBitmap(presenter, this.callback, null), 3, null);
        return Unit.INSTANCE;
    }
}
