/*
 * A list of Code values whose Object-typed contains, indexOf, lastIndexOf and remove first check
 * that the argument is a Code, returning false or -1 otherwise instead of reaching ArrayList. Each
 * Object override casts and calls a typed overload, which reaches the ArrayList method through
 * super, and size() and remove(int) take the same route through getSize and removeAt.
 */
package at.valnetix.blooddonor.app.core.service.results.history.model;

import androidx.annotation.Keep;

import at.valnetix.blooddonor.app.core.service.results.model.Code;

import java.util.ArrayList;

@Keep
public final class ResultsHistoryAvailableListModel extends ArrayList<Code> {

    /**
     * The typed overloads must go to super; calling the Object override from here would bounce
     * back into this method and recurse without end.
     */
    public boolean contains(Code code) {
        return super.contains(code);
    }

    @Override // java.util.ArrayList, java.util.AbstractCollection, java.util.List, java.util.Collection
    public final boolean contains(Object obj) {
        // A null argument also fails this check, so contains(null) returns false even when a null
        // element was added, and indexOf(null) gives -1 in the same way.
        if (!(obj instanceof Code)) {
            return false;
        }
        return contains((Code) obj);
    }

    public int getSize() {
        return super.size();
    }

    public int indexOf(Code code) {
        return super.indexOf(code);
    }

    @Override // java.util.ArrayList, java.util.AbstractList, java.util.List
    public final int indexOf(Object obj) {
        if (!(obj instanceof Code)) {
            return -1;
        }
        return indexOf((Code) obj);
    }

    public int lastIndexOf(Code code) {
        return super.lastIndexOf(code);
    }

    @Override // java.util.ArrayList, java.util.AbstractList, java.util.List
    public final int lastIndexOf(Object obj) {
        if (!(obj instanceof Code)) {
            return -1;
        }
        return lastIndexOf((Code) obj);
    }

    /**
     * Both remove(int) and removeAt end in ArrayList.remove(int), so an index outside 0 to size-1
     * throws IndexOutOfBoundsException.
     */
    public final Code remove(int index) {
        return removeAt(index);
    }

    public boolean remove(Code code) {
        return super.remove(code);
    }

    @Override // java.util.ArrayList, java.util.AbstractCollection, java.util.List, java.util.Collection
    public final boolean remove(Object obj) {
        if (!(obj instanceof Code)) {
            return false;
        }
        return remove((Code) obj);
    }

    public Code removeAt(int index) {
        return super.remove(index);
    }

    @Override // java.util.ArrayList, java.util.AbstractCollection, java.util.List, java.util.Collection
    public final int size() {
        return getSize();
    }
}
