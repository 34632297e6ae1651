// Stand-in: o.e.g.b.a.c.a is ML Kit's Barcode under its ProGuard name; a.d() = getRawValue().
package o.e.g.b.a.c;

public final class a {
    public final Value a;

    public a(String rawValue) {
        this.a = new Value(rawValue);
    }

    public static final class Value {
        private final String rawValue;

        Value(String rawValue) {
            this.rawValue = rawValue;
        }

        public String d() {
            return rawValue;
        }
    }
}
