/*
 * Computes a float from an n.a.a.a.c.i's bounds, chosen by index. Index 2 gives the vertical
 * midpoint, index 3 the horizontal midpoint and index 4 half the width. Indexes 0 and 1 take the
 * lazy i or j and subtract half of the receiver's b() or a(). Each result is returned boxed as a
 * Float.
 */
package unnamed;

import r.v.c.l_2;

public final class BoundsCenterFunction extends l_2 implements r.v.b.a {
    public final int index;
    public final Object receiver;

    @Override
    public final Object b() {
        int index = this.index;
        if (index != 0) {
            if (index != 1) {
                if (index != 2) {
                    if (index != 3) {
                        if (index != 4) {
                            throw null;
                        }
                        // The float cast applies before the division, so left 0 and right 5 give
                        // 2.5 rather than 2.
                        return (float) (((n.a.a.a.c.i) this.receiver).getBounds().right - ((n.a.a.a.c.i) this.receiver).getBounds().left) / 2;
                    }
                    // Left 10 and right 30 give 20.0.
                    return (float) (((n.a.a.a.c.i) this.receiver).getBounds().right + ((n.a.a.a.c.i) this.receiver).getBounds().left) / 2;
                }
                return (float) (((n.a.a.a.c.i) this.receiver).getBounds().bottom + ((n.a.a.a.c.i) this.receiver).getBounds().top) / 2;
            }
            kotlin.Lazy lazyValue = ((n.a.a.a.c.i) this.receiver).j;
            r.y.g property = n.a.a.a.c.i.r_3[2];
            // The lazy j is computed on first access and reused after that.
            return (float) (((Number) lazyValue.getValue()).floatValue() - n.a.a.a.c.i.a((n.a.a.a.c.i) this.receiver) / 2);
        }
        kotlin.Lazy lazyValue = ((n.a.a.a.c.i) this.receiver).i;
        r.y.g property = n.a.a.a.c.i.r_3[1];
        return (float) (((Number) lazyValue.getValue()).floatValue() - n.a.a.a.c.i.b((n.a.a.a.c.i) this.receiver) / 2);
    }

    public BoundsCenterFunction(int i, Object obj) {
        super(0);
        this.index = i;
        this.receiver = obj;
    }
}
