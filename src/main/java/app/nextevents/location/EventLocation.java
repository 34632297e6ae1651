/*
 * Immutable latitude and longitude pair with value equality, hashing and a readable string.
 */
package app.nextevents.location;

import kotlin.jvm.internal.Intrinsics;

public final class EventLocation {
    public final double lat;
    public final double lon;

    public EventLocation(double d, double d2) {
        this.lat = d;
        this.lon = d2;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EventLocation)) {
            return false;
        }
        EventLocation eventLocation = (EventLocation) obj;
        // Boxed Double.equals compares bit patterns, so NaN equals NaN and 0.0 differs from -0.0,
        // which matches Double.hashCode below.
        return Intrinsics.areEqual(Double.valueOf(this.lat), Double.valueOf(eventLocation.lat)) && Intrinsics.areEqual(Double.valueOf(this.lon), Double.valueOf(eventLocation.lon));
    }

    public int hashCode() {
        // The hash is 31 * hash(lat) + hash(lon), so swapping lat and lon usually changes it.
        return Double.hashCode(this.lon) + (Double.hashCode(this.lat) * 31);
    }

    public String toString() {
        return "NextEventLocation(lat=" + this.lat + ", lon=" + this.lon + ')';
    }
}
