/*
 * Presenter for the personal data screen. It holds the use cases and coroutine scopes, starts the
 * sex-question request on scope through startRequest, and keeps a replaceable navigation handler
 * whose default depends on the constructor's mask. Logging calls are passed through to AppUtilsKt.
 */
package app.ui.user.edit;

import java.util.logging.Logger;

import app.common.result.ScopedResponse;
import app.core.usecase.patient.PatientUseCase;
import app.logging.api.Logging;
import app.common.AppUtilsKt;
import app.navigation.NavigationHost;
import app.navigation.NavigationHostFactory;
import app.permission.ui.ScreenPresenter;
import app.questionnaire.usecase.impl.QuestionnaireListener;
import app.usecase.user.UserDataStore;
import questionnaire.model.Question;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

import o.e.c.a.g0.s0;

public final class PersonalDataPresenter implements ScreenPresenter {

    public final PatientUseCase store;
    public final UserDataStore dataSource;
    public final QuestionnaireListener remote;
    /**
     * scope runs startRequest and also the submit started by PersonalDataSubmitter, which reads
     * this field directly.
     */
    public final CoroutineScope scope;
    public final CoroutineScope ioScope;

    /**
     * Replaced through setNavigationHandler; getNavigationHandler returns it cast to the exact
     * type.
     */
    public Function0<? extends NavigationHost> stateFactory;

    public PersonalDataPresenter(PatientUseCase store,
                                 UserDataStore dataSource,
                                 QuestionnaireListener remote,
                                 CoroutineScope scope,
                                 CoroutineScope ioScope,
                                 Function0 stateFactory, int mask) {

        // With bit 0x20 in mask the default navigation handler is used; otherwise the passed factory.
        NavigationHostFactory defaultFactory = (mask & 0x20) != 0 ? NavigationHostFactory.INSTANCE : null;
        // E.g. mask 0x21 stores NavigationHostFactory.INSTANCE and ignores the argument, while
        // mask 0x01 stores the argument as given, even null.
        this.store = store;
        this.dataSource = dataSource;
        this.remote = remote;
        this.scope = scope;
        this.ioScope = ioScope;
        // Without bit 0x20 in mask, the navigation handler is the factory passed in.
        this.stateFactory = (mask & 0x20) != 0 ? defaultFactory : stateFactory;
    }

    @Override
    public void subscribe(Object block, Function1<Object, Unit> callback) {
    }

    @Override
    public Logger logger() {
        return AppUtilsKt.logger(this);
    }

    @Override
    public Logger loggerFor(Class<? extends Logging> clazz) {
        return AppUtilsKt.loggerFor(clazz);
    }

    @Override
    public void log(String message, Function1<? super Logger, Unit> action) {
        AppUtilsKt.log(this, message, action);
    }

    /**
     * Returns the response at once, before any result exists, so the caller can attach handlers;
     * SexQuestionAsyncSuspend receives both the response and this presenter.
     */
    public ScopedResponse<Question, Unit> startRequest() {
        CoroutineScope reciever = this.scope;
        ScopedResponse<Question, Unit> updateResponse = new ScopedResponse<>(reciever);
        s0.o0(reciever, null, null,
                new SexQuestionAsyncSuspend(updateResponse, this, null),
                3, null);
        return updateResponse;
    }

    @Override
    public Function0<NavigationHost> getNavigationHandler() {
        return (Function0<NavigationHost>) this.stateFactory;
    }

    @Override
    public void setNavigationHandler(Function0<? extends NavigationHost> modelFactory) {
        this.stateFactory = modelFactory;
    }
}
