// Adapter: l.k.f.d is a second ProGuard name of androidx.core.content.ContextCompat (its colour lookup); a(context, id) = getColor.
package l.k.f;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class d {
    private d() {
    }

    public static int a(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }
}
