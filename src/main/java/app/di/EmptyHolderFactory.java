package app.di;

import o.e.e.r_2;
import r.v.c.l_2;
import w.d.b.j.a;
import w.d.b.m.b;

/**
 * Returns a new r_2 on every call; its constructor takes no arguments.
 */
public final class EmptyHolderFactory extends l_2 implements r.v.b.p_2 {
    public static final EmptyHolderFactory instance = new EmptyHolderFactory();

    public EmptyHolderFactory() {
        super(2);
    }

    @Override
    public Object i(Object obj, Object obj2) {
        b bVar = (b) obj;
        a aVar = (a) obj2;
        return new r_2();
    }
}
