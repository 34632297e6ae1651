// Stand-in: l.e.b.k3 is CameraX's ImageProxy under its ProGuard name (the camera is a device, not rebuilt): J() = getImage(),
// m().a() = getImageInfo().getRotationDegrees(), close().
package l.e.b;

import android.media.Image;

public interface k3 extends AutoCloseable {
    Image J();

    Info m();

    @Override
    void close();

    interface Info {
        int a();
    }
}
