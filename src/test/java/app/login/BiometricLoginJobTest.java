/*
 * Checks biometric login from end to end. A login leads to a setup offer on the dashboard, and a
 * touch on the fingerprint sensor confirms it. The test then clears the recorded requests and the
 * queue of started activities before a second app start. That start must open MainActivity through
 * the fingerprint alone and renew the session with a refresh_token grant.
 */
package app.login;

import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import at.valnetix.blooddonor.app.ui.LoginActivity;
import at.valnetix.blooddonor.app.ui.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowDialog;

import server.StubServer;
import start.AppDriver;

/** Biometric login: set up on the dashboard after a login, used at the next start. */
@ConscryptMode(ConscryptMode.Mode.OFF)
@RunWith(RobolectricTestRunner.class)
public class BiometricLoginJobTest extends start.AppTest {
    /**
     * Marks the device as secured and able to authenticate biometrically before each test. The app
     * needs this to offer biometric setup.
     */
    @Before
    public void setUp() {
        // the device: a secured screen lock and an enrolled fingerprint
        android.app.Application app = RuntimeEnvironment.getApplication();
        Shadows.shadowOf(app.getSystemService(android.app.KeyguardManager.class)).setIsDeviceSecure(true);
        ((org.robolectric.shadows.ShadowBiometricManager) org.robolectric.shadow.api.Shadow.extract(app.getSystemService(android.hardware.biometrics.BiometricManager.class))).setCanAuthenticate(true);
    }

    @After
    public void clearInMemoryTokens() {
        // The in-memory token store is static, so it is cleared after each test.
        app.core.service.storage.runtime.RuntimeStorageImpl.INSTANCE.clearKey(null);
    }

    private static AlertDialog setupDialog() {
        // Finds the showing AlertDialog whose positive button reads "Ja", which identifies the
        // setup offer. It returns null until that dialog is shown, so waitFor can poll it.
        for (Dialog d : ShadowDialog.getShownDialogs())
            if (d instanceof AlertDialog && d.isShowing() && ((AlertDialog) d).getButton(DialogInterface.BUTTON_POSITIVE) != null
                    && "Ja".contentEquals(((AlertDialog) d).getButton(DialogInterface.BUTTON_POSITIVE).getText())) return (AlertDialog) d;
        return null;
    }

    @Test
    public void biometricLoginIsSetUpOnTheDashboardAndOpensMainAtTheNextStart() {
        MainActivity main = AppDriver.startAndLogin("donor@example.org", "Secret123!");
        AppDriver.waitFor(() -> setupDialog() != null, 20000);
        setupDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppDriver.waitFor(() -> AppDriver.touchSensor(main), 20000);
        AppDriver.idle(2000);
        StubServer.REQUESTS.clear();
        while (Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) { }

        LoginActivity next = AppDriver.launch();
        AppDriver.waitFor(() -> AppDriver.touchSensor(next), 20000);
        AppDriver.waitFor(() -> Shadows.shadowOf(next).peekNextStartedActivity() != null, 20000);
        AppDriver.openMain(next);
        // The second start must have asked for a token with grant_type=refresh_token, which proves
        // the session was renewed without a password.
        assertTrue(StubServer.REQUESTS.toString(), StubServer.REQUESTS.stream().anyMatch(r -> r.contains("grant_type=refresh_token")));
    }
}
