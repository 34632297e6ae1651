package app.log;

import u.b1.j.p_2;
import u.b1.j.q_2;

/**
 * Holds no state, so the one shared DEFAULT instance can serve every caller.
 */
public final class DefaultLogger implements Logger2 {
    public void log(String message) {
        p_2 companion = q_2.c_3;
        q_2.j(q_2.a_3, message, 0, null, 6, null);
    }
}
