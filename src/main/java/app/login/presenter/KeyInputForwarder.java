/*
 * One-argument callback that casts its input to String and hands it to success on the channel,
 * delivering the typed recovery key; any other type fails the cast.
 */
package app.login.presenter;

import app.common.result.ScopedResponse;

public final class KeyInputForwarder extends r.v.c.l_2 implements r.v.b.l_2 {
    public final ScopedResponse<String, Object> channel;

    @Override
    public Object j(Object key) {
        channel.success((String) key);
        return r.n_2.a;
    }

    public KeyInputForwarder(ScopedResponse<String, Object> channel) {
        super(1);
        this.channel = channel;
    }
}
