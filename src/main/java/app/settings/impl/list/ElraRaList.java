package app.settings.impl.list;

import at.valnetix.blooddonor.app.core.service.elrara.model.ElraRaFromBackend;

import java.util.ArrayList;

/**
 * Lookups and removal with anything that is not an ElraRaFromBackend return false or -1
 * without scanning the list. Null is included, so a stored null element is never found or removed.
 */
public final class ElraRaList extends ArrayList<ElraRaFromBackend> {
	@Override // java.util.ArrayList, java.util.AbstractList, java.util.List
	public final boolean contains(Object obj) {
		if (!(obj instanceof ElraRaFromBackend)) {
			return false;
		}
		return super.contains((ElraRaFromBackend) obj);
	}
	
	@Override // java.util.ArrayList, java.util.AbstractList, java.util.List
	public final int indexOf(Object obj) {
		if (!(obj instanceof ElraRaFromBackend)) {
			return -1;
		}
		return super.indexOf((ElraRaFromBackend) obj);
	}
	
	@Override // java.util.ArrayList, java.util.AbstractList, java.util.List
	public final int lastIndexOf(Object obj) {
		if (!(obj instanceof ElraRaFromBackend)) {
			return -1;
		}
		return super.lastIndexOf((ElraRaFromBackend) obj);
	}
	
	@Override // java.util.ArrayList, java.util.AbstractList, java.util.List
	public final boolean remove(Object obj) {
		if (!(obj instanceof ElraRaFromBackend)) {
			return false;
		}
		return super.remove((ElraRaFromBackend) obj);
	}
}
