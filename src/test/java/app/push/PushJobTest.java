package app.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.navigation.fragment.NavHostFragment;

import at.valnetix.blooddonor.app.R;
import at.valnetix.blooddonor.app.core.service.firebase.OrkMessagingService;
import at.valnetix.blooddonor.app.ui.LoginActivity;
import at.valnetix.blooddonor.app.ui.MainActivity;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.ConscryptMode;

import server.StubServer;
import start.AppDriver;

/** Issue 18: push messages and the links they carry, from the start. */
@ConscryptMode(ConscryptMode.Mode.OFF)
@RunWith(RobolectricTestRunner.class)
public class PushJobTest {
    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    @Before
    public void setUp() {
        StubServer.reset();
        standin.AndroidKeyStore.install();
    }

    @After
    public void stopKoin() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    static SharedPreferences prefs() {
        return org.koin.core.context.GlobalContext.INSTANCE.get().get(
                kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null);
    }

    static int destination(MainActivity main) {
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return host.getNavController().getCurrentDestination().getId();
    }

    @Test
    public void pushWhileOpenIsShownAndItsTapOpensTheEvent() {
        AppDriver.launch();
        AppDriver.signedIn("donor@example.org", "Secret123!");
        Bundle data = new Bundle();
        data.putString("gcm.n.e", "1");
        data.putString("gcm.n.title", "New donation event");
        data.putString("gcm.n.body", "Linz, town hall");
        data.putString("link", "https://www.donor-portal.example/events/ev1001");
        OrkMessagingService service = Robolectric.setupService(OrkMessagingService.class);
        service.onMessageReceived(new RemoteMessage(data));
        AppDriver.waitFor(() -> prefs().contains("notification_deeplink"), 5000);
        assertEquals("https://www.donor-portal.example/events/ev1001", prefs().getString("notification_deeplink", null));
        assertFalse(prefs().getBoolean("deep_link_flag", true));

        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        AppDriver.waitFor(() -> Shadows.shadowOf(manager).size() == 1, 5000);
        Notification shown = Shadows.shadowOf(manager).getAllNotifications().get(0);
        assertEquals("New donation event", shown.extras.getString(Notification.EXTRA_TITLE));
        // the user taps it: MainActivity again, with the notification's id
        Intent tap = Shadows.shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), tap.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, tap).setup().get();
        AppDriver.waitFor(() -> destination(main) == R.id.donationEventFragment, 20000);
        AppDriver.idle(2000);
        assertTrue(StubServer.REQUESTS.toString(), StubServer.REQUESTS.stream().anyMatch(r -> r.startsWith("GET integration.donor-portal.example/donationAppointments/service/blutspenden")));
        System.out.println("EVENT SCREEN: " + AppDriver.texts(main));
    }

    @Test
    public void trayTapStoresTheLinkAndLoginOpensThatScreen() {
        Intent tray = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class);
        tray.putExtra("link", "https://www.donor-portal.example/findings");
        tray.putExtra("externalLink", "https://www.donor-portal.example/app-faqs");
        Robolectric.buildActivity(LoginActivity.class, tray).setup();
        AppDriver.idle(500);
        // the app link wins over the external one
        assertEquals("https://www.donor-portal.example/findings", prefs().getString("notification_deeplink", null));
        assertNull(prefs().getString("notification_externalLink", null));
        assertTrue(prefs().getBoolean("deep_link_flag", false));
        MainActivity main = AppDriver.signedIn("donor@example.org", "Secret123!");
        AppDriver.waitFor(() -> destination(main) == R.id.findingsFragment, 10000);
        assertFalse(prefs().getBoolean("deep_link_flag", true));
    }

    @Test
    public void appointmentLinkIsKeptAndTheDashboardSharesIt() {
        Intent view = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("https://appointments-one.example/book?site=linz"));
        Robolectric.buildActivity(LoginActivity.class, view).setup();
        Intent second = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("https://appointments-two.example/other"));
        Robolectric.buildActivity(LoginActivity.class, second).setup();
        AppDriver.idle(500);
        // a pending link is not overwritten
        assertEquals("https://appointments-one.example/book?site=linz", prefs().getString("scanned-qr-url", null));
        MainActivity main = AppDriver.signedIn("donor@example.org", "Secret123!");
        AppDriver.waitFor(() -> Shadows.shadowOf(main).peekNextStartedActivity() != null
                && Intent.ACTION_CHOOSER.equals(Shadows.shadowOf(main).peekNextStartedActivity().getAction()), 20000);
        Intent chooser = Shadows.shadowOf(main).getNextStartedActivity();
        Intent shared = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        System.out.println("SHARED: " + shared + " " + shared.getExtras() + " " + shared.getData());
        assertTrue(String.valueOf(shared.getData()) + shared.getExtras(), (String.valueOf(shared.getData()) + shared.getExtras()).contains("appointments-one.example"));
        assertFalse(prefs().contains("scanned-qr-url"));
    }

    @Test
    public void onARootedDeviceTheAppFailsSecondsAfterResume() {
        // the device has a root manager installed (RootBeer's package check)
        android.content.pm.PackageInfo magisk = new android.content.pm.PackageInfo();
        magisk.packageName = "com.topjohnwu.magisk";
        magisk.applicationInfo = new android.content.pm.ApplicationInfo();
        magisk.applicationInfo.packageName = magisk.packageName;
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(magisk);
        java.util.List<Throwable> thrown = java.util.Collections.synchronizedList(new java.util.ArrayList<>());
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> thrown.add(e));
        try {
            AppDriver.launch();
            long start = System.currentTimeMillis();
            AppDriver.waitFor(() -> !thrown.isEmpty(), 20000);
            long after = System.currentTimeMillis() - start;
            assertTrue("after " + after + " ms", after >= 2000);
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
    }

    @Test
    public void aNewPushTokenIsSentAsTheDevicesFirebaseId() throws Exception {
        AppDriver.launch();
        AppDriver.launch(); // not the first launch any more
        signedInWithDevice().onNewToken("t");
        AppDriver.waitFor(() -> StubServer.REQUESTS.stream().anyMatch(r -> r.startsWith("PATCH login.donor-portal.example/member-account-facade/myaccount/secureDevice/dev-1")), 20000);
        String patch = StubServer.REQUESTS.stream().filter(r -> r.startsWith("PATCH")).findFirst().get();
        assertTrue(patch, patch.replace("\\", "").contains("\"myBlood-firebase-instanceId\":\"t\""));
        assertTrue(StubServer.REQUESTS.toString(), StubServer.REQUESTS.stream().anyMatch(r -> r.startsWith("GET fhir.service.example/app-gateway/fhir/Patient/me_")));
    }

    @Test
    public void onTheFirstLaunchANewTokenIsNotSent() throws Exception {
        AppDriver.launch();
        signedInWithDevice().onNewToken("t");
        AppDriver.idle(6000);
        assertFalse(StubServer.REQUESTS.toString(), StubServer.REQUESTS.stream().anyMatch(r -> r.startsWith("PATCH")));
    }

    @Test
    public void withNotificationsOffAPushIsNeitherShownNorItsLinkKept() {
        AppDriver.launch();
        AppDriver.signedIn("donor@example.org", "Secret123!");
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        Shadows.shadowOf(manager).setNotificationsEnabled(false);
        Bundle data = new Bundle();
        data.putString("gcm.n.title", "New donation event");
        data.putString("link", "https://www.donor-portal.example/events/ev1001");
        Robolectric.setupService(OrkMessagingService.class).onMessageReceived(new RemoteMessage(data));
        AppDriver.idle(1500);
        assertEquals(0, Shadows.shadowOf(manager).size());
        assertFalse(prefs().contains("notification_deeplink"));
    }

    /** Signed in on the device the app activated (as activateDevice stores it); the push service started. */
    private static OrkMessagingService signedInWithDevice() throws Exception {
        AppDriver.signedIn("donor@example.org", "Secret123!");
        app.device.activation.DeviceActivationRepository devices = org.koin.core.context.GlobalContext.INSTANCE.get().get(
                kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.device.activation.DeviceActivationRepository.class), null, null);
        at.valnetix.blooddonor.app.core.service.communication.device.model.DeviceData device =
                new at.valnetix.blooddonor.app.core.service.communication.device.model.DeviceData("seed-phone", "2024-01-10T09:00:00Z", "2024-01-10T09:00:00Z", "dev-1", "ACTIVE", "SOFTWARE_TOTP", null);
        kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> devices.getStorage().putValue(devices.getDeviceDataKey(), device, java.time.Duration.ofDays(365), cont));
        return Robolectric.setupService(OrkMessagingService.class);
    }
}
