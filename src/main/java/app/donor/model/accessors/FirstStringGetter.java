/*
 * Supplies field h from the first entry of c() on the first entry of source.h(). Each get(0)
 * throws IndexOutOfBoundsException on an empty list.
 */
package app.donor.model.accessors;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import w.b.a.a.b.ug;

public final class FirstStringGetter extends Lambda implements Function0 {
    public final ug source;

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        return source.h().get(0).c().get(0).h;
    }

    public FirstStringGetter(ug patientResource) {
        super(0);
        source = patientResource;
    }
}
