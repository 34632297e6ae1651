/*
 * A raw HashMap whose lookups and removals accept only String keys and, where a value is compared,
 * only String values. Anything else, null included, gets false, null or the given default without
 * touching the map. Insertions are not checked.
 */
package app.questionnaire.cache;

import java.util.HashMap;

public final class StringKeyMap extends HashMap {
    @Override
    public final boolean containsKey(Object key) {
        if (!(key instanceof String)) {
            return false;
        }
        return super.containsKey((String) key);
    }

    @Override
    public final boolean containsValue(Object value) {
        if (!(value instanceof String)) {
            return false;
        }
        return super.containsValue((String) value);
    }

    @Override
    public final String get(Object key) {
        if (!(key instanceof String)) {
            return null;
        }
        // Casting the stored value throws ClassCastException if a non-String value was put in.
        return (String) super.get((String) key);
    }

    @Override
    public final Object getOrDefault(Object key, Object defaultValue) {
        if (!(key instanceof String)) {
            return defaultValue;
        }
        // A non-null default that is not a String throws ClassCastException here, even when the
        // key is present.
        return (String) super.getOrDefault((String) key, (String) defaultValue);
    }

    @Override
    public final Object remove(Object key) {
        if (!(key instanceof String)) {
            return null;
        }
        return (String) super.remove((String) key);
    }

    @Override
    public final boolean remove(Object key, Object value) {
        if (!(key instanceof String)) {
            return false;
        }
        if (!(value instanceof String)) {
            return false;
        }
        return super.remove((String) key, (String) value);
    }
}
