/*
 * Orders ParameterHistoryFromBackend entries by their resource's effective date time, passing s0.x
 * the second entry's date first; both arguments must be Entry instances or the casts throw.
 */
package app.results.history;

import at.valnetix.blooddonor.app.core.service.results.history.model.ParameterHistoryFromBackend;

import java.util.Comparator;

import o.e.c.a.g0.s0;

public final class EffectiveDateComparator<T> implements Comparator {
    @Override
    public final int compare(final Object first, final Object second) {
        return s0.x(((ParameterHistoryFromBackend.Entry) second).getResource().getEffectiveDateTime(),
                ((ParameterHistoryFromBackend.Entry) first).getResource().getEffectiveDateTime());
    }
}
