/*
 * Drives each login screen task from LoginActivity and checks its result through the text errors
 * on the input layouts, the texts shown on screen, the activities started and the requests
 * recorded by StubServer. The covered tasks are password reset, first login, wrong password, a
 * wrong recovery key, registration and the help page. shows compares the screen's texts against a
 * string resource. The in-memory tokens are cleared after every test, so each test starts signed
 * out.
 */
package app.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

import at.valnetix.blooddonor.app.R;
import at.valnetix.blooddonor.app.ui.LoginActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.ConscryptMode;

import server.StubServer;
import start.AppDriver;

/** The jobs on the login screen, driven from LoginActivity against the server stand-in. */
@ConscryptMode(ConscryptMode.Mode.OFF)
@RunWith(RobolectricTestRunner.class)
public class LoginScreenJobsTest extends start.AppTest {
    @After
    public void clearInMemoryTokens() {
        // the refresh token kept in memory (a static store) must not reach the next test's app
        app.core.service.storage.runtime.RuntimeStorageImpl.INSTANCE.clearKey(null);
    }

    /**
     * Looks up the resource string in the activity's language, so the check does not depend on the
     * literal text.
     */
    private static boolean shows(LoginActivity login, int text) {
        return AppDriver.texts(login).contains(login.getString(text));
    }

    /** Reset from the login screen: a malformed address is refused without a call, an unknown one by the server, a known one is sent. */
    @Test
    public void passwordResetIsSentForAKnownAddressOnly() {
        LoginActivity login = AppDriver.launchLogin();
        AppDriver.waitFor(() -> login.findViewById(R.id.goToForgotPassButton) != null, 5000);
        login.findViewById(R.id.goToForgotPassButton).performClick();
        AppDriver.waitFor(() -> login.findViewById(R.id.resetEmailEditText) != null, 5000);
        TextInputLayout field = login.findViewById(R.id.resetEmailInputLayout);
        ((EditText) login.findViewById(R.id.resetEmailEditText)).setText("donor@example");
        login.findViewById(R.id.reset_button).performClick();
        AppDriver.idle(500);
        // A malformed address is refused locally: the field shows the local check error.
        assertEquals(login.getString(R.string.email_local_check_error), String.valueOf(field.getError()));
        // The malformed address must not have triggered any pw-reset request.
        assertTrue(StubServer.REQUESTS.toString(), StubServer.REQUESTS.stream().noneMatch(r -> r.contains("pw-reset")));

        ((EditText) login.findViewById(R.id.resetEmailEditText)).setText("nobody@example.org");
        login.findViewById(R.id.reset_button).performClick();
        // An unknown address reaches the server, and the refusal shows as the general error on the
        // same field.
        AppDriver.waitFor(() -> login.getString(R.string.general_error_message).equals(String.valueOf(field.getError())), 20000);

        ((EditText) login.findViewById(R.id.resetEmailEditText)).setText("donor@example.org");
        login.findViewById(R.id.reset_button).performClick();
        AppDriver.waitFor(() -> shows(login, R.string.reset_password_request_sent), 20000);
    }

    @Test
    public void firstLoginOnboardsTheNewDonorIntoMain() {
        LoginActivity login = AppDriver.launchLogin();
        AppDriver.submitLogin(login, "new.donor@example.org", "Secret456!");
        // Waits for whichever comes first, a started activity or a recovery key dialog. A new
        // donor must get the activity without the dialog.
        AppDriver.waitFor(() -> Shadows.shadowOf(login).peekNextStartedActivity() != null || AppDriver.recoveryDialog() != null, 60000);
        assertNull(AppDriver.recoveryDialog());
        AppDriver.openMain(login);
        // The first login must register the device (INITIAL_DEVICE) and acknowledge the recovery
        // key.
        assertTrue(StubServer.REQUESTS.toString(), StubServer.REQUESTS.stream().anyMatch(r -> r.contains("INITIAL_DEVICE")));
        assertTrue(StubServer.REQUESTS.toString(), StubServer.REQUESTS.stream().anyMatch(r -> r.contains("recoveryKey/$acknowledge")));
    }

