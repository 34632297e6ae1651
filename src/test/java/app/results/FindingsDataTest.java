package app.results;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import app.auth.token.PasswordLoginRequest;
import app.common.result.ScopedResponse;
import app.common.result.ValueResult;
import app.communication.http.HttpClientImpl;
import app.communication.results.ResultsServiceImpl;
import app.core.service.storage.runtime.RuntimeStorageImpl;
import app.core.service.storage.secure.SecureStorage;
import app.findings.results.ResultsLoader;
import app.findings.results.ResultsViewModel;
import app.json.JsonConverter;
import app.network.download.AttachmentDownloader;
import app.notifications.NotificationListService;
import app.notifications.RetrieveNotificationsSuspendKt;
import app.region.RegionEligibility;
import app.results.attachment.ResultAttachmentRepository;
import app.results.donation.DonationResultsRepository;
import app.results.history.ResultsHistoryService;
import app.schedule.FileDeletionScheduler;
import app.session.store.SessionRepositoryImpl;
import app.session.store.TokenManagementService;
import app.storage.encrypted.EncryptedTimedStorage;
import app.storage.files.FilenameRegistry;
import app.storage.files.NoBackupDirectoryLogger;
import app.ui.findings.history.view.EntryDateListAction;
import at.valnetix.blooddonor.app.core.service.communication.token.model.TokenData;
import at.valnetix.blooddonor.app.core.service.notifications.model.NotificationModelFromBackend;
import at.valnetix.blooddonor.app.core.service.results.history.model.ParameterHistoryFromBackend;
import at.valnetix.blooddonor.app.core.service.results.history.model.ParameterListFromBackend;
import at.valnetix.blooddonor.app.core.service.results.list.model.DonationResultList;
import at.valnetix.blooddonor.app.core.service.results.model.DonationResults;
import at.valnetix.blooddonor.app.core.service.results.model.DownloadableExtensionData;
import at.valnetix.blooddonor.app.core.service.results.model.Resource;

import com.google.gson.Gson;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import okhttp3.OkHttpClient;
import okhttp3.Response;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ConscryptMode;

import server.StubServer;

/**
 * The findings jobs' server side, through the app's own services and repositories: the results
 * list, one result with its downloadable report, the lab-parameter history and the notifications.
 */
@ConscryptMode(ConscryptMode.Mode.OFF)
@RunWith(RobolectricTestRunner.class)
public class FindingsDataTest {
    private static final String UPPER_AUSTRIA = "2.16.840.1.113883.2.16.3.1.9.1.11.3";
    private HttpClientImpl client;
    private JsonConverter converter;
    private TokenManagementService tokens;

    @BeforeClass
    public static void startServer() throws Exception {
        StubServer.start();
    }

    @Before
    public void setUp() throws Exception {
        StubServer.reset();
        standin.AndroidKeyStore.install();
        RuntimeStorageImpl.INSTANCE.clearKey(null);
        Context context = RuntimeEnvironment.getApplication();
        SharedPreferences prefs = context.getSharedPreferences("secured-prefs", 0);
        converter = new JsonConverter(new Gson());
        kotlinx.coroutines.CoroutineScope io = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
        SecureStorage secureStorage = new SecureStorage(
                new EncryptedTimedStorage(context, prefs, new FileDeletionScheduler(context, io), "encrypted-timed-storage-alias"),
                new FilenameRegistry(prefs), prefs, new NoBackupDirectoryLogger(context), converter);
        SessionRepositoryImpl session = new SessionRepositoryImpl(secureStorage, new app.security.biometric.BiometricStorage() { }, RuntimeStorageImpl.INSTANCE, converter, prefs);
        OkHttpClient http = new OkHttpClient.Builder().callTimeout(Duration.ofSeconds(60))
                .connectTimeout(Duration.ofSeconds(30)).readTimeout(Duration.ofSeconds(60)).build();
        client = new HttpClientImpl(http, io, converter, session);
        tokens = new TokenManagementService(session, client, converter);
        // the donor logs in; the services read the stored token
        Response login = run((scope, cont) -> client.sendRequest(new PasswordLoginRequest("donor@example.org", "Secret123!"), cont));
        TokenData token = converter.fromJson(login.body().string(), TokenData.class);
        run((scope, cont) -> tokens.storeToken(token, cont));
    }

    // App starts Koin for each test's application; Koin's context is one for the JVM.
    @After
    public void stopKoin() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    @SuppressWarnings("unchecked")
    private static <T> T run(Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super Object>, Object> block) throws InterruptedException {
        return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }

