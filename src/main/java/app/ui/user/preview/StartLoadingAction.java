/*
 * Starts a validation of the user data directly: it hands the presenter's scope and a new
 * ValidateUserDataContinuation to s0.o0. Unlike refresh, it skips the AppUtilsKt.logger call and
 * the refreshCount increment. SetLabelsLambda invokes it when no data could be shown.
 */
package app.ui.user.preview;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import o.e.c.a.g0.s0;

public final class StartLoadingAction extends Lambda implements Function0 {
    public final PersonalDataPresenterImpl $this_startDataLoadIfNotAlready;

    public StartLoadingAction(PersonalDataPresenterImpl personalDataPresenterImpl) {
        super(0);
        this.$this_startDataLoadIfNotAlready = personalDataPresenterImpl;
    }

    @Override
    public Object invoke() {
        PersonalDataPresenterImpl presenter = this.$this_startDataLoadIfNotAlready;
        s0.o0(presenter.scope, null, null, new ValidateUserDataContinuation(presenter, null), 3, null);
        return Unit.INSTANCE;
    }
}
