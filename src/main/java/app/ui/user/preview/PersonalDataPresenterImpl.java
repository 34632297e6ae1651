/*
 * Presenter for the personal data preview that holds a patient use case, a user data store, a
 * coroutine scope and a supplier of the NavigationHost. loadPersonalData and refresh each call
 * AppUtilsKt.logger, increment their own counter, and hand the scope plus a new ShowPersonalData
 * or ValidateUserDataCoroutine to s0.o0. proceed asks the supplier for a host and navigates to the
 * insertPersonalData destination. The logging methods delegate to AppUtilsKt.
 */
package app.ui.user.preview;

import android.graphics.Bitmap;

import app.logging.api.Logging;
import app.core.usecase.patient.PatientUseCase;
import app.usecase.user.UserDataStore;
import at.valnetix.blooddonor.app.core.usecase.user.model.PersonalData;
import app.navigation.NavigationHostFactory;
import app.navigation.Destinations;
import app.navigation.NavigationHost;

import app.common.AppUtilsKt;

import java.util.logging.Logger;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import o.e.c.a.g0.s0;

public final class PersonalDataPresenterImpl implements PersonalDataPresenter {

    public final PatientUseCase repository;

    public final UserDataStore imageLoader;

    public final kotlinx.coroutines.CoroutineScope scope;

    /**
     * Counts loadPersonalData calls on this instance and only ever grows.
     */
    public int loadCount;

    /**
     * Counts refresh calls; starting a load through StartLoadingAction leaves it unchanged.
     */
    public int refreshCount;

    public Function0<? extends NavigationHost> navigationHandler;

    @Override
    public void subscribe(Object owner, Function1<Object, Unit> lambda)
    {

    }


    /**
     * With defaultMask 0x10 the handler argument is ignored and NavigationHostFactory.INSTANCE is
     * used; with 0 the given handler is kept, even a null one.
     */
    public PersonalDataPresenterImpl(PatientUseCase repository,
                                     UserDataStore userDataStore,
                                     kotlinx.coroutines.CoroutineScope scope,
                                     kotlinx.coroutines.CoroutineScope ioScope,
                                     Function0 navigationHandler,
                                     int defaultMask
                                     ) {
        // bit 0x10 of the mask marks an omitted navigation handler
        Function0 navigationHandlerChange = (defaultMask & 0x10) != 0 ? NavigationHostFactory.INSTANCE : navigationHandler;
        this.repository = repository;
        this.imageLoader = userDataStore;
        this.scope = scope;

        this.navigationHandler = navigationHandlerChange;
    }

    @Override
    public Logger loggerFor(Class<? extends Logging> clazz) {
        return AppUtilsKt.loggerFor(clazz);
    }

    public void proceed() {
        // A supplier that yields null makes proceed do nothing.
        NavigationHost host = getNavigationHandler().invoke();
        if (host != null) {
            AppUtilsKt.navigate$default(host, Destinations.insertPersonalData, null, null, 6, null);
        }
    }

    public void loadPersonalData(Function2<? super PersonalData, ? super Bitmap, Unit> showData) {
        AppUtilsKt.logger(this);
        loadCount++;
        // Each call builds a fresh ShowPersonalData carrying this presenter and showData.
        s0.o0(scope, null, null, new ShowPersonalData(this, showData, null), 3, null);
    }

    public void refresh() {
        AppUtilsKt.logger(this);
        refreshCount++;
        s0.o0(scope, null, null, new ValidateUserDataCoroutine(this, null), 3, null);
    }

    @Override
    public Logger logger() {
        return AppUtilsKt.logger(this);
    }

    @Override
    public void log(String tag, Function1<? super Logger, Unit> loggerAnnotation) {
        AppUtilsKt.log(this, tag, loggerAnnotation);
    }

    @Override
    public Function0<NavigationHost> getNavigationHandler() {
        // Unchecked cast of the stored supplier, which the setter accepts as any supplier of a
        // NavigationHost subtype.
        return (Function0<NavigationHost>) this.navigationHandler;
    }

    @Override
    public void setNavigationHandler(Function0<? extends NavigationHost> value) {
        this.navigationHandler = value;
    }
}
