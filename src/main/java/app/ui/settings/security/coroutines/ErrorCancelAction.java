/*
 * When run, completes the shared response through complete$default with null and mask 1, so no
 * value is passed. AuthSetupHandler registers it for the prompt's lockout case.
 */
package app.ui.settings.security.coroutines;

import app.common.result.ScopedResponse;

import r.v.b.a;

public final class ErrorCancelAction extends r.v.c.l_2 implements a {
    public final ScopedResponse<kotlin.Unit, kotlin.Unit> callback;

    @Override
    public Object b() {
        ScopedResponse.complete$default(callback, null, 1);
        return r.n_2.a;
    }

    public ErrorCancelAction(ScopedResponse<kotlin.Unit, kotlin.Unit> callback) {
        super(0);
        this.callback = callback;
    }
}
