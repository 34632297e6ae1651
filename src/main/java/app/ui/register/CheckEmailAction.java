/*
 * No-argument action that records the email as a success in the scoped response, then hands a new
 * RegistrationDelayCoroutine, together with the presenter's scope, to s0.o0.
 */
package app.ui.register;

import o.e.c.a.g0.s0;

import app.common.result.ScopedResponse;

import r.v.b.a;

public final class CheckEmailAction
        extends r.v.c.l_2<kotlin.Unit> implements a<kotlin.Unit>  {
    public final String email;
    public final ScopedResponse<String, String> cache;
    public final RegisterPresenter presenter;
    public CheckEmailAction(ScopedResponse<String, String> cache, String email, RegisterPresenter presenter) {
        super(0);
        this.cache = cache;
        this.email = email;
        this.presenter = presenter;
    }

    @Override
    public kotlin.Unit b() {

        // Recorded first, so the result is in the cache before the coroutine is handed over.
        this.cache.success(this.email);

        RegisterPresenter registerPresenter = this.presenter;
        s0.o0(registerPresenter.scope, null, null, new RegistrationDelayCoroutine(registerPresenter, null),
                3, null);

        return r.n_2.a;
    }
}
