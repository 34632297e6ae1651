/*
 * When run, calls complete$default on the shared response with null and mask 1, so complete runs
 * with its default argument. AuthSetupHandler registers this as the prompt's failure handler.
 */
package app.ui.settings.security.coroutines;

import app.common.result.ScopedResponse;

import r.v.b.a;

public final class CancelAction extends r.v.c.l_2 implements a {
    public final ScopedResponse<kotlin.Unit, kotlin.Unit> callback;

    @Override
    public Object b() {
        ScopedResponse.complete$default(callback, null, 1);
        return r.n_2.a;
    }

    public CancelAction(ScopedResponse<kotlin.Unit, kotlin.Unit> callback) {
        super(0);
        this.callback = callback;
    }
}
