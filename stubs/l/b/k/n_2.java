// Adapter: l.b.k.n_2 is androidx.appcompat.app.AppCompatActivity under its ProGuard name; i0() = getDelegate(), a0() = getSupportFragmentManager().
package l.b.k;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.FragmentManager;

public class n_2 extends AppCompatActivity {

    public final AppCompatDelegate i0() {
        return getDelegate();
    }

    public final FragmentManager a0() {
        return getSupportFragmentManager();
    }
}
