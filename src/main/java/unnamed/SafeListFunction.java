/*
 * Returns a List taken from the receiver. Index 0 returns the receiver itself. Index 1 calls the
 * receiver as an r.v.b.a and returns its result. If that call throws SSLPeerUnverifiedException,
 * index 1 returns the shared r.q.n_2.e instead; any other Exception is rethrown unchanged.
 */
package unnamed;

import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

import r.q.n_2;
import r.v.c.l_2;

public final class SafeListFunction extends l_2 implements r.v.b.a {
    public final int index;
    public final Object receiver;

    @Override
    public final Object b() {
        List invoke;
        int i = this.index;
        if (i != 0) {
            n_2 emptyList;
            if (i == 1) {
                try {
                    // The result is only cast, not copied, so a null or the callee's own list
                    // passes straight through.
                    invoke = (List) ((r.v.b.a) this.receiver).b();
                    return invoke;
                } catch (Exception exception) {
                    // Only an unverified peer falls back to the empty list
                    if (!(exception instanceof SSLPeerUnverifiedException)) {
                        throw exception;
                    }
                    emptyList = n_2.e;
                }
            } else {
                throw null;
            }
        } else {
            invoke = (List) this.receiver;
            return invoke;
        }
        return emptyList;
    }

    public SafeListFunction(int i, Object obj) {
        super(0);
        this.index = i;
        this.receiver = obj;
    }
}
