/*
 * Produces a fixed JSON body naming the SOFTWARE_TOTP vendor, encoded in the charset of the
 * application/json media type and wrapped with that type. It holds no fields, so the single
 * INSTANCE can be shared by every RequestActivationCodeSpec.
 */
package device.management.request;

import java.nio.charset.Charset;

import r.v.c.l_2;

import okhttp3.MediaType;
import u.q0;

public final class SoftwareTotpBody extends l_2 implements r.v.b.a {
    public static final SoftwareTotpBody INSTANCE = new SoftwareTotpBody();

    @Override // r.v.b.a
    public Object b() {
        MediaType.Companion companion = MediaType.Companion;
        MediaType toMediaTypeOrNull = MediaType.parse("application/json; charset=UTF-8");
        Charset utf8 = kotlin.text.Charsets.UTF_8;
        // Because the constant media type names UTF-8, this returns UTF-8 and the fallback block
        // below is not entered.
        Charset charset = toMediaTypeOrNull.charset(null);
        // falls back to UTF-8 when the media type names no charset
        if (charset == null) {
            charset = kotlin.text.Charsets.UTF_8;
            MediaType.Companion fallbackCompanion = MediaType.Companion;
            String mediaType = toMediaTypeOrNull + "; charset=utf-8";
            try {
                toMediaTypeOrNull = MediaType.parse(mediaType);
            } catch (IllegalArgumentException unused) {
                toMediaTypeOrNull = null;
            }
        }
        // The payload is plain ASCII, so in UTF-8 its 26 characters become exactly 26 bytes.
        byte[] bytes = "{\"vendor\":\"SOFTWARE_TOTP\"}".getBytes(charset);
        int length = bytes.length;
        u.b1.c.f(bytes.length, 0, length);
        return new q0(bytes, toMediaTypeOrNull, length, 0);
    }

    public SoftwareTotpBody() {
        super(0);
    }
}
