/*
 * Drives the app under Robolectric to check how pushed messages and tapped notification links
 * become stored preferences, navigation and server requests. Each test starts the app through
 * AppDriver, then either hands OrkMessagingService a RemoteMessage or hands LoginActivity or
 * MainActivity an intent carrying link extras. It then polls the Koin-provided SharedPreferences,
 * the shadow NotificationManager, the started-activity queue or StubServer.REQUESTS. The keys
 * "notification_deeplink", "notification_externalLink", "deep_link_flag" and "scanned-qr-url"
 * carry a link from where it arrives to where it is followed, so the tests read them directly.
 * Several rules are checked: an app link outranks an external one, a pending appointment link is
 * not overwritten, and a stored link is removed once used.
 */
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

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.ConscryptMode;

import server.StubServer;
import start.AppDriver;

/** Push messages and the links they carry, from the start. */
@ConscryptMode(ConscryptMode.Mode.OFF)
@RunWith(RobolectricTestRunner.class)
public class PushJobTest extends start.AppTest {
    /**
     * Looked up again on each call; the tests poll it inside waitFor lambdas, so each poll reads
     * the store's current values.
     */
    static SharedPreferences prefs() {
        return AppDriver.koin(SharedPreferences.class);
    }

    static int destination(MainActivity main) {
        // The NavController is reached through the fragment at R.id.nav_host_fragment, and its
        // current destination id is compared with R.id constants such as
        // R.id.donationEventFragment.
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return host.getNavController().getCurrentDestination().getId();
    }

    /**
     * Builds the data bundle a RemoteMessage wraps: "gcm.n.title" and "gcm.n.body" fill the
     * notification's title and body, and "link" is the data entry the service stores as the deep
     * link. Only the title and the link vary between tests; the body is fixed.
     */
    static Bundle push(String title, String link) {
        Bundle data = new Bundle();
        data.putString("gcm.n.e", "1");
        data.putString("gcm.n.title", title);
        data.putString("gcm.n.body", "Linz, town hall");
        data.putString("link", link);
        return data;
    }

