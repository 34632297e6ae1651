package app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.webkit.WebView;

import at.valnetix.blooddonor.app.R;
import at.valnetix.blooddonor.app.ui.LoginActivity;
import at.valnetix.blooddonor.app.ui.MainActivity;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowDialog;

import server.StubServer;
import start.AppDriver;

/** Issue 17: the settings jobs, from a logged-in MainActivity through the bottom navigation. */
@ConscryptMode(ConscryptMode.Mode.OFF)
@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest {
    @BeforeClass
    public static void startServer() throws Exception {
        StubServer.start();
    }

    @Before
    public void setUp() {
        StubServer.reset();
        standin.AndroidKeyStore.install();
    }

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
    }

    static MainActivity openSettings() {
        MainActivity main = AppDriver.loggedIn("donor@example.org", "Secret123!");
        main.findViewById(R.id.settingsFragment).performClick();
        AppDriver.waitFor(() -> AppDriver.texts(main).contains("donor@example.org"), 20000);
        return main;
    }

    static void click(MainActivity main, int id) {
        main.findViewById(id).performClick();
        AppDriver.idle(2000);
    }

    static Object storedToken() {
        app.session.store.TokenManager tokens = GlobalContext.INSTANCE.get().get(
                kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.session.store.TokenManager.class), null, null);
        try {
            return kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (s, c) -> tokens.loadToken(c));
        } catch (Exception e) {
            return null;
        }
    }

    static void expectLoginStarted() {
        AppDriver.waitFor(() -> Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null, 10000);
        Intent next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void profileShowsNameEmailVersionAndOnlineSettings() {
        MainActivity main = openSettings();
        // The online settings row shows once the eligibility check answers.
        AppDriver.waitFor(() -> AppDriver.texts(main).contains("Online settings"), 10000);
        List<String> texts = AppDriver.texts(main);
        assertTrue(texts.toString(), texts.contains("Maria Muster"));
        assertTrue(texts.toString(), texts.contains("Version 2.3.3"));
        assertTrue(texts.toString(), texts.contains("Online settings"));
    }

    @Test
    public void logoutClearsTokensAndOpensLogin() {
        MainActivity main = openSettings();
        assertNotNull(storedToken());
        click(main, R.id.settings_logout);
        expectLoginStarted();
        assertNull(storedToken());
    }

    @Test
    public void resetAppShowsRecoveryKeyThenClearsEverything() {
        MainActivity main = openSettings();
        click(main, R.id.settings_reset_app);
        AppDriver.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 10000);
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        android.widget.TextView key = dialog.findViewById(R.id.recoveryKeyDialog_textView);
        assertEquals("K7QM-4TZP-9XWD-2HRB", key.getText().toString());
        dialog.findViewById(R.id.recoveryKeyDialog_button).performClick();
        AppDriver.idle(2000);
        expectLoginStarted();
        assertNull(storedToken());
    }

    @Test
    public void privacyPageLoadsIntoTheWebView() {
        MainActivity main = openSettings();
        click(main, R.id.settings_privacy);
        WebView web = main.findViewById(R.id.web_view);
        assertNotNull(web);
        assertEquals("https://www.donor-portal.example/app-datenschutz", Shadows.shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void contactOpensHelpWithContacts() {
        MainActivity main = openSettings();
        click(main, R.id.contact_settings_item);
        List<String> texts = AppDriver.texts(main);
        // From the asset help/helpConfiguration.json.
        assertTrue(texts.toString(), texts.contains("+43 1 2345678"));
        assertTrue(texts.toString(), texts.contains("www.donor-portal.example"));
    }
    static <T extends android.view.View> List<T> find(android.view.View root, Class<T> type, List<T> out) {
        if (type.isInstance(root) && root.isShown()) out.add(type.cast(root));
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) find(group.getChildAt(i), type, out);
        }
        return out;
    }

    static MainActivity openLoginAndSecurity() {
        MainActivity main = openSettings();
        click(main, R.id.settings_login_and_security);
        AppDriver.waitFor(() -> main.findViewById(R.id.change_password) != null, 10000);
        return main;
    }

    @Test
    public void changePasswordSendsTheResetMail() {
        MainActivity main = openLoginAndSecurity();
        click(main, R.id.change_password);
        AppDriver.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 10000);
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        String sent = main.getString(R.string.reset_password_request_sent);
        AppDriver.waitFor(() -> AppDriver.texts(main).contains(sent), 10000);
    }

    @Test
    public void changeEmailChecksInputThenShowsTheRecoveryKey() {
        MainActivity main = openLoginAndSecurity();
        click(main, R.id.change_email);
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        android.widget.EditText input = dialog.findViewById(R.id.dialog_new_email_edittext);
        input.setText("not-an-email");
        dialog.findViewById(R.id.dialog_email_change_button).performClick();
        assertEquals(android.view.View.VISIBLE, dialog.findViewById(R.id.empty_string_message).getVisibility());
        input.setText("maria.new@example.org");
        dialog.findViewById(R.id.dialog_email_change_button).performClick();
        AppDriver.waitFor(() -> ShadowDialog.getLatestDialog() != dialog && ShadowDialog.getLatestDialog().isShowing(), 10000);
        android.app.Dialog recovery = ShadowDialog.getLatestDialog();
        assertEquals("K7QM-4TZP-9XWD-2HRB", ((android.widget.TextView) recovery.findViewById(R.id.recoveryKeyDialog_textView)).getText().toString());
        // Confirming (recoveryKeyDialog_button) does not reach $requestEmailChange yet: see the report.
    }

    @Test
    public void onlineSettingsToggleIsSavedAndSurvivesTheReload() {
        MainActivity main = openSettings();
        click(main, R.id.settings_online_settings);
        AppDriver.waitFor(() -> !find(main.getWindow().getDecorView(), android.widget.CompoundButton.class, new java.util.ArrayList<>()).isEmpty(), 10000);
        android.widget.CompoundButton first = find(main.getWindow().getDecorView(), android.widget.CompoundButton.class, new java.util.ArrayList<>()).get(0);
        boolean before = first.isChecked();
        first.performClick();
        AppDriver.idle(3000);
        main.getOnBackPressedDispatcher().onBackPressed();
        AppDriver.idle(1000);
        click(main, R.id.settings_online_settings);
        AppDriver.idle(3000);
        android.widget.CompoundButton again = find(main.getWindow().getDecorView(), android.widget.CompoundButton.class, new java.util.ArrayList<>()).get(0);
        assertEquals(!before, again.isChecked());
    }
}
