// Adapter: w.d.b.g.d is org.koin.core.instance.SingleInstanceFactory under its ProGuard name, as the
// app's modules hold it; factory is the real one.
package w.d.b.g;

import org.koin.core.instance.SingleInstanceFactory;

public final class d<T> {
    public final SingleInstanceFactory<T> factory;

    public d(SingleInstanceFactory<T> factory) {
        this.factory = factory;
    }
}
