// Adapter: u.s0 is okhttp3.RequestBody under its ProGuard name; the app's own bodies (q0, y) extend it.
package u;

public abstract class s0 extends okhttp3.RequestBody {
}
