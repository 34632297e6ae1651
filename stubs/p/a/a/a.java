// Adapter: p.a.a.a is kotlin-onetimepassword's HmacAlgorithm under its ProGuard name (an enum, so it carries the real constant);
// e = macAlgorithmName.
package p.a.a;

import dev.turingcomplete.kotlinonetimepassword.HmacAlgorithm;

public enum a {
    SHA1(HmacAlgorithm.SHA1), SHA256(HmacAlgorithm.SHA256), SHA512(HmacAlgorithm.SHA512);

    public final HmacAlgorithm real;
    public final String e;

    a(HmacAlgorithm real) {
        this.real = real;
        this.e = real.getMacAlgorithmName();
    }
}
