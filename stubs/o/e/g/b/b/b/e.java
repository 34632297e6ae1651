// Stand-in: o.e.g.b.b.b.e is ML Kit's detection call (MobileVisionBase's process body) under its ProGuard name.
package o.e.g.b.b.b;

import com.google.mlkit.vision.common.internal.MobileVisionBase;

import java.util.concurrent.Callable;

public final class e implements Callable<Object> {
    private final MobileVisionBase detector;
    private final o.e.g.b.b.a image;

    public e(MobileVisionBase detector, o.e.g.b.b.a image) {
        this.detector = detector;
        this.image = image;
    }

    @Override
    public Object call() {
        return detector.task.apply(image);
    }
}
