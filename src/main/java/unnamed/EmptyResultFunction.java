/*
 * Returns the shared r.n_2.a value for both indexes; any other index raises a
 * NullPointerException.
 */
package unnamed;

import r.n_2;
import r.v.c.l_2;

public final class EmptyResultFunction extends l_2 implements r.v.b.a {
    public final int index;
    /**
     * NO_OP and RESULT behave the same way; only their index differs.
     */
    public static final EmptyResultFunction NO_OP = new EmptyResultFunction(0);
    public static final EmptyResultFunction RESULT = new EmptyResultFunction(1);

    @Override
    public final Object b() {
        switch(this.index) {
            case 0:
                return n_2.a;
            case 1:
                return n_2.a;
            default:
                throw null;
        }
    }

    public EmptyResultFunction(int i) {
        super(0);
        this.index = i;
    }
}
