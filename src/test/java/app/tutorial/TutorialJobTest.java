/*
 * Starts LoginActivity with and without the stored "tutorial-1" flag. On a first launch the
 * tutorial pages show, and closing them records the flag and leads to the login fields; with the
 * flag already set, the login screen shows at once.
 */
package app.tutorial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.widget.Button;

import at.valnetix.blooddonor.app.R;
import at.valnetix.blooddonor.app.ui.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;

import start.AppDriver;

/** The tutorial on a first launch, from LoginActivity; none once it was seen. */
@ConscryptMode(ConscryptMode.Mode.OFF)
@RunWith(RobolectricTestRunner.class)
public class TutorialJobTest extends start.AppTest {
    /**
     * The same SharedPreferences the app reads, as Koin hands them out, so flags written here are
     * the ones LoginActivity sees.
     */
    private static SharedPreferences prefs() {
        return AppDriver.koin(SharedPreferences.class);
    }

    @Test
    public void firstLaunchShowsTutorialPagesThenLogin() {
        LoginActivity login = AppDriver.launch();
        AppDriver.waitFor(() -> AppDriver.texts(login).contains("Your donor card"), 5000);
        Button next = login.findViewById(R.id.tutorialNextButton);
        next.performClick();
        AppDriver.idle(300);
        // Two Next taps from the first page reach the page with "Donation events", where the
        // button's text becomes "Done".
        next.performClick();
        AppDriver.idle(300);
        assertTrue(AppDriver.texts(login).toString(), AppDriver.texts(login).contains("Donation events"));
        assertEquals("Done", next.getText().toString());
        login.findViewById(R.id.tutorialCloseIcon).performClick();
        AppDriver.waitFor(() -> login.findViewById(R.id.login_email_editText) != null, 5000);
        assertTrue(prefs().getBoolean("tutorial-1", false));
    }

    @Test
    public void noTutorialOnceSeen() {
        // commit writes synchronously, so the flag is in place before launch creates the activity.
        prefs().edit().putBoolean("tutorial-1", true).commit();
        LoginActivity login = AppDriver.launch();
        // A fixed idle instead of waitFor, since the check is that a text never appears.
        AppDriver.idle(500);
        assertFalse(AppDriver.texts(login).toString(), AppDriver.texts(login).contains("Your donor card"));
        assertTrue(AppDriver.texts(login).toString(), AppDriver.texts(login).contains("Forgot password?"));
    }
}
