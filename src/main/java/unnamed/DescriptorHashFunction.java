/*
 * Calls s.b.j.b.o with the g0 receiver, viewed as an s.b.o.q.a, and with the s.b.a argument. Index
 * 1 always makes the call. Index 0 makes it only when the receiver's n() is true, and otherwise
 * returns null.
 */
package unnamed;

import r.v.c.l_2;

import s.b.n.g0;

public final class DescriptorHashFunction extends l_2 implements r.v.b.a {
    public final int index;
    public final Object receiver;
    public final Object argument;
    public final Object extra;

    @Override
    public final Object b() {
        int index = this.index;
        Object o = null;
        if (index != 0) {
            if (index != 1) {
                // Any index other than 0 or 1 raises a NullPointerException through throw null.
                throw null;
            }
            g0 receiver = (g0) this.receiver;
            s.b.a argument = (s.b.a) this.argument;
            if (receiver == null) {
                throw null;
            }
            // Neither cast is guarded by instanceof, so the receiver must be a g0 that is also an
            // s.b.o.q.a.
            return s.b.j.b.o((s.b.o.q.a) receiver, argument);
        } else if (((g0) this.receiver).n()) {
            g0 receiver = (g0) this.receiver;
            s.b.a argument = (s.b.a) this.argument;
            if (receiver == null) {
                throw null;
            }
            o = s.b.j.b.o((s.b.o.q.a) receiver, argument);
        } else if ((g0) this.receiver == null) {
            throw null;
        }
        return o;
    }

    public DescriptorHashFunction(int i, Object receiver, Object o, Object x2) {
        super(0);
        this.index = i;
        this.receiver = receiver;
        this.argument = o;
        this.extra = x2;
    }
}