    @Test
    public void wrongPasswordAndEmptyFieldShowTheirErrors() {
        LoginActivity login = AppDriver.launchLogin();
        AppDriver.submitLogin(login, "donor@example.org", "");
        // An empty password is refused on the field itself, without waiting for the server.
        AppDriver.idle(500);
        assertEquals(login.getString(R.string.general_error_enter_text),
                String.valueOf(((TextInputLayout) login.findViewById(R.id.login_password_Layout)).getError()));
        AppDriver.submitLogin(login, "donor@example.org", "Wrong999!");
        AppDriver.waitFor(() -> shows(login, R.string.login_error_wrong_credentials), 20000);
        // A wrong password starts no activity.
        assertNull(Shadows.shadowOf(login).peekNextStartedActivity());
    }

    @Test
    public void wrongRecoveryKeyIsRefusedAndTheLoginFails() {
        LoginActivity login = AppDriver.launchLogin();
        AppDriver.submitLogin(login, "donor@example.org", "Secret123!");
        AppDriver.waitFor(() -> AppDriver.recoveryDialog() != null, 20000);
        // A known donor logging in on this device is asked for the recovery key. A wrong key is
        // entered here.
        AppDriver.enterRecoveryKey("AAAA-BBBB-CCCC-DDDD");
        AppDriver.waitFor(() -> shows(login, R.string.login_error_wrong_credentials), 30000);
        // The wrong key must have been sent to the server to redeem. The dialog closes, and no
        // activity starts.
        assertTrue(StubServer.REQUESTS.toString(), StubServer.REQUESTS.stream().anyMatch(r -> r.contains("recoveryKey/$redeem")));
        assertNull(AppDriver.recoveryDialog());
        assertNull(Shadows.shadowOf(login).peekNextStartedActivity());
    }

    @Test
    public void registrationShowsTheEmailAndATakenEmailIsRefused() {
        LoginActivity login = AppDriver.launchLogin();
        AppDriver.waitFor(() -> login.findViewById(R.id.goToRegistrationButton) != null, 5000);
        login.findViewById(R.id.goToRegistrationButton).performClick();
        AppDriver.waitFor(() -> login.findViewById(R.id.registerEmailEditText) != null, 5000);
        ((EditText) login.findViewById(R.id.registerEmailEditText)).setText("donor@example.org");
        login.findViewById(R.id.register_button).performClick();
        TextInputLayout field = login.findViewById(R.id.registerEmailInputLayout);
        // A taken email is refused with the general error on the email field.
        AppDriver.waitFor(() -> login.getString(R.string.general_error_message).equals(String.valueOf(field.getError())), 20000);
        ((EditText) login.findViewById(R.id.registerEmailEditText)).setText("fresh.donor@example.org");
        login.findViewById(R.id.register_button).performClick();
        // A fresh email moves on to a screen that shows the address the donor entered.
        AppDriver.waitFor(() -> login.findViewById(R.id.registerEmailTextView) != null
                && "fresh.donor@example.org".equals(((TextView) login.findViewById(R.id.registerEmailTextView)).getText().toString()), 20000);
        // The registration request body must carry the new address.
        assertTrue(StubServer.REQUESTS.toString(), StubServer.REQUESTS.stream().anyMatch(r -> r.contains("v2/registration {\"emailAddress\":\"fresh.donor")));
    }

    @Test
    public void helpPageOpensFromTheInfoIcon() {
        LoginActivity login = AppDriver.launchLogin();
        AppDriver.waitFor(() -> login.findViewById(R.id.login_info_ic) != null, 5000);
        login.findViewById(R.id.login_info_ic).performClick();
        AppDriver.idle(1000);
        // Both views exist only on the help page, so finding them shows that the tap on the info
        // icon opened it.
        assertNotNull(login.findViewById(R.id.steps_version_tv));
        assertNotNull(login.findViewById(R.id.faq_steps_item));
    }

}
