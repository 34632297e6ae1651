/*
 * Maps an Event to its great-circle distance in km from a position fixed at construction. The
 * coordinate strings are screened first, then resolved to an EventLocation through
 * ViewUtils.resolve, and only then fed into the formula. A computed distance is both written to
 * the event with setRelativeDistanceKm and returned as a boxed Float. Otherwise Float.MAX_VALUE is
 * returned, so such events compare as farther than any located one.
 */
package app.nextevents.service;

import at.valnetix.blooddonor.app.core.service.nextevents.model.Event;

import app.common.AppUtilsKt;

import app.nextevents.location.EventLocation;
import app.nextevents.location.EventLocationProvider;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import kotlin.text.StringsKt;


/**
 * Computes an event's distance in km from the given position and stores it on the event;
 * events without usable coordinates get {@link Float#MAX_VALUE}.
 */
public final class DistanceLambda extends Lambda implements Function1 {

    public final Double longitude;
    public final Double latitude;
    public final NextEventsServiceImpl useCase;

    /**
     * The second argument is the latitude and the third the longitude; swapping them at the call
     * site would skew every distance without any error.
     */
    public DistanceLambda(
            NextEventsServiceImpl useCaseImpl, Double d, Double d2

    ) {
        super(1);
        useCase = useCaseImpl;
        latitude = d;
        longitude = d2;
    }

    @Override
    public Object invoke(
            Object obj
    ) {
        Event event = (Event) obj;
        float f;
        NextEventsServiceImpl useCaseImpl = useCase;
        // Unboxing happens here, so a null latitude or longitude throws NullPointerException
        // before the event's coordinates are examined.
        double relativeLatitude = latitude;
        double relativeLongitude = longitude;
        if (useCaseImpl == null) {
            throw null;
        }
        // A coordinate counts only if it is non-blank and not exactly the string "0"; values such
        // as "0.0" or " 0" still pass this check.
        boolean hasLat = !StringsKt.isBlank(event.getLat()) & !Intrinsics.areEqual(event.getLat(), "0");
        boolean hasLon = !StringsKt.isBlank(event.getLon()) & !Intrinsics.areEqual(event.getLon(), "0");
        if (hasLat && hasLon) {
            EventLocationProvider locationProvider = new EventLocationProvider(event);
            // Resolution can still return null, and that case gets the same Float.MAX_VALUE result
            // as missing coordinates.
            EventLocation location = app.common.result.ui.ViewUtils.resolve(locationProvider);
            if (location != null) {
                // haversine formula, earth radius 6371 km
                double lat = location.lat;
                double lon = location.lon;
                // Both deltas and both latitudes are converted to radians, since Math.sin and
                // Math.cos work in radians.
                double deltaLat = Math.toRadians(lat - relativeLatitude);
                double deltaLon = Math.toRadians(lon - relativeLongitude);
                double fromLat = Math.toRadians(relativeLatitude);
                double toLat = Math.toRadians(lat);
                double two = 2;
                double sinHalfLat = Math.sin(deltaLat / two);
                double sinHalfLon = Math.sin(deltaLon / two);
                // The value lies in [0, 1]: identical points give 0, and therefore a distance of
                // 0, while antipodal points give 1.
                double haversine = Math.cos(toLat) * (Math.cos(fromLat) * (sinHalfLon * sinHalfLon)) + sinHalfLat * sinHalfLat;
                // atan2 of sqrt(a) and sqrt(1 - a) is half the central angle. With a = 0.5 it
                // yields π/4, giving 2 · π/4 · 6371 ≈ 10007 km; with a = 1 it gives about 20015
                // km. The float arithmetic keeps roughly seven significant digits.
                f = (float) 2 * (float) Math.atan2(Math.sqrt(haversine), Math.sqrt(1 - haversine)) * 6371;
                event.setRelativeDistanceKm(f);
            } else {
                f = Float.MAX_VALUE;
            }
        } else {
            f = Float.MAX_VALUE;
        }
        // The float is boxed to Float because invoke returns Object.
        return f;
    }

}
