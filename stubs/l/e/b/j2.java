// Stand-in: l.e.b.j2 is CameraX's ImageAnalysis.Analyzer under its ProGuard name; a() = getDefaultTargetResolution().
package l.e.b;

import android.util.Size;

public interface j2 {
    void analyze(k3 image);

    default Size a() {
        return null;
    }
}
