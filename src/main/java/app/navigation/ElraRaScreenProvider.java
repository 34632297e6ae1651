package app.navigation;

import at.valnetix.blooddonor.app.ui.settings.elrara.ElraRaFragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ElraRaScreenProvider extends Lambda implements Function0 {
    public static final ElraRaScreenProvider INSTANCE = new ElraRaScreenProvider();

    /**
     * Hands back the static ElraRaFragment.defaultInstance; repeated calls never build a
     * new fragment.
     */
    @Override
    public Object invoke() {
        return ElraRaFragment.defaultInstance;
    }

    public ElraRaScreenProvider() {
        super(0);
    }
}
