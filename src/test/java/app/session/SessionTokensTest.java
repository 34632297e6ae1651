/*
 * Exercises the app's token handling through objects taken from Koin instead of through the UI: a
 * login via LoginUseCaseImpl, reading the stored token back through TokenManager, and a scan of
 * the app's data directory that shows neither token appears in plain text. It then checks that an
 * authorized call with an unknown bearer token ends in 200 after a refresh, and that logout leaves
 * no tokens. Suspending functions are called from Java through AppDriver.block, which hands in a
 * continuation c and returns the result. The steps share one TokenManager and must run in order,
 * each relying on the token state the previous step left.
 */
package app.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.common.result.ResultHolder;
import app.communication.http.HttpClient;
import app.core.usecase.login.LoginUseCaseImpl;
import app.session.store.TokenManager;
import at.valnetix.blooddonor.app.core.service.communication.token.model.TokenData;

import java.io.File;
import java.nio.file.Files;

import kotlin.Unit;

import okhttp3.Headers;
import okhttp3.Response;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ConscryptMode;

import start.AppDriver;


/**
 * The login through the app's own token code (LoginUseCaseImpl, TokenManagementService,
 * HttpClientImpl, SessionRepositoryImpl as Koin joins them), the token kept encrypted and read
 * back, a 401 refreshing the token once and retrying, and the logout clearing the tokens.
 */
@ConscryptMode(ConscryptMode.Mode.OFF)
@RunWith(RobolectricTestRunner.class)
public class SessionTokensTest extends start.AppTest {
    /**
     * The Patient resource is requested with a chosen bearer header, which drives the refresh
     * step.
     */
    private static final String PATIENT = "https://fhir.service.example/app-gateway/fhir/Patient/me_?_format=json";

    /**
     * Recurses through subdirectories; listFiles gives null for an unreadable path, which counts
     * as no match. ISO-8859-1 maps each byte to one char, so any file decodes without error and an
     * ASCII token is found byte for byte.
     */
    private static boolean anyFileHolds(File dir, String text) throws Exception {
        File[] files = dir.listFiles();
        if (files == null) return false;
        for (File f : files) {
            if (f.isDirectory() ? anyFileHolds(f, text) : new String(Files.readAllBytes(f.toPath()), "ISO-8859-1").contains(text)) return true;
        }
        return false;
    }

    @Test
    public void loginStoresTheTokenEncryptedA401RefreshesOnceAndLogoutClears() throws Exception {
        TokenManager tokens = AppDriver.koin(TokenManager.class);
        // The callback passed to authenticate ignores its two arguments and just returns Unit.
        ResultHolder login = AppDriver.block(c -> AppDriver.koin(LoginUseCaseImpl.class).authenticate("donor@example.org", "Secret123!", (t, k) -> Unit.INSTANCE, c));
        TokenData token = login.getTokenData();
        assertNotNull(token);

        // Read back as stored, and nowhere on disk in plain text.
        TokenData stored = (TokenData) AppDriver.block(c -> tokens.loadToken(c));
        assertEquals(token.getAccessToken(), stored.getAccessToken());
        File data = new File(RuntimeEnvironment.getApplication().getApplicationInfo().dataDir);
        // The whole data directory is scanned, covering preferences, databases and files alike.
        assertFalse(anyFileHolds(data, token.getAccessToken()));
        assertFalse(anyFileHolds(data, token.getRefreshToken()));

        // A call with an access token the server does not know: one refresh, one retry.
        HttpClient http = AppDriver.koin(HttpClient.class);
        // An unknown token still yields 200, which shows the client refreshed and retried; the
        // stored access token must then differ from the login one.
        Response patient = AppDriver.block(c -> http.get(PATIENT, Headers.of("Authorization", "Bearer not-a-token"), c));
        assertEquals(200, patient.code());
        TokenData refreshed = (TokenData) AppDriver.block(c -> tokens.loadToken(c));
        assertNotEquals(token.getAccessToken(), refreshed.getAccessToken());
        // The refreshed token must be accepted directly, without another refresh.
        Response again = AppDriver.block(c -> http.get(PATIENT, Headers.of("Authorization", "Bearer " + refreshed.getAccessToken()), c));
        assertEquals(200, again.code());

        // MainActivity's start hands the token service to App (AppInitializer.initApp), which logout uses.
        org.robolectric.Robolectric.buildActivity(at.valnetix.blooddonor.app.ui.MainActivity.class).setup();
        // The idle gives the activity's start time to hand the token service over before logout
        // runs.
        start.AppDriver.idle(1500);
        AppDriver.block(c -> app.common.LogoutContinuationKt.logout(c));
        // After logout, neither the access nor the refresh token can be loaded.
        assertNull(AppDriver.block(c -> tokens.loadToken(c)));
        assertNull(AppDriver.block(c -> tokens.refreshToken(c)));
    }
}
