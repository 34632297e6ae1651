/*
 * A fieldless Function0 whose invoke returns null every time; its single INSTANCE can be shared by
 * any caller.
 */
package app.navigation;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NullProvider extends Lambda implements Function0 {
    public static final NullProvider INSTANCE = new NullProvider();

    public NullProvider() {
        super(0);
    }

    @Override
    public Object invoke() {
        return null;
    }
}
