/*
 * Builds the JSON body for device initialization from the fields of an InitializeDeviceRequest
 * each time b is called. flow, alias, activation code and verification token are inserted into a
 * fixed template that also names the SOFTWARE_TOTP vendor. The text is encoded with the charset of
 * the JSON media type and wrapped together with that media type.
 */
package device.management.request;

import java.nio.charset.Charset;

import app.util.text.StringConcat;

import r.v.c.l_2;

import okhttp3.MediaType;
import u.q0;

public final class InitializeDeviceBody extends l_2 implements r.v.b.a {
    public final InitializeDeviceRequest request;

    @Override // r.v.b.a
    public Object b() {
        InitializeDeviceRequest initializeDeviceRequest = this.request;
        String flow = initializeDeviceRequest.flow;
        String alias = initializeDeviceRequest.alias;
        String activationCode = initializeDeviceRequest.activationCode;
        String verificationToken = initializeDeviceRequest.verificationToken;
        // The values go between literal quotes as given. flow sits at the top level, while vendor,
        // alias, activationCode and verificationToken are nested under newDevice, which is why the
        // template ends with two closing braces.
        String json = StringConcat.appendAndBuild(StringConcat.startBuilder("{\"flow\": \"", flow,
                "\",\"newDevice\": {\n\"vendor\": \"SOFTWARE_TOTP\",\n\"alias\": \"", alias, "\",\"activationCode\": \""),
                activationCode, "\",\"verificationToken\": \"", verificationToken, "\"}}");
        MediaType.Companion companion = MediaType.Companion;
        MediaType toMediaTypeOrNull = MediaType.parse("application/json; charset=UTF-8");
        Charset utf8 = kotlin.text.Charsets.UTF_8;
        // The constant media type names UTF-8, so with this string the charset found here is
        // UTF-8.
        Charset charset = toMediaTypeOrNull.charset(null);
        // falls back to UTF-8 when the media type names no charset
        if (charset == null) {
            charset = kotlin.text.Charsets.UTF_8;
            MediaType.Companion fallbackCompanion = MediaType.Companion;
            // Adds a utf-8 parameter to the media type's text; if parsing that throws
            // IllegalArgumentException, the body is built with a null media type.
            String mediaType = toMediaTypeOrNull + "; charset=utf-8";
            try {
                toMediaTypeOrNull = MediaType.parse(mediaType);
            } catch (IllegalArgumentException unused) {
                toMediaTypeOrNull = null;
            }
        }
        // length counts bytes, not characters: an alias such as Müller is 6 characters but 7 UTF-8
        // bytes.
        byte[] bytes = json.getBytes(charset);
        int length = bytes.length;
        u.b1.c.f(bytes.length, 0, length);
        return new q0(bytes, toMediaTypeOrNull, length, 0);
    }

    /**
     * Holds only a reference to the request, and the body text is rebuilt from its final fields on
     * every call to b.
     */
    public InitializeDeviceBody(InitializeDeviceRequest initializeDeviceRequest) {
        super(0);
        this.request = initializeDeviceRequest;
    }
}
