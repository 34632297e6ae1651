/*
 * Inspects the first oa entry of the list its ug source returns from h(), and returns the answer
 * as a boxed Boolean.
 */
package app.ui.user.preview.state;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import w.b.a.a.b.oa;
import w.b.a.a.b.ug;

public final class HasNoItemsChecker extends Lambda implements Function0 {
    public final ug source;

    @Override
    public Object invoke() {
        // An empty list makes get(0) throw IndexOutOfBoundsException; a null first entry throws
        // NullPointerException.
        List<oa> list = this.source.h();
        boolean hasItems = false;
        // true only when both collections of the first entry are non-empty
        Collection first = list.get(0).b();
        // The 0-or-1 test treats a null collection the same as an empty one.
        if ((first != null && !first.isEmpty() ? 0 : 1) == 0) {
            // h() is called again here, so this check reads whatever list it returns now.
            Collection second = ((oa) this.source.h().get(0)).c();
            if ((second != null && !second.isEmpty() ? 0 : 1) == 0) {
                hasItems = true;
            }
        }
        return hasItems;
    }

    public HasNoItemsChecker(ug source) {
        super(0);
        this.source = source;
    }
}
