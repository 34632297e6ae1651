/*
 * Wraps an int array and yields its first element, boxed, each time b is called.
 */
package app.di.lookup;

import r.v.b.a;
import r.v.c.l_2;

public final class IntArrayFirstElement extends l_2 implements a {
    public final int[] $this$first;

    public IntArrayFirstElement(int[] $this$first) {
        super(0);
        this.$this$first = $this$first;
    }

    @Override
    public Object b() {
        // An empty array throws ArrayIndexOutOfBoundsException.
        return $this$first[0];
    }
}
