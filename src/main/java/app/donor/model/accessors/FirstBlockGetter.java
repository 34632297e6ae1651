/*
 * Supplies the first element of source.d(), read again on each invoke; an empty list throws
 * IndexOutOfBoundsException.
 */
package app.donor.model.accessors;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import w.b.a.a.b.ug;

public final class FirstBlockGetter extends Lambda implements Function0 {
    public final ug source;

    public FirstBlockGetter(ug source) {
        super(0);
        this.source = source;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        return this.source.d().get(0);
    }
}
