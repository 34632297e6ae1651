/*
 * When run, completes the shared response through complete$default with null and mask 1, passing
 * no value. AuthSetupHandler registers it as the prompt's cancel handler, just like CancelAction
 * and ErrorCancelAction.
 */
package app.ui.settings.security.coroutines;

import app.common.result.ScopedResponse;

import r.v.b.a;

public final class RetryCancelAction extends r.v.c.l_2 implements a {
    public final ScopedResponse<kotlin.Unit, kotlin.Unit> callback;

    @Override
    public Object b() {
        ScopedResponse.complete$default(callback, null, 1);
        return r.n_2.a;
    }

    public RetryCancelAction(ScopedResponse<kotlin.Unit, kotlin.Unit> callback) {
        super(0);
        this.callback = callback;
    }
}
