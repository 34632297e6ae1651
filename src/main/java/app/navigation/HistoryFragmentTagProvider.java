/*
 * Shared zero-argument function that yields HistoryFragment.defaultInstance on each invoke, so a
 * caller holding only a Function0 can fetch that fragment.
 */
package app.navigation;

import at.valnetix.blooddonor.app.ui.findings.history.HistoryFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HistoryFragmentTagProvider extends Lambda implements Function0 {
    public static final HistoryFragmentTagProvider INSTANCE = new HistoryFragmentTagProvider();

    public HistoryFragmentTagProvider() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        // Nothing is read from Companion; a null value makes throw null raise a
        // NullPointerException instead of returning.
        if (HistoryFragment.Companion == null) {
            throw null;
        }
        return HistoryFragment.defaultInstance;
    }
}
