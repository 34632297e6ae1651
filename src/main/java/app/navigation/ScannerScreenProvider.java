/*
 * Stateless provider for Destinations.scanner: each invoke returns the static
 * ScannerFragment.DEFAULT, so repeated calls give the same object and nothing new is built.
 */
package app.navigation;

import at.valnetix.blooddonor.app.ui.gamification.scanner.ScannerFragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ScannerScreenProvider extends Lambda implements Function0 {
    public static final ScannerScreenProvider INSTANCE = new ScannerScreenProvider();

    @Override
    public Object invoke() {
        return ScannerFragment.DEFAULT;
    }

    public ScannerScreenProvider() {
        super(0);
    }
}
