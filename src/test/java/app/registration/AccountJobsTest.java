package app.registration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import org.robolectric.RuntimeEnvironment;

import account.recovery.RecoveryKeyService;
import app.auth.token.PasswordLoginRequest;
import app.common.result.BooleanResult;
import app.common.result.ValueResult;
import app.communication.account.AccountService;
import app.communication.http.HttpClientImpl;
import app.core.service.storage.runtime.RuntimeStorageImpl;
import app.core.service.storage.secure.SecureStorage;
import app.json.JsonConverter;
import app.registration.email.RegisteredEmailRepository;
import app.schedule.FileDeletionScheduler;
import app.service.onboarding.OnboardingStepsServiceImpl;
import app.service.recovery.RecoveryService;
import app.session.store.SessionRepositoryImpl;
import app.session.store.TokenManagementService;
import app.storage.encrypted.EncryptedTimedStorage;
import app.storage.files.FilenameRegistry;
import app.storage.files.NoBackupDirectoryLogger;
import app.validation.email.EmailValidationService;
import at.valnetix.blooddonor.app.core.service.communication.onboarding.model.OnboardingStep;
import at.valnetix.blooddonor.app.core.service.communication.onboarding.model.OnboardingStepsData;
import at.valnetix.blooddonor.app.core.service.communication.recovery.model.RecoveryStep;
import at.valnetix.blooddonor.app.core.service.communication.recovery.model.RecoveryStepsData;
import at.valnetix.blooddonor.app.core.service.communication.registration.validation.model.EmailValidationResponse;
import at.valnetix.blooddonor.app.core.service.communication.token.model.TokenData;

import com.google.gson.Gson;

import java.time.Duration;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import okhttp3.OkHttpClient;

import org.koin.core.context.GlobalContext;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;

import server.StubServer;

/**
 * The account jobs below the screens, against the server stand-in: register a new account, reset
 * the password, the onboarding steps after the first login, and redeem a recovery key.
 */
