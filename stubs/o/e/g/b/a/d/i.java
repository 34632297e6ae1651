// Stand-in: o.e.g.b.a.d.i is ML Kit's barcode detection task under its ProGuard name. The detection is done for real with ZXing:
// a bitmap's pixels or a media Image's luminance (Y) plane, or the JPEG in its single plane, are decoded as a QR code.
package o.e.g.b.a.d;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.Image;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Function;

import o.e.g.b.b.a;

public final class i implements Function<a, List<o.e.g.b.a.c.a>> {
    public final o.e.g.b.a.b options;

    public i(o.e.g.b.a.b options) {
        this.options = options;
    }

    @Override
    public List<o.e.g.b.a.c.a> apply(a input) {
        LuminanceSource source = input.bitmap != null ? fromBitmap(input.bitmap) : fromImage(input.image);
        List<o.e.g.b.a.c.a> found = new ArrayList<>();
        try {
            // Only QR codes are found here, at most one per frame, and the options and the
            // rotation are ignored. ML Kit's scanner returns every barcode it detects, in all the
            // formats its options enable.
            String text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source)),
                    Collections.singletonMap(DecodeHintType.TRY_HARDER, Boolean.TRUE)).getText();
            found.add(new o.e.g.b.a.c.a(text));
        } catch (ReaderException nothingFound) {
            // no code in this frame
        }
        return found;
    }

    private static LuminanceSource fromBitmap(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        return new RGBLuminanceSource(width, height, pixels);
    }

    private static LuminanceSource fromImage(Image image) {
        ByteBuffer buffer = image.getPlanes()[0].getBuffer();
        buffer.rewind();
        byte[] bytes = new byte[buffer.remaining()];
        buffer.get(bytes);
        if (image.getFormat() == 256) {
            return fromBitmap(BitmapFactory.decodeByteArray(bytes, 0, bytes.length));
        }
        int rowStride = image.getPlanes()[0].getRowStride();
        return new PlanarYUVLuminanceSource(bytes, rowStride, bytes.length / rowStride, 0, 0, image.getWidth(), image.getHeight(), false);
    }
}
