// Adapter: k.a.a.a.m_2 is an R8-merged class of static functions under ProGuard names: library members (m bundleOf, T0 androidx.tracing Trace.isEnabled, v the camera library's main-thread check, which the camera stand-in keeps) and the app's own helpers, which hand on to app.common.AppUtilsKt (int arguments are $default masks).
package k.a.a.a;

import android.os.Bundle;
import android.view.View;

import androidx.core.os.BundleKt;
import androidx.tracing.Trace;

import java.util.logging.Logger;

import app.common.AppUtilsKt;
import app.navigation.NavOptions;
import app.navigation.NavigationHost;
import app.permission.ui.ScreenPresenter;
import app.ui.navigation.tags.state.Countable;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class m_2 {
    private m_2() {
    }

    @SafeVarargs
    public static Bundle m(Pair<String, ?>... pairs) {
        return BundleKt.bundleOf(pairs);
    }

    public static void v() {
        if (android.os.Looper.getMainLooper() != android.os.Looper.myLooper()) {
            throw new IllegalStateException("Not in application's main thread");
        }
    }

    public static boolean T0() {
        return Trace.isEnabled();
    }

    public static Logger j1(Object owner) {
        return AppUtilsKt.logger(owner);
    }

    public static Logger G1(Class<?> cls) {
        return AppUtilsKt.loggerFor(cls);
    }

    public static void E0(Object owner, String message, Function1<? super Logger, ?> block) {
        AppUtilsKt.log(owner, message, block);
    }

    public static void F0(Object owner, String message, Function1<? super Logger, ?> block, int mask, Object marker) {
        AppUtilsKt.log$default(owner, message, block, mask, marker);
    }

    public static void D1(Object owner, String name, String data) {
        AppUtilsKt.logEvent(owner, name, data);
    }

    public static NavigationHost w1(ScreenPresenter presenter) {
        return AppUtilsKt.navigationHost(presenter);
    }

    public static void u1(NavigationHost host, Lazy<? extends Countable> destination, Bundle args, Function0<NavOptions> options, int mask, Object marker) {
        AppUtilsKt.navigate$default(host, destination, args, options, mask, marker);
    }

    public static void g(ScreenPresenter presenter) {
        AppUtilsKt.navigateBack(presenter);
    }

    public static void z2(View view, Function0<Unit> onEnd, int mask, Object marker) {
        AppUtilsKt.startAnimation$default(view, onEnd, mask, marker);
    }

    public static void f2(app.core.usecase.flow.StepRegistry registry, String name, boolean enabled, Function1<?, ?> callback, int mask, Object marker) {
        registry.step(name, (mask & 2) != 0 ? false : enabled, callback);
    }

    /** The patient's first address (ug.d() is Patient.getAddress()), or null when it has none. */
    public static w.b.a.a.b.c c(w.b.a.a.b.ug patient) {
        java.util.List<w.b.a.a.b.c> addresses = patient.d();
        return addresses == null || addresses.isEmpty() ? null : addresses.get(0);
    }
}