    @Test
    public void pushWhileOpenIsShownAndItsTapOpensTheEvent() {
        AppDriver.startAndLogin("donor@example.org", "Secret123!");
        // setupService creates the service and runs its onCreate, so onMessageReceived can be
        // called directly on the test thread with no messaging backend involved.
        OrkMessagingService service = Robolectric.setupService(OrkMessagingService.class);
        service.onMessageReceived(new RemoteMessage(push("New donation event", "https://www.donor-portal.example/events/ev1001")));
        // The link is written asynchronously, so the test waits up to 5 s for the key to appear
        // before reading it.
        AppDriver.waitFor(() -> prefs().contains("notification_deeplink"), 5000);
        assertEquals("https://www.donor-portal.example/events/ev1001", prefs().getString("notification_deeplink", null));
        // The default passed here is true, so a missing flag also fails the check: the link is
        // stored but not marked to be followed, because the app was open when the push arrived.
        assertFalse(prefs().getBoolean("deep_link_flag", true));

        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // Exactly one notification is expected; the test then reads the first and only entry.
        AppDriver.waitFor(() -> Shadows.shadowOf(manager).size() == 1, 5000);
        Notification shown = Shadows.shadowOf(manager).getAllNotifications().get(0);
        assertEquals("New donation event", shown.extras.getString(Notification.EXTRA_TITLE));
        // the user taps it: MainActivity again, with the notification's id
        Intent tap = Shadows.shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), tap.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, tap).setup().get();
        // Starting MainActivity from that intent follows the stored link to the event screen,
        // which then loads the event from the integration host.
        AppDriver.waitFor(() -> destination(main) == R.id.donationEventFragment, 20000);
        AppDriver.waitFor(() -> StubServer.REQUESTS.stream().anyMatch(r -> r.startsWith("GET integration.donor-portal.example/donationAppointments/service/blutspenden")), 10000);
        // The stored link is consumed: after navigation the key is gone.
        assertFalse(prefs().contains("notification_deeplink"));
    }

    @Test
    public void trayTapStoresTheLinkAndLoginOpensThatScreen() {
        // The two extras are set together to check which one wins when a single tap carries both.
        Intent tray = new Intent();
        tray.putExtra("link", "https://www.donor-portal.example/findings");
        tray.putExtra("externalLink", "https://www.donor-portal.example/app-faqs");
        LoginActivity login = AppDriver.launchLogin(tray);
        // the app link wins over the external one
        assertEquals("https://www.donor-portal.example/findings", prefs().getString("notification_deeplink", null));
        // The external link is not stored at all when an app link comes with it.
        assertNull(prefs().getString("notification_externalLink", null));
        // The default passed here is false, so a missing flag fails too; a tapped link is marked
        // to be followed after login.
        assertTrue(prefs().getBoolean("deep_link_flag", false));
        MainActivity main = AppDriver.login(login, "donor@example.org", "Secret123!");
        // After login the app follows the stored link to the findings screen and then clears the
        // flag.
        AppDriver.waitFor(() -> destination(main) == R.id.findingsFragment, 10000);
        assertFalse(prefs().getBoolean("deep_link_flag", true));
    }

    @Test
    public void aTrayTapWhileTheLoginScreenIsOpenStoresItsLink() {
        LoginActivity login = AppDriver.launchLogin();
        // onNewIntent is the path a new intent takes into an activity that is already running; the
        // link is stored synchronously, so the check needs no wait.
        login.onNewIntent(new Intent().putExtra("link", "https://www.donor-portal.example/findings"));
        assertEquals("https://www.donor-portal.example/findings", prefs().getString("notification_deeplink", null));
    }

    @Test
    public void appointmentLinkIsKeptAndTheDashboardSharesIt() {
        AppDriver.launchLogin(new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("https://appointments-one.example/book?site=linz")));
        // The second ACTION_VIEW launch arrives while the first link is still pending in
        // "scanned-qr-url".
        LoginActivity login = AppDriver.launchLogin(new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("https://appointments-two.example/other")));
        // a pending link is not overwritten
        assertEquals("https://appointments-one.example/book?site=linz", prefs().getString("scanned-qr-url", null));
        MainActivity main = AppDriver.login(login, "donor@example.org", "Secret123!");
        // peek leaves the intent queued, so this waits until the next started activity is a
        // chooser; the chooser therefore has to be the first start after login.
        AppDriver.waitFor(() -> Shadows.shadowOf(main).peekNextStartedActivity() != null
                && Intent.ACTION_CHOOSER.equals(Shadows.shadowOf(main).peekNextStartedActivity().getAction()), 20000);
        Intent shared = Shadows.shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared link may travel in the intent's data or in its extras, so both are joined
        // into one string before the check.
        assertTrue(String.valueOf(shared.getData()) + shared.getExtras(), (String.valueOf(shared.getData()) + shared.getExtras()).contains("appointments-one.example/book?site=linz"));
        // Once shared, the pending link is removed.
        assertFalse(prefs().contains("scanned-qr-url"));
    }

    @Test
    public void onARootedDeviceTheAppFailsSecondsAfterResume() {
        // the device has a root manager installed (RootBeer's package check)
        android.content.pm.PackageInfo magisk = new android.content.pm.PackageInfo();
        // Installing a package with this name lets the app's package-based root check find it.
        magisk.packageName = "com.topjohnwu.magisk";
        magisk.applicationInfo = new android.content.pm.ApplicationInfo();
        magisk.applicationInfo.packageName = magisk.packageName;
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(magisk);
        // The uncaught-exception handler can run on a thread other than the test's, so the list is
        // synchronized.
        java.util.List<Throwable> thrown = java.util.Collections.synchronizedList(new java.util.ArrayList<>());
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        // The handler records the failure instead of ending the test run; the finally block
        // restores the previous handler so later tests in the same JVM are unaffected.
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> thrown.add(e));
        try {
            long start = System.currentTimeMillis();
            AppDriver.launch();
            AppDriver.waitFor(() -> !thrown.isEmpty(), 20000);
            long after = System.currentTimeMillis() - start;
            // Accepts a failure between 3 and 14 s after launch: late enough to come after resume,
            // yet before the 20 s wait ends.
            assertTrue("after " + after + " ms", after >= 3000 && after < 14000);
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
    }

    @Test
    public void aNewPushTokenIsSentAsTheDevicesFirebaseId() {
        AppDriver.launch(); // not the first launch any more when the user logs in
        AppDriver.startAndLogin("donor@example.org", "Secret123!");
        // Clearing the log leaves only requests sent after the new token, so the login's own
        // requests cannot match.
        StubServer.REQUESTS.clear();
        Robolectric.setupService(OrkMessagingService.class).onNewToken("t");
        AppDriver.waitFor(() -> StubServer.REQUESTS.stream().anyMatch(r -> r.startsWith("PATCH login.donor-portal.example/member-account-facade/myaccount/secureDevice/")), 20000);
        // Takes the first PATCH after the clear, which is the secureDevice request awaited above.
        String patch = StubServer.REQUESTS.stream().filter(r -> r.startsWith("PATCH")).findFirst().get();
        // Backslashes are stripped so the check matches whether the recorded body holds the JSON
        // plain or escaped inside a string.
        assertTrue(patch, patch.replace("\\", "").contains("\"myBlood-firebase-instanceId\":\"t\""));
    }

    // Rules the jobs rest on.

    @Test
    public void onTheFirstLaunchANewTokenIsNotSent() {
        // Without a prior AppDriver.launch this login is the app's first launch, unlike the test
        // above.
        AppDriver.startAndLogin("donor@example.org", "Secret123!");
        StubServer.REQUESTS.clear();
        Robolectric.setupService(OrkMessagingService.class).onNewToken("t");
        // An absent request can't be polled for, so the test waits a fixed 6 s and then checks
        // that no PATCH was sent.
        AppDriver.idle(6000);
        assertFalse(StubServer.REQUESTS.toString(), StubServer.REQUESTS.stream().anyMatch(r -> r.startsWith("PATCH")));
    }

    @Test
    public void withNotificationsOffAPushIsNeitherShownNorItsLinkKept() {
        AppDriver.launch();
        AppDriver.signedIn("donor@example.org", "Secret123!");
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // Notifications are disabled only after sign-in, so only the push below is affected.
        Shadows.shadowOf(manager).setNotificationsEnabled(false);
        Robolectric.setupService(OrkMessagingService.class).onMessageReceived(new RemoteMessage(push("New donation event", "https://www.donor-portal.example/events/ev1001")));
        AppDriver.idle(1500);
        assertEquals(0, Shadows.shadowOf(manager).size());
        // The link is dropped together with the notification: neither is kept.
        assertFalse(prefs().contains("notification_deeplink"));
    }

    @Test
    public void aPushedLinkWithTheFlagOffIsNotFollowedUntilTapped() {
        AppDriver.launch();
        AppDriver.signedIn("donor@example.org", "Secret123!");
        Robolectric.setupService(OrkMessagingService.class).onMessageReceived(new RemoteMessage(push("New donation event", "https://www.donor-portal.example/events/ev1001")));
        // The push arrives with the app open, so the link is stored with the flag off.
        AppDriver.waitFor(() -> prefs().contains("notification_deeplink"), 5000);
        // the app opened again without the tap: the dashboard stays and the link stays stored
        MainActivity main = AppDriver.signedIn("donor@example.org", "Secret123!");
        AppDriver.idle(3000);
        // Reopening the app without a tap leaves it on the dashboard, and the link stays stored
        // for a later tap.
        assertEquals(R.id.dashboardFragment, destination(main));
        assertTrue(prefs().contains("notification_deeplink"));
    }

    @Test
    public void aRunningMainScreenKeepsTheAppLinkOverTheExternalOne() {
        AppDriver.launch();
        MainActivity main = AppDriver.signedIn("donor@example.org", "Secret123!");
        Intent tray = new Intent().putExtra("link", "https://www.donor-portal.example/findings").putExtra("externalLink", "https://www.donor-portal.example/app-faqs");
        // The running main screen applies the same rule as the login screen: the app link is
        // stored, the external one is dropped, and the flag is set.
        main.onNewIntent(tray);
        assertEquals("https://www.donor-portal.example/findings", prefs().getString("notification_deeplink", null));
        assertNull(prefs().getString("notification_externalLink", null));
        assertTrue(prefs().getBoolean("deep_link_flag", false));
    }
}
