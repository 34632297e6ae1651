/*
 * Holds one header name and value. Because equals and hashCode both use the two fields, equal
 * headers collapse to one entry in hash-based sets and maps.
 */
package app.network.endpoint;

import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable name/value pair. Two headers are equal only when both name and value match under
 * Intrinsics.areEqual.
 */
public final class HttpHeader {
    public final String name;
    public final String value;

    public HttpHeader(String name, String value) {
        super();
        this.name = name;
        this.value = value;
    }

    @Override
    public boolean equals(Object obj) {
        boolean result;
        // The same instance returns true before any field is compared.
        if(this == obj) {
            result = true;
        } else if(!(obj instanceof HttpHeader)) {
            result = false;
        } else {
            HttpHeader other = (HttpHeader)obj;
            if(!Intrinsics.areEqual(this.name, other.name)) {
                result = false;
            } else if(!Intrinsics.areEqual(this.value, other.value)) {
                result = false;
            } else {
                result = true;
            }
        }

        return result;
    }

    @Override
    public int hashCode() {
        // Combines the two hashes as name * 31 + value. For example, name "A" (65) and value "B"
        // (66) give 65 * 31 + 66 = 2081.
        return this.name.hashCode() * 31 + this.value.hashCode();
    }

    @Override
    public String toString() {
        return "HttpHeader(name=" + this.name + ", value=" + this.value + ')';
    }
}
