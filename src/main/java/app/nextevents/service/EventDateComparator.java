/*
 * Orders events by their date() values through CoroutineResults.compareValues; passing anything
 * other than an Event fails with ClassCastException.
 */
package app.nextevents.service;

import at.valnetix.blooddonor.app.core.service.nextevents.model.Event;

import java.util.Comparator;

import app.common.CoroutineResults;

public final class EventDateComparator<T> implements Comparator {
    @Override
    public final int compare(
            Object a, Object b
    ) {
        return CoroutineResults.compareValues(((Event) a).date(), ((Event) b).date());
    }
}
