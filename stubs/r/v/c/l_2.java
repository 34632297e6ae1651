// Adapter: r.v.c.l_2 is kotlin.jvm.internal.Lambda under its ProGuard name; only the arity constructor is used.
package r.v.c;

import kotlin.jvm.internal.Lambda;

public abstract class l_2<R> extends Lambda<R> {
    public l_2(int arity) {
        super(arity);
    }
}
