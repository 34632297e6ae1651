// Stand-in: l.e.b.u1 is CameraX's CameraSelector under its ProGuard name; c = DEFAULT_BACK_CAMERA.
package l.e.b;

public final class u1 {
    public static final u1 c = new u1(1);

    public final int lensFacing;

    public u1(int lensFacing) {
        this.lensFacing = lensFacing;
    }
}
