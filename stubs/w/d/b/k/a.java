// Adapter: w.d.b.k.a is org.koin.core.qualifier.StringQualifier under its ProGuard name; Koin keys
// definitions by the qualifier's value, so this Qualifier stands for it wherever Koin takes one.
package w.d.b.k;

import org.koin.core.qualifier.Qualifier;

public final class a implements Qualifier {
    private final String value;

    public a(String value) {
        this.value = value;
    }

    @Override
    public String getValue() {
        return value;
    }

    @Override
    public boolean equals(Object other) {
        // This equals any Qualifier with the same value, whereas StringQualifier equals only
        // another StringQualifier.
        return other instanceof Qualifier && value.equals(((Qualifier) other).getValue());
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return value;
    }
}
