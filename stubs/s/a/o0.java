// Adapter: s.a.o0 is kotlinx.coroutines.Dispatchers under its ProGuard name; a is Default, b is IO.
package s.a;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class o0 {
    public static final CoroutineDispatcher a = Dispatchers.getDefault();
    public static final CoroutineDispatcher b = Dispatchers.getIO();

    private o0() {
    }
}
