/*
 * Builds the JSON body that sends a device's alias and Firebase instance id. Each call to b reads
 * both values from the owning UpdateFireBaseIdSpec, fills a fixed template, encodes it in the
 * media type's charset and wraps the bytes with that media type.
 */
package device.management.request;

import java.nio.charset.Charset;

import app.util.text.StringConcat;

import r.v.c.l_2;

import okhttp3.MediaType;
import u.q0;

public final class UpdateFireBaseIdBody extends l_2 implements r.v.b.a {
    public final UpdateFireBaseIdSpec spec;

    @Override // r.v.b.a
    public Object b() {
        UpdateFireBaseIdSpec updateFireBaseIdSpec = this.spec;
        // The value of meta is a string that holds a one-key JSON object with the instance id. Its
        // inner quotes are backslash-escaped, so the server receives meta as text, not as a nested
        // object.
        String json = StringConcat.concat5("{\"alias\":\"", updateFireBaseIdSpec.alias, "\",\"meta\": \"{\\\"myBlood-firebase-instanceId\\\":\\\"", updateFireBaseIdSpec.firebaseInstanceId, "\\\"}\"}");
        MediaType.Companion companion = MediaType.Companion;
        MediaType toMediaTypeOrNull = MediaType.parse("application/json; charset=UTF-8");
        Charset utf8 = kotlin.text.Charsets.UTF_8;
        // The constant names UTF-8, so this yields UTF-8 and the fallback below is skipped.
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
        // The byte count, not the character count, becomes the body length, so any non-ASCII
        // character in the alias adds extra bytes.
        byte[] bytes = json.getBytes(charset);
        int length = bytes.length;
        u.b1.c.f(bytes.length, 0, length);
        return new q0(bytes, toMediaTypeOrNull, length, 0);
    }

    /**
     * Holds only a reference to the spec; the alias and id are read when b runs.
     */
    public UpdateFireBaseIdBody(UpdateFireBaseIdSpec updateFireBaseIdSpec) {
        super(0);
        this.spec = updateFireBaseIdSpec;
    }
}
