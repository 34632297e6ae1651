/*
 * A raw Comparator whose order comes entirely from the two parameter names.
 */
package app.elrara.coroutines;

import at.valnetix.blooddonor.app.core.service.elrara.model.ElraRaFromBackend;

import java.util.Comparator;

import o.e.c.a.g0.s0;

// Orders resource parameters by their name.
public final class ParameterNameComparator<T> implements Comparator {
	@Override
	public final int compare(Object first, Object second) {
		// Both arguments must be Parameter instances, or the cast throws ClassCastException.
		return s0.x(((ElraRaFromBackend.Entry.Resource.Parameter) first).getName(), ((ElraRaFromBackend.Entry.Resource.Parameter) second).getName());
	}
}
