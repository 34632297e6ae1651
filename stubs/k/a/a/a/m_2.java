// Adapter: k.a.a.a.m_2 is an R8-merged class of static functions under ProGuard names; this file holds its library members only (m bundleOf, T0 androidx.tracing Trace.isEnabled), the app's own members are not here yet.
package k.a.a.a;

import android.os.Bundle;

import androidx.core.os.BundleKt;
import androidx.tracing.Trace;

import kotlin.Pair;

public final class m_2 {
    private m_2() {
    }

    @SafeVarargs
    public static Bundle m(Pair<String, ?>... pairs) {
        return BundleKt.bundleOf(pairs);
    }

    public static boolean T0() {
        return Trace.isEnabled();
    }
}
