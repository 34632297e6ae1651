// Adapter: p.a.a.c is kotlin-onetimepassword's HmacOneTimePasswordGenerator under its ProGuard name; a = secret, b = config.
package p.a.a;

import dev.turingcomplete.kotlinonetimepassword.HmacOneTimePasswordGenerator;

public class c extends HmacOneTimePasswordGenerator {
    public final byte[] a;
    public final d b;

    public c(byte[] secret, d config) {
        super(secret, config);
        this.a = secret;
        this.b = config;
    }
}
