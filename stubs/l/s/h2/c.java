// Adapter: l.s.h2.c is androidx.navigation.ui.NavigationUI under its ProGuard name; b(item, controller) = onNavDestinationSelected, c(controller, item) is its bottom-navigation listener lambda.
package l.s.h2;

import android.view.MenuItem;

import androidx.navigation.NavController;
import androidx.navigation.ui.NavigationUI;

public final class c {
    private c() {
    }

    public static boolean b(MenuItem item, NavController navController) {
        return NavigationUI.onNavDestinationSelected(item, navController);
    }

    public static boolean c(NavController navController, MenuItem item) {
        return NavigationUI.onNavDestinationSelected(item, navController);
    }
}
