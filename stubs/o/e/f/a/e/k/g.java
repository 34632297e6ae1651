// Stand-in: o.e.f.a.e.k.g is android-maps-utils' algorithm adapter under its ProGuard name: f()/g() = lock/unlock, b = the item store
// (c() = clearItems, e(item) = addItem).
package o.e.f.a.e.k;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class g<T> {
    private final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();
    public final Items<T> b = new Items<>();

    public void f() {
        lock.writeLock().lock();
    }

    public void g() {
        lock.writeLock().unlock();
    }

    public static final class Items<T> {
        public final List<T> items = new ArrayList<>();

        public void c() {
            items.clear();
        }

        public boolean e(T item) {
            return items.add(item);
        }
    }
}
