// Adapter: l.k.o.j1 is the children iterator of androidx.core.view.ViewGroupKt (core-ktx) under its ProGuard name; new j1(group) = ViewGroupKt.iterator(group).
package l.k.o;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewGroupKt;

import java.util.Iterator;

public final class j1 implements Iterator<View> {
    private final Iterator<View> children;

    public j1(ViewGroup group) {
        this.children = ViewGroupKt.iterator(group);
    }

    @Override
    public boolean hasNext() {
        return children.hasNext();
    }

    @Override
    public View next() {
        return children.next();
    }

    @Override
    public void remove() {
        children.remove();
    }
}
