/*
 * Stateless provider for Destinations.qrCodeDisplay, whose field is typed to the fragment class:
 * each invoke returns the static QrCodeDisplayFragment.defaultInstance, one shared object.
 */
package app.navigation;

import at.valnetix.blooddonor.app.ui.qr.QrCodeDisplayFragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class QrCodeDisplayScreenProvider extends Lambda implements Function0 {
    public static final QrCodeDisplayScreenProvider INSTANCE = new QrCodeDisplayScreenProvider();

    @Override
    public Object invoke() {
        return QrCodeDisplayFragment.defaultInstance;
    }

    public QrCodeDisplayScreenProvider() {
        super(0);
    }
}
