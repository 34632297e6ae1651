/*
 * Holds two strings and builds a new TitledState(first, second) on each invoke, keeping their
 * order; PairRouteMapper creates one provider per call.
 */
package app.navigation;

import app.ui.navigation.tags.state.TitledState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PairRouteProvider extends Lambda implements Function0 {
    public final String first;
    public final String second;

    @Override
    public Object invoke() {
        return new TitledState(first, second);
    }

    public PairRouteProvider(String first, String second) {
        super(0);
        this.first = first;
        this.second = second;
    }
}
