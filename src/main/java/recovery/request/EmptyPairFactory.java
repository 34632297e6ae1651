/*
 * Shared no-argument function that builds a y from two new, empty ArrayList instances. INSTANCE is
 * created once in the static initializer.
 */
package recovery.request;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import u.y;

public final class EmptyPairFactory extends Lambda implements Function0
{
    public static final EmptyPairFactory INSTANCE;

    public final Object invoke()
    {
        // New lists are made on every call, so no two results share storage.
        ArrayList<String> pair1 = new ArrayList<>();
        ArrayList<String> pair2 = new ArrayList<>();
        y pairFromResponse = new y(pair1, pair2);

        return pairFromResponse;
    }

    public EmptyPairFactory()
    {
        super(0);
    }

    static
    {
        EmptyPairFactory factory = new EmptyPairFactory();
        INSTANCE = factory;
    }
}
