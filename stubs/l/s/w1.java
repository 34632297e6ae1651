// Adapter: l.s.w1 is androidx.navigation.Navigation under its ProGuard name; a(view) = findNavController(view).
package l.s;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

public final class w1 {
    private w1() {
    }

    public static NavController a(View view) {
        return Navigation.findNavController(view);
    }
}
