package app.settings;

import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import at.valnetix.blooddonor.app.R;
import at.valnetix.blooddonor.app.ui.MainActivity;

import app.auth.token.PasswordLoginRequest;
import app.communication.http.HttpClient;

import com.google.gson.JsonParser;

import okhttp3.Headers;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;

import server.StubServer;
import start.AppDriver;

/** Issue 17, rules the settings jobs rest on (from a signed-in start). */
@ConscryptMode(ConscryptMode.Mode.OFF)
@RunWith(RobolectricTestRunner.class)
public class SettingsRulesTest {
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

    @SuppressWarnings("unchecked")
    static <T> T block(java.util.function.Function<kotlin.coroutines.Continuation<? super T>, Object> call) throws InterruptedException {
        return (T) kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> call.apply((kotlin.coroutines.Continuation<? super T>) cont));
    }

    @Test
    public void deleteTheServerRefusesShowsTheFailureWithoutLoopingOnTokens() throws Exception {
        MainActivity main = SettingsJobsTest.openLoginAndSecurity(AppDriver.loggedIn("donor@example.org", "Secret123!"));
        // The account goes away elsewhere (deleted with another session): the app's tokens are refused (401).
        HttpClient http = GlobalContext.INSTANCE.get().get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(HttpClient.class), null, null);
        Response login = block(c -> http.sendRequest(new PasswordLoginRequest("donor@example.org", "Secret123!"), c));
        String other = JsonParser.parseString(login.body().string()).getAsJsonObject().get("access_token").getAsString();
        block(c -> http.post("https://integration.service.example/deleteAccount/", RequestBody.create(new byte[0]), Headers.of("Authorization", "Bearer " + other), c));
        StubServer.REQUESTS.clear();

        SettingsJobsTest.click(main, R.id.delete_user);
        Dialog dialog = SettingsJobsTest.nextDialog(null);
        AppDriver.idle(9500);
        dialog.findViewById(R.id.deleteUserButton).performClick();
        SettingsJobsTest.expectText(main, R.string.delete_user_failure);
        // One refresh, refused (400 invalid_grant): the 401 stands.
        assertTrue(StubServer.REQUESTS.toString(), StubServer.REQUESTS.stream().filter(r -> r.contains("/oauth/token")).count() == 1);
    }
}
