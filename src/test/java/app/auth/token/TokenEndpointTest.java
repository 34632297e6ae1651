/*
 * Robolectric test that builds the app's HTTP stack by hand and sends password-login requests
 * through HttpClientImpl. setUp wires each object into the next: the converter and the IO scope
 * are shared by storage and client, and the session repository goes into the client. send turns
 * the suspending sendRequest into a blocking call. The test then checks that a correct password
 * succeeds and a wrong one is rejected.
 */
package app.auth.token;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.content.SharedPreferences;

import org.robolectric.RuntimeEnvironment;

import app.communication.http.HttpClientImpl;
import app.core.service.storage.runtime.RuntimeStorageImpl;
import app.core.service.storage.secure.SecureStorage;
import app.json.JsonConverter;
import app.schedule.FileDeletionScheduler;
import app.session.store.SessionRepositoryImpl;
import app.storage.encrypted.EncryptedTimedStorage;
import app.storage.files.FilenameRegistry;
import app.storage.files.NoBackupDirectoryLogger;
import at.valnetix.blooddonor.app.core.service.communication.token.model.TokenData;

import com.auth0.android.jwt.JWT;
import com.google.gson.Gson;

import java.time.Duration;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import net.velraria.request.RequestSpec;

import okhttp3.OkHttpClient;
import okhttp3.Response;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;


/** The app's own token requests, sent through HttpClientImpl to the server stand-in. */
// The JDK's TLS serves the stand-in; Conscrypt as first provider breaks its EC groups.
@ConscryptMode(ConscryptMode.Mode.OFF)
@RunWith(RobolectricTestRunner.class)
public class TokenEndpointTest extends start.AppTest {
    private HttpClientImpl client;
    private JsonConverter converter;

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        // Mode 0 is Context.MODE_PRIVATE. This one prefs instance goes to the encrypted storage,
        // the filename registry, the secure storage and the session, so they all use the same
        // file.
        SharedPreferences prefs = context.getSharedPreferences("secured-prefs", 0);
        // As the Koin definitions build them (NetworkClientFactory, SessionStoreFactory, ...); the
        // biometric storage, which the token code does not use, has no implementation yet.
        converter = new JsonConverter(new Gson());
        // A single IO-dispatcher scope serves both the file-deletion scheduler and the HTTP
        // client.
        kotlinx.coroutines.CoroutineScope io = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
        SecureStorage secureStorage = new SecureStorage(
                new EncryptedTimedStorage(context, prefs, new FileDeletionScheduler(context, io), "encrypted-timed-storage-alias"),
                new FilenameRegistry(prefs), prefs, new NoBackupDirectoryLogger(context), converter);
        // An anonymous class with an empty body only compiles if BiometricStorage leaves no member
        // abstract.
        SessionRepositoryImpl session = new SessionRepositoryImpl(secureStorage, new app.security.biometric.BiometricStorage() { }, RuntimeStorageImpl.INSTANCE, converter, prefs);
        // The 60 s call timeout bounds each whole request, while connect (30 s) and read (60 s)
        // bound single phases. A server that hangs fails the test within about a minute.
        OkHttpClient http = new OkHttpClient.Builder().callTimeout(Duration.ofSeconds(60))
                .connectTimeout(Duration.ofSeconds(30)).readTimeout(Duration.ofSeconds(60)).build();
        client = new HttpClientImpl(http, io, converter, session);
    }

    private Response send(RequestSpec request) throws InterruptedException {
        // runBlocking runs the suspending call on the test thread and waits. The lambda passes its
        // Continuation as sendRequest's trailing Java parameter, so the Response comes back as a
        // plain return value.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> client.sendRequest(request, cont));
    }

    @Test
    public void seededAccountGetsTokenAndWrongPasswordGets401() throws Exception {
        Response ok = send(new PasswordLoginRequest("donor@example.org", "Secret123!"));
        assertEquals(200, ok.code());
        // A response body can be read only once, so string() is parsed straight into TokenData.
        TokenData token = converter.fromJson(ok.body().string(), TokenData.class);
        assertNotNull(token.getRefreshToken());
        // The access token must parse as a JWT and carry an accountPatientId claim. The JWT
        // constructor throws on a malformed token, which fails the test.
        assertNotNull(new JWT(token.getAccessToken()).getClaim("accountPatientId").asString());

        // The same account with another password must get exactly 401, so both outcomes of the
        // login are covered.
        assertEquals(401, send(new PasswordLoginRequest("donor@example.org", "wrong")).code());
    }
}
