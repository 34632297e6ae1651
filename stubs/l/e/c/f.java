// Stand-in: l.e.c.f is CameraX's ProcessCameraProvider under its ProGuard name; e(useCases...) = unbind.
package l.e.c;

public final class f {
    /**
     * Does nothing with the use cases it gets; CameraX's unbind detaches them.
     */
    public void e(Object... useCases) {
    }
}
