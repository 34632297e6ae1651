// Stand-in: o.e.f.a.e.b is android-maps-utils' ClusterItem under its ProGuard name (the real-name stand-in extends it).
package o.e.f.a.e;

public interface b {
}
