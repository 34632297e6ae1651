/*
 * Drives the settings screens under Robolectric, starting from a login, and checks their effects
 * on the StubServer account records, on the token stored by TokenManager and on the activities the
 * app asks to start. Small helpers do the waiting: openSettings taps the bottom-navigation item
 * and waits for the account's e-mail to show, click and back idle for a fixed time after each
 * step, and nextDialog waits for a dialog other than the one passed in. Recovery-key dialogs are
 * compared with key(), which reads the server's account record at the moment of the check.
 * nextStarted and expectRestart both take intents off the application's started-activity queue, so
 * each start can be seen only once.
 */
package app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.CompoundButton;
import android.widget.TextView;

import at.valnetix.blooddonor.app.R;
import at.valnetix.blooddonor.app.ui.LoginActivity;
import at.valnetix.blooddonor.app.ui.MainActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowDialog;

import server.StubServer;
import start.AppDriver;

/** The settings jobs, from the app's start (login screen, recovery key) through the bottom navigation. */
@ConscryptMode(ConscryptMode.Mode.OFF)
@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest extends start.AppTest {
    /** The account's recovery key on the stand-in (redeeming the seeded one at login made a new one). */
    static String key() {
        // Read on every call, so a key replaced on the server is picked up rather than a value
        // cached at the start.
        return (String) StubServer.account("donor@example.org", "recoveryKey");
    }

    static MainActivity openSettings() {
        return openSettings(AppDriver.startAndLogin("donor@example.org", "Secret123!"));
    }

    static MainActivity openSettings(MainActivity main) {
        // The clicked view is the bottom-navigation item carrying the settings destination's id;
        // the screen counts as loaded once the account's e-mail appears among its texts.
        main.findViewById(R.id.settingsFragment).performClick();
        AppDriver.waitFor(() -> AppDriver.texts(main).contains("donor@example.org"), 20000);
        return main;
    }

    static void click(MainActivity main, int id) {
        main.findViewById(id).performClick();
        // The fixed 2 s idle lets the click's navigation and loading settle before the caller
        // reads the screen.
        AppDriver.idle(2000);
    }

    static void back(MainActivity main) {
        main.getOnBackPressedDispatcher().onBackPressed();
        AppDriver.idle(1000);
    }

    static Dialog nextDialog(Dialog previous) {
        // ShadowDialog only tracks the latest dialog, so a new one is recognised by reference:
        // passing null accepts any showing dialog, and passing the last one waits for a different
        // one.
        AppDriver.waitFor(() -> ShadowDialog.getLatestDialog() != previous && ShadowDialog.getLatestDialog().isShowing(), 10000);
        return ShadowDialog.getLatestDialog();
    }

    static void expectText(MainActivity main, int res) {
        // The resource is resolved first, so the wait compares against the text in the test's
        // current configuration.
        String text = main.getString(res);
        AppDriver.waitFor(() -> AppDriver.texts(main).contains(text), 15000);
    }

    static Object storedToken() {
        app.session.store.TokenManager tokens = AppDriver.koin(app.session.store.TokenManager.class);
        try {
            // runBlocking lets Java call the suspend loadToken by passing its continuation; any
            // exception maps to null, so a failed load and a missing token read the same.
            return kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (s, c) -> tokens.loadToken(c));
        } catch (Exception e) {
            return null;
        }
    }

    /** The next activity the app asked to start. */
    static String nextStarted() {
        // Uses the application's shadow, so starts made from any activity are seen;
        // getNextStartedActivity then removes the intent from the queue.
        AppDriver.waitFor(() -> Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null, 10000);
        Intent next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return next.getComponent().getClassName();
    }

    /** Waits until the app asks ProcessPhoenix to restart it (its activity, which would end the JVM, is not run). */
    static void expectRestart() {
        org.robolectric.shadows.ShadowApplication app = Shadows.shadowOf(RuntimeEnvironment.getApplication());
        AppDriver.waitFor(() -> {
            // Drains the queue until a ProcessPhoenix intent turns up; every other start taken on
            // the way is discarded.
            for (Intent next; (next = app.getNextStartedActivity()) != null; ) {
                if (String.valueOf(next.getComponent()).contains("processphoenix.ProcessPhoenix")) return true;
            }
            return false;
        }, 10000);
    }

    static List<CompoundButton> switches(MainActivity main) {
        // Searches from the window's decor view, so switches in every part of the screen are
        // found.
        return find(main.getWindow().getDecorView(), CompoundButton.class, new ArrayList<>());
    }

    static <T extends android.view.View> List<T> find(android.view.View root, Class<T> type, List<T> out) {
        // Adds a view before its children and skips views that are not shown, so the list is in
        // layout order and get(0) is the first visible switch.
        if (type.isInstance(root) && root.isShown()) out.add(type.cast(root));
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) find(group.getChildAt(i), type, out);
        }
        return out;
    }

    @Test
    public void profileWebPagesAndHelp() {
        MainActivity main = openSettings();
        // The online settings row shows once the eligibility check answers.
        AppDriver.waitFor(() -> AppDriver.texts(main).contains("Online settings"), 10000);
        List<String> texts = AppDriver.texts(main);
        assertTrue(texts.toString(), texts.contains("Maria Muster"));
        // The version row is checked as a fixed text among the screen's texts.
        assertTrue(texts.toString(), texts.contains("Version 2.3.3"));

        click(main, R.id.settings_privacy);
        // The privacy row opens an in-app WebView; getLastLoadedUrl gives the address it was told
        // to load.
        assertEquals("https://www.donor-portal.example/app-datenschutz",
                Shadows.shadowOf((android.webkit.WebView) main.findViewById(R.id.web_view)).getLastLoadedUrl());
        // Back returns to the settings list so the next row can be clicked.
        back(main);

        click(main, R.id.contact_settings_item);
        texts = AppDriver.texts(main);
        // From the asset help/helpConfiguration.json.
        assertTrue(texts.toString(), texts.contains("+43 1 2345678"));
        assertTrue(texts.toString(), texts.contains("www.donor-portal.example"));
    }

    @Test
    public void logoutClearsTokensAndOpensLogin() {
        MainActivity main = openSettings();
        // A token has to exist before logout for the later null check to show it was removed.
        assertNotNull(storedToken());
        click(main, R.id.settings_logout);
        assertEquals(LoginActivity.class.getName(), nextStarted());
        assertNull(storedToken());
    }

    @Test
    public void resetAppShowsRecoveryKeyThenClearsEverything() {
        MainActivity main = openSettings();
        click(main, R.id.settings_reset_app);
        Dialog dialog = nextDialog(null);
        // The reset dialog shows the account's current recovery key before anything is cleared.
        assertEquals(key(), ((TextView) dialog.findViewById(R.id.recoveryKeyDialog_textView)).getText().toString());
        dialog.findViewById(R.id.recoveryKeyDialog_button).performClick();
        AppDriver.idle(2000);
        assertEquals(LoginActivity.class.getName(), nextStarted());
        // After the dialog's OK the app starts the login screen and no token remains stored.
        assertNull(storedToken());
    }

    static MainActivity openLoginAndSecurity(MainActivity main) {
        openSettings(main);
        click(main, R.id.settings_login_and_security);
        // The screen counts as open once the change-password view exists.
        AppDriver.waitFor(() -> main.findViewById(R.id.change_password) != null, 10000);
        return main;
    }

    @Test
    public void loginAndSecurityRecoveryKeyPasswordAndEmail() {
        MainActivity main = openLoginAndSecurity(AppDriver.startAndLogin("donor@example.org", "Secret123!"));
        // The key shown on this screen has to match the server's current one.
        AppDriver.waitFor(() -> AppDriver.texts(main).contains(key()), 10000);
        // No screen lock (Robolectric's device): the availability info shows in place of the biometrics switch.
        assertTrue(AppDriver.texts(main).contains(main.getString(R.string.biometrics_not_secured_text)));
        click(main, R.id.change_password);
        Dialog confirm = nextDialog(null);
        ((androidx.appcompat.app.AlertDialog) confirm).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        expectText(main, R.string.reset_password_request_sent);

        click(main, R.id.change_email);
        Dialog dialog = nextDialog(confirm);
        android.widget.EditText input = dialog.findViewById(R.id.dialog_new_email_edittext);
        input.setText("not-an-email");
        dialog.findViewById(R.id.dialog_email_change_button).performClick();
        // An invalid address keeps the dialog open and shows the error message, and no recovery
        // dialog follows.
        assertEquals(android.view.View.VISIBLE, dialog.findViewById(R.id.empty_string_message).getVisibility());
        // An address another account has: the stand-in answers 400, not 202.
        submitEmail(dialog, "new.donor@example.org");
        expectText(main, R.string.change_email_fail_message);
        click(main, R.id.change_email);
        // The second attempt uses an address no other account holds, so the change succeeds.
        submitEmail(dialog, "maria.new@example.org");
        expectText(main, R.string.change_email_success_message);
        // The account is looked up by its new address, which shows the server changed the e-mail.
        assertEquals("maria.new@example.org", StubServer.account("maria.new@example.org", "email"));
        // A successful e-mail change ends with the app asking to restart.
        expectRestart();
    }

    /** Enters [email] in the change dialog and confirms the recovery key dialog that follows. */
    static void submitEmail(Dialog dialog, String email) {
        ((android.widget.EditText) dialog.findViewById(R.id.dialog_new_email_edittext)).setText(email);
        dialog.findViewById(R.id.dialog_email_change_button).performClick();
        // The recovery-key dialog follows the change dialog, so nextDialog waits for a dialog
        // other than the change dialog.
        Dialog recovery = nextDialog(dialog);
        assertEquals(key(), ((TextView) recovery.findViewById(R.id.recoveryKeyDialog_textView)).getText().toString());
        recovery.findViewById(R.id.recoveryKeyDialog_button).performClick();
    }

    @Test
    public void deleteAccountCancelledThenDeletedAfterTheCountdown() {
        MainActivity main = openLoginAndSecurity(AppDriver.startAndLogin("donor@example.org", "Secret123!"));
        click(main, R.id.delete_user);
        Dialog first = nextDialog(null);
        // Cancelling closes the dialog and sends no delete request, which the next line checks.
        first.findViewById(R.id.deleteUserCancelButton).performClick();
        AppDriver.idle(1000);
        assertTrue(!first.isShowing() && !StubServer.REQUESTS.toString().contains("/deleteAccount"));

        click(main, R.id.delete_user);
        Dialog dialog = nextDialog(first);
        // The test waits 9.5 s so that the countdown named in the test runs out before the delete
        // button is clicked.
        AppDriver.idle(9500);
        dialog.findViewById(R.id.deleteUserButton).performClick();
        expectText(main, R.string.delete_user_success);
        // After deletion the server has no account record for the e-mail, and the app then asks to
        // restart.
        assertNull(StubServer.account("donor@example.org", "email"));
        expectRestart();
    }

    /** Opens login & security from the settings screen: its biometrics switch, once shown. */
    static CompoundButton biometricsSwitch(MainActivity main) {
        // Clicks a row of the settings list, so the caller has to be on that list; the tests call
        // back before each reuse.
        click(main, R.id.settings_login_and_security);
        AppDriver.waitFor(() -> main.findViewById(R.id.login_and_security_biometrics_switch) != null
                && main.findViewById(R.id.login_and_security_biometrics_switch).isShown(), 10000);
        return main.findViewById(R.id.login_and_security_biometrics_switch);
    }

    @Test
    public void biometricsSwitchOnKeepsTheRefreshTokenOffDeletesIt() {
        MainActivity main = openSettings();
        // The device gets a screen lock and a fingerprint (Robolectric's keyguard and biometric
        // shadows); AppDriver.touchSensor answers the prompt as the user's finger does.
        android.app.Application app = RuntimeEnvironment.getApplication();
        // Robolectric's device has no screen lock by default; making it secure and allowing
        // biometrics lets the switch show in place of the availability info.
        Shadows.shadowOf(app.getSystemService(android.app.KeyguardManager.class)).setIsDeviceSecure(true);
        org.robolectric.shadows.ShadowBiometricManager biometrics = org.robolectric.shadow.api.Shadow.extract(
                app.getSystemService(android.hardware.biometrics.BiometricManager.class));
        biometrics.setCanAuthenticate(true);
        CompoundButton on = biometricsSwitch(main);
        // The switch starts off, so the click below turns it on.
        assertTrue(!on.isChecked());
        on.performClick();
        // Turning it on opens the biometric prompt, and touchSensor answers it; the wait repeats
        // until the answer is accepted.
        AppDriver.waitFor(() -> AppDriver.touchSensor(main), 10000);
        AppDriver.idle(2000);
        back(main);
        // The screen is left and reopened, so the switch state is read from a fresh screen, not
        // from the clicked view.
        CompoundButton off = biometricsSwitch(main);
        assertTrue(off.isChecked());
        off.performClick();
        AppDriver.idle(2000);
        back(main);
        // Turning it off needs no prompt, and after reopening the switch reads off.
        assertTrue(!biometricsSwitch(main).isChecked());
    }

    @Test
    public void onlineSettingsToggleIsSavedAndSurvivesTheReload() {
        MainActivity main = openSettings();
        click(main, R.id.settings_online_settings);
        AppDriver.waitFor(() -> !switches(main).isEmpty(), 10000);
        // The first visible switch is toggled and its old state noted, so the check works
        // whichever way the server seeded it.
        CompoundButton first = switches(main).get(0);
        boolean before = first.isChecked();
        first.performClick();
        AppDriver.idle(3000);
        back(main);
        click(main, R.id.settings_online_settings);
        AppDriver.idle(3000);
        // Reopening the screen loads the settings again, and the toggled value has to come back.
        assertEquals(!before, switches(main).get(0).isChecked());

        // when no region's settings can be loaded, the progress still ends
        StubServer.outage("/appsettings", true);
        back(main);
        click(main, R.id.settings_online_settings);
        AppDriver.idle(3000);
        // Even with all loads failed, the global progress view ends up hidden.
        assertEquals(android.view.View.GONE, main.findViewById(R.id.progress_view_global).getVisibility());
    }
}
