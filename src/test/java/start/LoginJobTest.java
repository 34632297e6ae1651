/*
 * Follows one donor through two logins. The first, on a fresh install, must take the recovery key
 * path into MainActivity; the second, after the device was stored, must reach MainActivity without
 * the dialog. The requests StubServer records show which path was taken.
 */
package start;

import static org.junit.Assert.assertTrue;

import at.valnetix.blooddonor.app.ui.LoginActivity;
import at.valnetix.blooddonor.app.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;

import server.StubServer;

/** The start and the returning user's login, from LoginActivity. */
@ConscryptMode(ConscryptMode.Mode.OFF)
@RunWith(RobolectricTestRunner.class)
public class LoginJobTest extends start.AppTest {
    @Test
    public void startShowsLoginAndSeededDonorOnNewDeviceRecoversWithKeyIntoMainThenReturnsWithTheStoredDevice() {
        LoginActivity login = AppDriver.launchLogin();
        // The login screen shows, so launchLogin got past the tutorial.
        assertTrue(AppDriver.texts(login).toString(), AppDriver.texts(login).contains("Forgot password?"));
        MainActivity main = AppDriver.login(login, "donor@example.org", "Secret123!");
        assertTrue(main.findViewById(at.valnetix.blooddonor.app.R.id.bottom_navigation_view) != null);
        // The request log must show the recovery key redeemed and a device registered with the
        // RECOVERY flow.
        assertTrue(server.StubServer.REQUESTS.toString(), server.StubServer.REQUESTS.stream().anyMatch(r -> r.contains("recoveryKey/$redeem")));
        assertTrue(server.StubServer.REQUESTS.toString(), server.StubServer.REQUESTS.stream().anyMatch(r -> r.contains("\"flow\": \"RECOVERY\"")));

        // The returning user: the next start signs in with the stored device's one-time password, no recovery key asked.
        server.StubServer.REQUESTS.clear();
        // Drains the application's queue of started activities, so no intent from the first login
        // remains for the checks on the second.
        while (org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) { }
        LoginActivity again = AppDriver.launchLogin();
        AppDriver.submitLogin(again, "donor@example.org", "Secret123!");
        AppDriver.waitFor(() -> org.robolectric.Shadows.shadowOf(again).peekNextStartedActivity() != null || AppDriver.recoveryDialog() != null, 30000);
        // The wait ended on a started activity, not on the dialog.
        assertTrue(AppDriver.recoveryDialog() == null);
        AppDriver.openMain(again);
        assertTrue(server.StubServer.REQUESTS.toString(), server.StubServer.REQUESTS.stream().anyMatch(r -> r.contains("otp=")));
    }
}
