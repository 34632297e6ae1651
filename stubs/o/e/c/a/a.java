// Adapter: o.e.c.a.a is Tink's com.google.crypto.tink.Aead under its ProGuard name; it carries the real primitive that j.b(a.class) got from the keyset.
package o.e.c.a;

public final class a {
    public final com.google.crypto.tink.Aead real;

    public a(com.google.crypto.tink.Aead real) {
        this.real = real;
    }
}
