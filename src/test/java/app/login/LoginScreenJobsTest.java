package app.login;

import static org.junit.Assert.assertNotNull;

import android.widget.EditText;

import at.valnetix.blooddonor.app.R;
import at.valnetix.blooddonor.app.ui.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;

import server.StubServer;
import start.AppDriver;

/** Issue 10's jobs on the login screen, driven from LoginActivity against the server stand-in. */
@ConscryptMode(ConscryptMode.Mode.OFF)
@RunWith(RobolectricTestRunner.class)
public class LoginScreenJobsTest {
    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    @Before
    public void setUp() {
        StubServer.reset();
        standin.AndroidKeyStore.install();
    }

    @After
    public void stopKoin() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    private static boolean shows(LoginActivity login, int text) {
        return AppDriver.texts(login).contains(login.getString(text));
    }

    @Test
    public void passwordResetIsSent() {
        LoginActivity login = AppDriver.launchLogin();
        AppDriver.waitFor(() -> login.findViewById(R.id.goToForgotPassButton) != null, 5000);
        login.findViewById(R.id.goToForgotPassButton).performClick();
        AppDriver.waitFor(() -> login.findViewById(R.id.resetEmailEditText) != null, 5000);
        ((EditText) login.findViewById(R.id.resetEmailEditText)).setText("donor@example.org");
        login.findViewById(R.id.reset_button).performClick();
        AppDriver.waitFor(() -> shows(login, R.string.reset_password_request_sent), 20000);
    }

    @Test
    public void helpPageOpensFromTheInfoIcon() {
        LoginActivity login = AppDriver.launchLogin();
        AppDriver.waitFor(() -> login.findViewById(R.id.login_info_ic) != null, 5000);
        login.findViewById(R.id.login_info_ic).performClick();
        AppDriver.idle(1000);
        System.out.println("HELP SCREEN: " + AppDriver.texts(login));
        assertNotNull(login.findViewById(R.id.steps_version_tv));
        assertNotNull(login.findViewById(R.id.faq_steps_item));
    }

}
