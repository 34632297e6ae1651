// Adapter: o.e.c.a.c is Tink's com.google.crypto.tink.DeterministicAead under its ProGuard name; it carries the real primitive that j.b(c.class) got from the keyset.
package o.e.c.a;

public final class c {
    public final com.google.crypto.tink.DeterministicAead real;

    public c(com.google.crypto.tink.DeterministicAead real) {
        this.real = real;
    }
}
