/*
 * Enum of regions, each carrying a fixed oid string set through its constructor.
 */
package app.usecase.region.model;

public enum Region {
    WIEN("2.16.840.1.113883.2.16.3.1.9.1.11.4"),
    UPPER_AUSTRIA("2.16.840.1.113883.2.16.3.1.9.1.11.3"),
    KARNTEN("2.16.840.1.113883.2.16.3.1.9.1.11.5"),
    OTHER("");

    public final String oid;

    Region(String oid) {
        this.oid = oid;
    }
}
