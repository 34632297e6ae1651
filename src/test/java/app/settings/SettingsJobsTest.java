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
}
