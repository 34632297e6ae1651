/*
 * Supplies the first i5 of the list captured at construction, read at each invoke, so later
 * changes to that list are seen. An empty list throws IndexOutOfBoundsException.
 */
package app.donor.model.accessors;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import w.b.a.a.b.i5;

public final class FirstItemGetter extends Lambda implements Function0 {
    public final List<i5> items;

    public FirstItemGetter(List<? extends i5> list) {
        super(0);
        items = (List<i5>) list;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        return items.get(0);
    }
}
