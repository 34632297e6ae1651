package account.recovery.request;

import java.nio.charset.Charset;

import r.v.c.l_2;

import okhttp3.MediaType;
import u.q0;

public final class RedeemRecoveryKeyBodyFactory extends l_2 implements r.v.b.a {
    public final RedeemRecoveryKeyRequest $it;

    @Override
    public Object b() {
        // A null recoveryKey becomes the text null inside the quotes. A two-character ASCII key
        // gives a 21-character string.
        String json = "{\"recoveryKey\": \"" + this.$it.recoveryKey + "\"}";
        MediaType mediaType = MediaType.parse("application/json; charset=UTF-8");
        Charset charset = mediaType.charset(null);
        // When no charset is found, kotlin.text.Charsets.UTF_8 is used and "; charset=utf-8" is appended to the type
        // text.
        if (charset == null) {
            charset = kotlin.text.Charsets.UTF_8;
            String withCharset = mediaType + "; charset=utf-8";
            mediaType = null;
            try {
                mediaType = MediaType.parse(withCharset);
            } catch (IllegalArgumentException e) {
                // an unparseable media type leaves the body without one
            }
        }
        byte[] bytes = json.getBytes(charset);
        // length counts encoded bytes, which can exceed the character count for non-ASCII keys.
        int length = bytes.length;
        u.b1.c.f(bytes.length, 0, length);
        return new q0(bytes, mediaType, length, 0);
    }

    public RedeemRecoveryKeyBodyFactory(RedeemRecoveryKeyRequest $receiver) {
        super(0);
        this.$it = $receiver;
    }
}
