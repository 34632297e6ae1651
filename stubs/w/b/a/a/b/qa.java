// Stand-in: w.b.a.a.b.qa is HAPI FHIR's Identifier.IdentifierUse under its ProGuard name.
package w.b.a.a.b;

public enum qa {
    /**
     * HAPI's IdentifierUse also has a NULL constant, which this enum lacks.
     */
    USUAL, OFFICIAL, TEMP, SECONDARY, OLD
}
