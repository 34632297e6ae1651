/*
 * Each invoke builds a separate NavigationHostImpl, so callers never share a host or its back
 * callback through this factory.
 */
package app.navigation;

import kotlin.jvm.functions.Function0;

/**
 * App-level {@link NavigationHost} creator.
 */
public final class NavigationHostFactory implements Function0 {
    public static final NavigationHostFactory INSTANCE = new NavigationHostFactory();

    @Override
    public Object invoke() {
        return new NavigationHostImpl();
    }
}
