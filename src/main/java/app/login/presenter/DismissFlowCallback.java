/*
 * One-argument callback that ignores its argument and completes the shared ScopedResponse through
 * exceptionally$default, so its holder gets no value.
 */
package app.login.presenter;

import app.common.result.ScopedResponse;

public final class DismissFlowCallback extends r.v.c.l_2 implements r.v.b.l_2 {
    public final ScopedResponse<Object, Object> channel;

    @Override
    public Object j(Object value) {
        ScopedResponse.exceptionally$default(channel, null, 1);
        return r.n_2.a;
    }

    public DismissFlowCallback(ScopedResponse<Object, Object> channel) {
        super(1);
        this.channel = channel;
    }
}
