/*
 * Empty final class whose only constructor takes and ignores a DefaultConstructorMarker.
 */
package app.donation.info;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DonationInformationDefaults {
  public DonationInformationDefaults(DefaultConstructorMarker marker) {}
}
