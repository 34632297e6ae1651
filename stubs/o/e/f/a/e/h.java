// Stand-in: o.e.f.a.e.h is android-maps-utils' ClusterManager.OnClusterItemClickListener under its ProGuard name; a(item) = onClusterItemClick.
package o.e.f.a.e;

public interface h {
    boolean a(b item);
}
