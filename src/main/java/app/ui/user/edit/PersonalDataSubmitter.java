/*
 * Starts saving the personal data form when invoked. It asks the fragment for its presenter,
 * passes an EditPersonalDataSuspend carrying a new ScopedResponse, a PersonalDataBuilder and the
 * presenter to s0.o0 on the presenter's scope, and sets the response's success and exception
 * handlers to SubmitProgressHider and SubmitButtonResetter.
 */
package app.ui.user.edit;

import at.valnetix.blooddonor.app.ui.user.edit.InsertPersonalDataFragment;

import app.common.result.ScopedResponse;
import app.common.AppUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.CoroutineScope;

import o.e.c.a.g0.s0;

public final class PersonalDataSubmitter extends Lambda implements Function0 {

    /**
     * The reference to the parent fragment.
     */
    public final InsertPersonalDataFragment fragment;

    public PersonalDataSubmitter(InsertPersonalDataFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        InsertPersonalDataFragment owner = this.fragment;
        if (owner == null) {
            throw null;
        } else {
            AppUtilsKt.logger(owner);
            PersonalDataPresenter presenter = this.fragment.getPresenter();
            // Without a presenter nothing is started and no handlers are set.
            if (presenter != null) {
                // The builder is not invoked here; the form is read only when the builder runs.
                PersonalDataBuilder builder = new PersonalDataBuilder(this.fragment);
                CoroutineScope scope = presenter.scope;
                ScopedResponse updateResponse = new ScopedResponse(scope);
                s0.o0(scope, null, null,
                        new EditPersonalDataSuspend(updateResponse,
                                builder,
                                presenter, null), 3, null);
                updateResponse.onSuccess = new SubmitProgressHider(this.fragment);
                updateResponse.onException = new SubmitButtonResetter(this.fragment);
            }

            return Unit.INSTANCE;
        }
    }
}
