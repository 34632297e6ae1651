/*
 * Empty class; its sole constructor accepts a DefaultConstructorMarker and does nothing with it.
 */
package app.results.donation.history;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ResultsHistoryDefaultsMarker {
    public ResultsHistoryDefaultsMarker(DefaultConstructorMarker marker) {
    }
}
