// Stand-in: w.b.a.a.b.ek is HAPI FHIR's ResourceType under its ProGuard name (the types the app meets).
package w.b.a.a.b;

public enum ek {
    Bundle, Observation, Patient;

    /**
     * Only three resource types exist here, and an unknown name gives null, whereas HAPI's
     * ResourceType.fromCode throws.
     */
    public static ek of(String name) {
        for (ek type : values()) {
            if (type.name().equals(name)) return type;
        }
        return null;
    }
}
