/*
 * Checks that deleting the account fails visibly, with a single token refresh, once another
 * session has removed that account. A second password login gets an access token of its own and
 * deletes the account with it, so the app's stored tokens meet a 401 when the delete dialog is
 * confirmed.
 */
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

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;

import server.StubServer;
import start.AppDriver;

/** Rules the settings jobs rest on (from a signed-in start). */
@ConscryptMode(ConscryptMode.Mode.OFF)
@RunWith(RobolectricTestRunner.class)
public class SettingsRulesTest extends start.AppTest {
    @Test
    public void deleteTheServerRefusesShowsTheFailureWithoutLoopingOnTokens() throws Exception {
        MainActivity main = SettingsJobsTest.openLoginAndSecurity(AppDriver.loggedIn("donor@example.org", "Secret123!"));
        // The account goes away elsewhere (deleted with another session): the app's tokens are refused (401).
        HttpClient http = AppDriver.koin(HttpClient.class);
        // A fresh password login through the app's HttpClient, separate from the session loggedIn
        // stored, so the app's own tokens are left as they were.
        Response login = AppDriver.block(c -> http.sendRequest(new PasswordLoginRequest("donor@example.org", "Secret123!"), c));
        String other = JsonParser.parseString(login.body().string()).getAsJsonObject().get("access_token").getAsString();
        AppDriver.block(c -> http.post("https://integration.service.example/deleteAccount/", RequestBody.create(new byte[0]), Headers.of("Authorization", "Bearer " + other), c));
        // Cleared after the setup calls, so the token request count checked after the failure text
        // covers only what the delete flow sends.
        StubServer.REQUESTS.clear();

        SettingsJobsTest.click(main, R.id.delete_user);
        Dialog dialog = SettingsJobsTest.nextDialog(null);
        AppDriver.idle(9500);
        dialog.findViewById(R.id.deleteUserButton).performClick();
        // The failure text must show on MainActivity itself; after it, the request log may hold
        // only one call to /oauth/token.
        SettingsJobsTest.expectText(main, R.string.delete_user_failure);
        // One refresh, refused (400 invalid_grant): the 401 stands.
        assertTrue(StubServer.REQUESTS.toString(), StubServer.REQUESTS.stream().filter(r -> r.contains("/oauth/token")).count() == 1);
    }
}