    @Test
    public void resultsListThenOneResultThenItsReport() throws Exception {
        DonationResultsRepository results = new DonationResultsRepository(RuntimeStorageImpl.INSTANCE, new ResultsServiceImpl(client, tokens, converter));
        ValueResult<DonationResultList> list = run((scope, cont) -> results.loadDonationResultList(cont));
        assertFalse(list.success);
        assertEquals(3, list.value.getEntry().size());
        // the newest first; the list screen opens an entry through its attachment URL
        String url = list.value.getEntry().get(0).getResource().getContent().get(0).getAttachment().getUrl();

        ValueResult<DonationResults> one = run((scope, cont) -> results.loadDonationResults(url, cont));
        DonationResults result = one.value;
        assertNotNull(result);
        assertEquals(3, result.getResultsGroupedByCategory().size());
        assertEquals(1, result.getNoLabObservations().size());
        // the results screen offers the download when the first resource is marked downloadable
        Resource report = result.getEntry().get(0).getResource();
        DownloadableExtensionData downloadable = report.getDownload().getExtension().get(0);
        assertEquals("isDownloadable", downloadable.getUrl());
        assertTrue(downloadable.getValueBoolean());
        assertTrue(report.getSection().get(0).getEntry().get(0).getReference().contains(UPPER_AUSTRIA));

        ResultAttachmentRepository attachments = new ResultAttachmentRepository(new AttachmentDownloader(client, tokens));
        ValueResult<Pair<String, byte[]>> pdf = run((scope, cont) -> attachments.loadResultAttachment(report.getId(), UPPER_AUSTRIA, cont));
        assertFalse(pdf.success);
        // ReportDownloader names the file by what follows "filename="
        assertTrue(pdf.value.getFirst().endsWith("filename=report-D-2001.pdf"));
        assertTrue(new String(pdf.value.getSecond(), StandardCharsets.ISO_8859_1).startsWith("%PDF"));
    }

    @Test
    public void resultsScreenLoadsTheResultItOpens() throws Exception {
        DonationResultsRepository results = new DonationResultsRepository(RuntimeStorageImpl.INSTANCE, new ResultsServiceImpl(client, tokens, converter));
        ValueResult<DonationResultList> list = run((scope, cont) -> results.loadDonationResultList(cont));
        String url = list.value.getEntry().get(0).getResource().getContent().get(0).getAttachment().getUrl();
        // the screen's view model and response, on a scope that runs the callbacks at once
        kotlinx.coroutines.CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined());
        ResultAttachmentRepository attachments = new ResultAttachmentRepository(new AttachmentDownloader(client, tokens));
        ResultsViewModel model = new ResultsViewModel(results, attachments, new RegionEligibility(), null, scope, scope, null, 0x40);
        ScopedResponse<Object, Object> response = new ScopedResponse<>(scope);
        Object[] delivered = new Object[1];
        response.onSuccess = value -> {
            delivered[0] = value;
            return Unit.INSTANCE;
        };
        run((s, cont) -> new ResultsLoader(response, model, url).load(cont));
        assertTrue(delivered[0] instanceof DonationResults);
        assertEquals(3, ((DonationResults) delivered[0]).getResultsGroupedByCategory().size());
    }

    @Test
    public void parameterListAndOneParametersHistory() throws Exception {
        ResultsHistoryService history = new ResultsHistoryService(converter, client, tokens, new RegionEligibility(), unusedPatientService());
        List<ParameterListFromBackend> lists = run((scope, cont) -> history.retrieveHistoryItems(cont));
        // one list per region the donor has results in
        assertEquals(2, lists.size());
        ParameterHistoryFromBackend hb = run((scope, cont) -> history.retrieveHistoryData("HB", cont));
        assertEquals(3, hb.getEntry().size());
        // the chart reads each value's date
        List<Date> dates = new ArrayList<>();
        for (ParameterHistoryFromBackend.Entry entry : hb.getEntry()) new EntryDateListAction(entry, dates).b();
        assertEquals(3, dates.size());
        assertTrue(dates.get(0).after(dates.get(2)));
    }

    /** The history service takes the patient service but does not call it. */
    private static app.patient.photo.PatientService unusedPatientService() {
        return (app.patient.photo.PatientService) java.lang.reflect.Proxy.newProxyInstance(
                FindingsDataTest.class.getClassLoader(), new Class<?>[]{app.patient.photo.PatientService.class},
                (proxy, method, args) -> { throw new UnsupportedOperationException(method.getName()); });
    }

    @Test
    public void notificationsOfAllRegions() throws Exception {
        NotificationListService service = new NotificationListService(converter, client, tokens, new RegionEligibility(), RuntimeStorageImpl.INSTANCE);
        NotificationModelFromBackend notifications = run((scope, cont) -> RetrieveNotificationsSuspendKt.retrieveNotifications(service, cont));
        assertEquals(2, notifications.size());
        assertEquals("N-2", notifications.get(0).getIdentifier().getValue());
    }
}
