/*
 * Empty class whose only constructor takes and ignores a DefaultConstructorMarker.
 */
package app.results.donation;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DonationResultsDefaultsMarker {
    public DonationResultsDefaultsMarker(DefaultConstructorMarker marker) {
    }
}
