// Stand-in: l.e.d.y is CameraX's CameraController.OutputSize under its ProGuard name.
package l.e.d;

import android.util.Size;

public final class y {
    public final Size size;

    public y(Size size) {
        this.size = size;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof y && size.equals(((y) other).size);
    }

    @Override
    public int hashCode() {
        return size.hashCode();
    }
}
