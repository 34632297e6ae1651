package app.elrara.coroutines;

import at.valnetix.blooddonor.app.core.service.elrara.model.ElraRaFromBackend;

import java.util.Comparator;

import o.e.c.a.g0.s0;

// Orders online settings by the system of their identifier.
public final class IdentifierSystemComparator<T> implements Comparator {
	@Override
	public final int compare(Object first, Object second) {
		// Both arguments must be ElraRaFromBackend with a non-null identifier, or the cast
		// or the dereference throws.
		return s0.x(((ElraRaFromBackend) first).getIdentifier().getSystem(), ((ElraRaFromBackend) second).getIdentifier().getSystem());
	}
}
