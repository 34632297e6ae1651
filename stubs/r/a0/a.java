// Adapter: r.a0.a is kotlin.text.Charsets under its ProGuard name; b is UTF_8.
package r.a0;

import java.nio.charset.Charset;

import kotlin.text.Charsets;

public final class a {
    public static final Charset b = Charsets.UTF_8;

    private a() {
    }
}
