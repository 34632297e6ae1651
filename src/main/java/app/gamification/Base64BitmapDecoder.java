/*
 * Turns a Base64 string into a Bitmap on each invoke. The string is encoded as UTF-8 bytes and
 * Base64-decoded with default flags (0), and the result goes to BitmapFactory.decodeByteArray.
 */
package app.gamification;

import android.graphics.BitmapFactory;
import android.util.Base64;

import java.nio.charset.Charset;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.text.Charsets;

public final class Base64BitmapDecoder extends Lambda implements Function0 {
    public final String encodedBitmap;

    public Base64BitmapDecoder(String encodedBitmap) {
        super(0);
        this.encodedBitmap = encodedBitmap;
    }

    @Override
    public Object invoke() {
        Charset charset = Charsets.UTF_8;
        String encoded = this.encodedBitmap;
        byte[] bytes = encoded.getBytes(charset);
        byte[] decode = Base64.decode(bytes, 0);
        // decodeByteArray returns null when the bytes are not a decodable image, so callers can
        // receive null here.
        return BitmapFactory.decodeByteArray(decode, 0, decode.length);
    }
}
