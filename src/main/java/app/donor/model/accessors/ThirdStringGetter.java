/*
 * Supplies field h from the first entry of d() on the first entry of source.h(). Either get(0)
 * throws on an empty list.
 */
package app.donor.model.accessors;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import w.b.a.a.b.ug;

public final class ThirdStringGetter extends Lambda implements Function0 {
    public final ug source;

    public ThirdStringGetter(ug source) {
        super(0);
        this.source = source;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        return this.source.h().get(0).d().get(0).h;
    }
}
