/*
 * Robolectric test of the online-settings presenter. setUp builds storage, session and HTTP client
 * by hand, logs in with a password request and stores the returned token in the session, so the
 * repository's calls can be authenticated. load runs the presenter's load step and captures the
 * list it delivers. The test sends a value the server refuses and checks that the reloaded list
 * still holds the old value.
 */
package app.elrara;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import org.robolectric.RuntimeEnvironment;

import app.communication.http.HttpClientImpl;
import app.core.service.storage.runtime.RuntimeStorageImpl;
import app.core.service.storage.secure.SecureStorage;
import app.elrara.coroutines.SettingsRepository;
import app.json.JsonConverter;
import app.region.RegionEligibility;
import app.schedule.FileDeletionScheduler;
import app.auth.token.PasswordLoginRequest;
import app.session.store.SessionRepositoryImpl;
import app.session.store.TokenManagementService;
import app.settings.impl.list.ElraRaList;
import app.storage.encrypted.EncryptedTimedStorage;
import app.storage.files.FilenameRegistry;
import app.storage.files.NoBackupDirectoryLogger;
import app.ui.settings.elrara.async.ElraRaLoadSuspend;
import app.ui.settings.elrara.async.OnStateChangedSuspend;
import app.ui.settings.elrara.async.SettingsPresenter;
import at.valnetix.blooddonor.app.core.service.communication.token.model.TokenData;
import at.valnetix.blooddonor.app.core.service.elrara.model.ElraRaFromBackend;

import com.google.gson.Gson;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import okhttp3.OkHttpClient;
import okhttp3.Response;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;

import server.StubServer;

/** Online settings: the presenter loads the per-region switches from the stand-in and saves a toggled one. */
@ConscryptMode(ConscryptMode.Mode.OFF)
@RunWith(RobolectricTestRunner.class)
public class OnlineSettingsTest extends start.AppTest {
    private SettingsPresenter presenter;

    @Before
    public void setUp() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Mode 0 is MODE_PRIVATE. The same prefs object feeds the encrypted storage, the filename
        // registry, the secure storage and the session.
        SharedPreferences prefs = context.getSharedPreferences("secured-prefs", 0);
        JsonConverter converter = new JsonConverter(new Gson());
        CoroutineScope io = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
        SecureStorage secureStorage = new SecureStorage(
                new EncryptedTimedStorage(context, prefs, new FileDeletionScheduler(context, io), "encrypted-timed-storage-alias"),
                new FilenameRegistry(prefs), prefs, new NoBackupDirectoryLogger(context), converter);
        SessionRepositoryImpl session = new SessionRepositoryImpl(secureStorage, new app.security.biometric.BiometricStorage() { }, RuntimeStorageImpl.INSTANCE, converter, prefs);
        // Only a call timeout is set: 60 s for each whole request, so a hung request fails setup
        // instead of blocking.
        OkHttpClient http = new OkHttpClient.Builder().callTimeout(Duration.ofSeconds(60)).build();
        HttpClientImpl client = new HttpClientImpl(http, io, converter, session);
        // Each runBlocking waits for its step, so login finishes before storeToken, and storeToken
        // finishes before the repository is built.
        Response login = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> client.sendRequest(new PasswordLoginRequest("donor@example.org", "Secret123!"), cont));
        // The login body is parsed into TokenData and stored in the session unchanged.
        TokenData token = converter.fromJson(login.body().string(), TokenData.class);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> session.storeToken(token, cont));
        // The repository and the token service share this client and session, so every settings
        // request goes through the session stored above.
        SettingsRepository repository = new SettingsRepository(converter, client, RuntimeStorageImpl.INSTANCE,
                new RegionEligibility(), new TokenManagementService(session, client, converter));
        // The same IO scope is passed for both scope arguments.
        presenter = new SettingsPresenter(io, io, repository, null, 0);
    }

    private ElraRaList load() throws InterruptedException {
        // An AtomicReference carries the list out of the callback. runBlocking returns only after
        // the suspending step ends, so the value is set by then if the callback ran.
        AtomicReference<ElraRaList> loaded = new AtomicReference<>();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                new ElraRaLoadSuspend(presenter, list -> { loaded.set(list); return Unit.INSTANCE; }, null).invoke(scope, cont));
        // Null if the load never called back.
        return loaded.get();
    }

    @Test
    public void aSaveTheServerRefusesStillReloads() throws Exception {
        // The first entry of the loaded list. before is the first parameter's string value as the
        // server holds it now.
        ElraRaFromBackend first = load().get(0);
        String before = first.getEntry().get(0).getResource().getParameter().get(0).getValueString();
        // The stand-in takes only "on" and "off": this POST is answered 400.
        ElraRaFromBackend changed = first.update(0, 0, "maybe");
        // The refused save must still call back with a list, which is captured here.
        AtomicReference<ElraRaList> updated = new AtomicReference<>();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                new OnStateChangedSuspend(presenter, changed, l -> { updated.set(l); return Unit.INSTANCE; }, null).invoke(scope, cont));
        // The request log shows the POST really carried the refused value. So an unchanged value
        // below reflects the refusal, not a request that was never sent.
        assertTrue(StubServer.REQUESTS.toString(), StubServer.REQUESTS.stream().anyMatch(r -> r.startsWith("POST integration.backend.example/appsettings") && r.contains("maybe")));
        // The reloaded list must hold the value read before the change. For example, if it was
        // "on" before the refused "maybe", it is still "on".
        assertEquals(before, updated.get().get(0).getEntry().get(0).getResource().getParameter().get(0).getValueString());
    }
}
