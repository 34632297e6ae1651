/*
 * Wraps one NavigationHost as a Function0: each invoke returns the host captured at construction,
 * null included.
 */
package app.navigation;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HostProvider extends Lambda implements Function0 {
    public final NavigationHost host;

    @Override
    public Object invoke() {
        return host;
    }

    public HostProvider(NavigationHost host) {
        super(0);
        this.host = host;
    }
}
