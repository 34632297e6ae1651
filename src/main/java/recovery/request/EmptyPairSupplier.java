/*
 * Shared no-argument function returning a y made from two fresh, empty ArrayList instances. Its
 * INSTANCE is built once in the static initializer.
 */
package recovery.request;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import u.y;

// Pair supplier
public final class EmptyPairSupplier extends Lambda implements Function0
{
    public static final EmptyPairSupplier INSTANCE;

    public final Object invoke()
    {
        // Each invocation allocates new lists, so callers never receive the same lists twice.
        ArrayList<String> pair1 = new ArrayList<>();
        ArrayList<String> pair2 = new ArrayList<>();
        y pairFromResponse = new y(pair1, pair2);

        return pairFromResponse;
    }

    public EmptyPairSupplier()
    {
        super(0);
    }

    static
    {
        EmptyPairSupplier supplier = new EmptyPairSupplier();
        INSTANCE = supplier;
    }
}
