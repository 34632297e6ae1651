// Stand-in: o.g.a.d.f is awesome-app-rating's RateDialogClickListener under its ProGuard name (the library is not served); f() = onClick.
package o.g.a.d;

import java.io.Serializable;

public interface f extends Serializable {
    void f();
}