@ConscryptMode(ConscryptMode.Mode.OFF)
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    private HttpClientImpl client;
    private JsonConverter converter;
    private SessionRepositoryImpl session;
    private SecureStorage secureStorage;
    private TokenManagementService tokens;
    private SharedPreferences prefs;
    private OkHttpClient http;

    @BeforeClass
    public static void startServer() throws Exception {
        StubServer.start();
        // a Koin left started by an earlier test class would refuse the first test's App
        GlobalContext.INSTANCE.stopKoin();
    }

    @Before
    public void setUp() {
        StubServer.reset();
        standin.AndroidKeyStore.install();
        Context context = RuntimeEnvironment.getApplication();
        prefs = context.getSharedPreferences("secured-prefs", 0);
        converter = new JsonConverter(new Gson());
        kotlinx.coroutines.CoroutineScope io = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
        secureStorage = new SecureStorage(
                new EncryptedTimedStorage(context, prefs, new FileDeletionScheduler(context, io), "encrypted-timed-storage-alias"),
                new FilenameRegistry(prefs), prefs, new NoBackupDirectoryLogger(context), converter);
        session = new SessionRepositoryImpl(secureStorage, new app.security.biometric.BiometricStorage() { }, RuntimeStorageImpl.INSTANCE, converter, prefs);
        http = new OkHttpClient.Builder().callTimeout(Duration.ofSeconds(60))
                .connectTimeout(Duration.ofSeconds(30)).readTimeout(Duration.ofSeconds(60)).build();
        client = new HttpClientImpl(http, io, converter, session);
        tokens = new TokenManagementService(session, client, converter);
    }

    @After
    public void tearDown() throws Exception {
        // no session and no open connection stays behind for the next test; App starts Koin with
        // every test's application
        run(c -> session.clearTokens(c));
        http.connectionPool().evictAll();
        GlobalContext.INSTANCE.stopKoin();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private <T> T run(Function1<Continuation, Object> block) throws InterruptedException {
        return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> block.invoke((Continuation) cont));
    }

    private RegisteredEmailRepository repository() {
        return new RegisteredEmailRepository(new EmailValidationService(client, tokens, converter),
                new AccountService(client, tokens, converter), prefs);
    }

    private void login(String email, String password) throws Exception {
        okhttp3.Response response = run(c -> client.sendRequest(new PasswordLoginRequest(email, password), c));
        assertEquals(200, response.code());
        TokenData token = converter.fromJson(response.body().string(), TokenData.class);
        response.close();
        BooleanResult stored = run(c -> session.storeToken(token, c));
        assertNotNull(stored);
    }

    @Test
    public void newAccountIsRegisteredAndItsEmailKept() throws Exception {
        boolean[] registered = {false};
        ValueResult<List<EmailValidationResponse.ValidationError>> result =
                run(c -> repository().checkRegisteredEmail("fresh.donor@example.org", () -> { registered[0] = true; return Unit.INSTANCE; }, c));
        assertFalse(result.success);
        assertTrue(registered[0]);
        assertEquals("fresh.donor@example.org", prefs.getString("registered-email", null));

        // the stand-in plays the e-mail link: the account signs in with the seed's initial password
        okhttp3.Response login = run(c -> client.sendRequest(new PasswordLoginRequest("fresh.donor@example.org", "Welcome123!"), c));
        assertEquals(200, login.code());
        login.close();

        // the same address again: refused (the server answers 400 with its validation errors)
        boolean[] again = {false};
        ValueResult<List<EmailValidationResponse.ValidationError>> refused =
                run(c -> repository().checkRegisteredEmail("fresh.donor@example.org", () -> { again[0] = true; return Unit.INSTANCE; }, c));
        assertTrue(refused.success);
        assertNotNull(refused.value);
        assertFalse(again[0]);
    }

    @Test
    public void passwordResetIsRequestedForAKnownAddressOnly() throws Exception {
        boolean[] sent = {false};
        BooleanResult result = run(c -> repository().verifyEmail("donor@example.org", () -> { sent[0] = true; return Unit.INSTANCE; }, c));
        assertFalse(result.success);
        assertTrue(sent[0]);

        BooleanResult unknown = run(c -> repository().verifyEmail("nobody@example.org", () -> Unit.INSTANCE, c));
        assertTrue(unknown.success);
    }

    @Test
    public void onboardingStepsAfterTheFirstLogin() throws Exception {
        login("new.donor@example.org", "Secret456!");
        OnboardingStepsServiceImpl steps = new OnboardingStepsServiceImpl(client, converter, session);
        OnboardingStepsData data = run(c -> steps.loadDefinitions(c));
        assertFalse(data.getCompleted());
        Boolean completed = run(c -> steps.hasDefinition(data, c));
        assertFalse(completed);
        OnboardingStep step = run(c -> steps.saveDefinition(data, c));
        assertEquals("setup_2fa", step.getName());
        BooleanResult activated = run(c -> steps.resolveDefinition(step, c));
        assertFalse(activated.success);
    }

    @Test
    public void recoveryKeyIsRedeemed() throws Exception {
        // a sign-in without the device's code opens a recovery on the stand-in
        login("donor@example.org", "Secret123!");
        RecoveryService recovery = new RecoveryService(client, converter, session);
        RecoveryStepsData data = run(c -> recovery.loadDefinitions(c));
        Boolean recovered = run(c -> recovery.hasDefinition(data, c));
        assertFalse(recovered);
        RecoveryStep step = run(c -> recovery.saveDefinition(data, c));
        assertEquals("redeem_recovery_key", step.getName());
        BooleanResult activated = run(c -> recovery.resolveDefinition(step, c));
        assertFalse(activated.success);

        RecoveryKeyService keys = new RecoveryKeyService(client, session, converter, secureStorage);
        BooleanResult wrong = run(c -> keys.recoverWithCode("AAAA-BBBB-CCCC-DDDD", c));
        assertFalse(wrong.success);
        BooleanResult redeemed = run(c -> keys.recoverWithCode("K7QM-4TZP-9XWD-2HRB", c));
        assertTrue(redeemed.success);

        RecoveryStepsData after = run(c -> recovery.loadDefinitions(c));
        RecoveryStep next = run(c -> recovery.saveDefinition(after, c));
        assertEquals("setup_2fa", next.getName());
        assertNull(run(c -> recovery.saveDefinition(new RecoveryStepsData(true, List.of()), c)));
    }
}
