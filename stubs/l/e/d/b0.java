// Stand-in: l.e.d.b0 is CameraX's LifecycleCameraController under its ProGuard name (the camera is a device, not rebuilt). It keeps
// the settings the code writes (a selector, h analysis size, x lifecycle owner, e/f_2 analyzer and its executor, i(n) enabled use
// cases) and has no sensor: a test supplies each frame with deliver(frame) (Frame.jpeg / Frame.luminance make one), which reaches
// the analyzer while analysis (2) is enabled.
package l.e.d;

import android.content.Context;
import android.graphics.ImageFormat;
import android.media.Image;

import androidx.lifecycle.LifecycleOwner;

import java.nio.ByteBuffer;
import java.util.concurrent.Executor;

import l.e.b.j2;
import l.e.b.k3;
import l.e.b.u1;
import l.e.c.f;

public final class b0 {
    public final Context context;
    public u1 a = u1.c;
    public f l_3;
    public Object c;
    public Object d_2;
    public final Analysis g = new Analysis();
    public Object i;
    public y h;
    public LifecycleOwner x;
    public Executor e;
    public j2 f_2;
    /**
     * Starts with image capture only, so deliver closes every frame until i sets bit 2; CameraX's
     * controller starts with capture and analysis both enabled.
     */
    public int enabledUseCases = 1;

    public b0(Context context) {
        this.context = context;
    }

    /** startCameraAndTrackStates(restore). */
    public void l(Runnable restore) {
    }

    /** Falls back to the given selector. */
    public void g(u1 selector) {
        a = selector;
    }

    /** Rebuilds the analysis use case with (backpressure strategy, queue depth). */
    public void m(int strategy, int depth) {
        g.strategy = strategy;
        g.depth = depth;
    }

    /** setEnabledUseCases(flags): 1 image capture, 2 image analysis, 4 video capture. */
    public void i(int useCases) {
        // Only stores the flags; CameraX's setEnabledUseCases also rebinds the camera with the new
        // use cases.
        enabledUseCases = useCases;
    }

    /** The device side: hands one camera frame to the analyzer, or closes it while analysis is off. */
    public void deliver(k3 frame) {
        if ((enabledUseCases & 2) != 0 && f_2 != null && e != null) {
            j2 analyzer = f_2;
            e.execute(() -> analyzer.analyze(frame));
        } else {
            frame.close();
        }
    }

    /** CameraX's ImageAnalysis: C() = backpressure strategy, D() = image queue depth, I(executor, analyzer) = setAnalyzer. */
    public static final class Analysis {
        int strategy;
        int depth = 6;
        public Executor executor;
        public j2 analyzer;

        public int C() {
            return strategy;
        }

        public int D() {
            return depth;
        }

        public void I(Executor executor, j2 analyzer) {
            this.executor = executor;
            this.analyzer = analyzer;
        }
    }

    /** One camera frame as the device hands it over: a JPEG (one plane) or the luminance plane of a YUV_420_888 image. */
    public static final class Frame implements k3 {
        private final Image image;
        private final int rotation;
        public boolean closed;

        private Frame(Image image, int rotation) {
            this.image = image;
            this.rotation = rotation;
        }

        public static Frame jpeg(byte[] jpeg, int width, int height, int rotation) {
            return new Frame(new Still(ImageFormat.JPEG, width, height, jpeg, width), rotation);
        }

        public static Frame luminance(byte[] y, int width, int height, int rotation) {
            return new Frame(new Still(ImageFormat.YUV_420_888, width, height, y, width), rotation);
        }

        @Override public Image J() { return image; }
        @Override public Info m() { return () -> rotation; }
        @Override public void close() { closed = true; }
    }

    private static final class Still extends Image {
        private final int format;
        private final int width;
        private final int height;
        private final byte[] bytes;
        private final int rowStride;

        Still(int format, int width, int height, byte[] bytes, int rowStride) {
            this.format = format;
            this.width = width;
            this.height = height;
            this.bytes = bytes;
            this.rowStride = rowStride;
        }

        @Override public int getFormat() { return format; }
        @Override public int getWidth() { return width; }
        @Override public int getHeight() { return height; }
        @Override public long getTimestamp() { return 0; }
        @Override public int getTransform() { return 0; }
        @Override public int getScalingMode() { return 0; }
        @Override public void close() { }

        @Override
        public Plane[] getPlanes() {
            // Always one plane, which fits JPEG; a camera's YUV_420_888 image has three (Y, U, V),
            // so reading planes[1] or planes[2] throws here.
            return new Plane[] {new Plane() {
                @Override public int getRowStride() { return rowStride; }
                @Override public int getPixelStride() { return 1; }
                @Override public ByteBuffer getBuffer() { return ByteBuffer.wrap(bytes); }
            }};
        }
    }
}
