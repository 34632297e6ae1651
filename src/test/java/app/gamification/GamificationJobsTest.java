/*
 * Drives the badge features through the real activity under Robolectric, from login to the
 * screens, and checks what the app shows, what it stores in SharedPreferences and which requests
 * reach StubServer. Static helpers wait for fragments and texts, find views by text, and feed fake
 * input into the app: a QR camera frame built with ZXing, deflated donor codes, and step counter
 * events. Static fields that outlive one test are reset before and after each test. The last three
 * tests each check one rule from a signed-in start rather than a full user journey.
 */
package app.gamification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import at.valnetix.blooddonor.app.R;
import at.valnetix.blooddonor.app.ui.MainActivity;
import at.valnetix.blooddonor.app.ui.gamification.GamificationFragment;
import at.valnetix.blooddonor.app.ui.gamification.details.BadgeDetailsFragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;

import app.common.ResourceIds;
import server.StubServer;
import start.AppDriver;

/** From the app's start: the badges tab, overview, badge details, my QR and the scanner, the step badge, the share badge. */
@ConscryptMode(ConscryptMode.Mode.OFF)
@RunWith(RobolectricTestRunner.class)
public class GamificationJobsTest extends start.AppTest {
    /**
     * Runs before every test, because a static field keeps its value from one test to the next
     * within the same JVM.
     */
    @Before
    public void setUp() {
        app.barcode.coroutine.BarcodeHolder.writer = null; // the scorer an earlier test's Koin made
    }

    @After
    public void clearLocation() {
        // Undoes the static assignment that the share test makes, so no later test starts with
        // that Location in place.
        o.e.a.b.h.a.location = null;
    }

    /** From the app's start: logs in through the login screen, then taps the badges tab. */
    static MainActivity openBadgesTab() {
        MainActivity main = AppDriver.startAndLogin("donor@example.org", "Secret123!");
        BottomNavigationView nav = main.findViewById(ResourceIds.bottom_navigation_view);
        AppDriver.waitFor(() -> nav.getMenu().findItem(R.id.gamificationFragment).isVisible(), 15000);
        main.findViewById(R.id.gamificationFragment).performClick();
        // Requires both the fragment and a badge title, because the fragment appears before its
        // badge list is filled.
        AppDriver.waitFor(() -> shown(main) instanceof GamificationFragment && AppDriver.texts(main).contains("Meet and greet"), 15000);
        return main;
    }

    /**
     * Returns the fragment that the NavHostFragment currently shows. The tests compare its type
     * and identity to know which screen is up.
     */
    static Fragment shown(MainActivity main) {
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(ResourceIds.nav_host_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    static void tapBadge(MainActivity main, String title) {
        // The match is usually a TextView inside the badge view. The loop climbs parents until it
        // reaches the clickable BadgeView. It assumes the title is found and sits inside such a
        // view.
        View badge = findText(main.getWindow().getDecorView(), title);
        while (!(badge instanceof at.valnetix.blooddonor.app.ui.gamification.platform.BadgeView)) badge = (View) badge.getParent();
        badge.performClick();
        AppDriver.waitFor(() -> shown(main) instanceof BadgeDetailsFragment && AppDriver.texts(main).contains(title), 10000);
    }

    /**
     * Searches the view tree depth first and returns the first TextView whose text equals the
     * given text exactly, or null when none does.
     */
    static View findText(View view, String text) {
        if (view instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) view).getText())) return view;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** A camera frame (luminance plane) showing [text] as a QR code. */
    static l.e.d.b0.Frame qrFrame(String text) throws Exception {
        // Each QR module becomes black (0) or white (255) luminance in a 300 by 300 row-major
        // plane, which is index row * size + col. ZXing's BitMatrix.get takes x (column) first,
        // then y (row).
        int size = 300;
        com.google.zxing.common.BitMatrix matrix = new com.google.zxing.qrcode.QRCodeWriter().encode(text, com.google.zxing.BarcodeFormat.QR_CODE, size, size);
        byte[] y = new byte[size * size];
        for (int row = 0; row < size; row++) for (int col = 0; col < size; col++) y[row * size + col] = (byte) (matrix.get(col, row) ? 0 : 255);
        return l.e.d.b0.Frame.luminance(y, size, size, 0);
    }

    /** What another donor's "my QR" carries: the deflated, Base64-encoded "MEETNGREET:" + patient id. */
    static String donorCode(String patientId) {
        // The default Deflater writes zlib-wrapped output. For "MEETNGREET:P-100002", which is 19
        // bytes, the buffer holds 38 bytes, and copyOf keeps only the n bytes written before
        // Base64 encoding.
        byte[] in = ("MEETNGREET:" + patientId).getBytes(java.nio.charset.StandardCharsets.UTF_8);
        java.util.zip.Deflater deflater = new java.util.zip.Deflater();
        deflater.setInput(in);
        deflater.finish();
        byte[] out = new byte[in.length * 2];
        int n = deflater.deflate(out);
        return java.util.Base64.getEncoder().encodeToString(java.util.Arrays.copyOf(out, n));
    }

    /** Shows [text] to the scanner once it is on screen (a scanner other than [previous]). */
    static Fragment scan(MainActivity main, Fragment previous, String text) throws Exception {
        // After an invalid code the scanner opens again as a new fragment. Passing the old
        // instance as previous makes the wait skip it, so the frame goes to the new one. The
        // camera controller must be attached before a frame can be delivered. Passing null accepts
        // any scanner.
        AppDriver.waitFor(() -> shown(main) instanceof at.valnetix.blooddonor.app.ui.gamification.scanner.ScannerFragment && shown(main) != previous
                && ((androidx.camera.view.PreviewView) main.findViewById(ResourceIds.bcode)).getController() != null, 10000);
        Fragment scanner = shown(main);
        ((androidx.camera.view.PreviewView) main.findViewById(ResourceIds.bcode)).getController().deliver(qrFrame(text));
        return scanner;
    }

    @Test
    public void meetAndGreetShowsMyQrAndScansAnotherDonorsQr() throws Exception {
        // The camera permission is granted up front so the scanner can open without a permission
        // prompt.
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA");
        MainActivity main = openBadgesTab();
        tapBadge(main, "Meet and greet");
        main.findViewById(ResourceIds.showMyQrCodeButton).performClick();
        // The recovery key dialog of the login is the latest until the QR dialog shows.
        AppDriver.waitFor(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(ResourceIds.qrCodeToShow) != null, 10000);
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        android.widget.ImageView qr = dialog.findViewById(ResourceIds.qrCodeToShow);
        // The QR to show is rendered as a bitmap 290 pixels wide.
        assertEquals(290, ((android.graphics.drawable.BitmapDrawable) qr.getDrawable()).getBitmap().getWidth());
        assertTrue(((android.widget.ImageView) dialog.findViewById(ResourceIds.backgroundImage)).getDrawable() instanceof android.graphics.drawable.BitmapDrawable);
        dialog.dismiss();
        // Rule: a code that is no donor's QR says so and reopens the scanner.
        main.findViewById(ResourceIds.scanQrCodeButton).performClick();
        // The first scan is a plain URL, which is no donor code, and it must show the error text.
        // Its scanner instance is kept so the second scan waits for the reopened one.
        Fragment first = scan(main, null, "https://example.org/not-a-donor");
        AppDriver.waitFor(() -> AppDriver.texts(main).contains("This QR code is not valid."), 15000);
        scan(main, first, donorCode("P-100002"));
        AppDriver.waitFor(() -> AppDriver.texts(main).contains("Badge received!"), 15000);
        // Back on the details, reloaded: one point of five.
        AppDriver.waitFor(() -> shown(main) instanceof BadgeDetailsFragment
                && ((android.widget.ProgressBar) main.findViewById(ResourceIds.badgeDetailsProgress)).getProgress() == 1, 15000);
        assertTrue(AppDriver.texts(main).contains("Meet and greet"));
        // The scanned patient id comes back in the addBadge request as "MEETNGREET-P-100002", so
        // the request proves the code was decoded and sent.
        assertTrue(StubServer.REQUESTS.toString(), StubServer.REQUESTS.stream().anyMatch(r -> r.startsWith("POST integration.service.example/gamification/addBadge/MEETNGREET") && r.contains("MEETNGREET-P-100002")));
    }

    /**
     * A step counter event carries the running total since the counter started, not a delta, so
     * callers pass growing totals. The idle gives the app time to process each event.
     */
    static void walk(android.hardware.SensorManager sensors, android.hardware.Sensor counter, int total) {
        android.hardware.SensorEvent event = org.robolectric.shadows.SensorEventBuilder.newBuilder(counter, new float[] {total}).build();
        org.robolectric.Shadows.shadowOf(sensors).sendSensorEventToListeners(event, counter);
        AppDriver.idle(300);
    }

    /**
     * Fetched by type through AppDriver.koin, so the tests read and write the same preferences
     * store that the app's code gets from Koin.
     */
    static android.content.SharedPreferences prefs() {
        return AppDriver.koin(android.content.SharedPreferences.class);
    }

    /** Overview, Fit donor's details, then 10000 steps: the next overview load sends FITNESS-<date>. */
    @Test
    public void overviewDetailsAndTenThousandStepsSendTheFitnessBadge() {
        MainActivity main = openBadgesTab();
        List<String> texts = AppDriver.texts(main);
        assertTrue(texts.toString(), texts.containsAll(List.of("First donation", "Share and care", "Fit donor", "Meet and greet")));
        // One badge (FIRST_DONATION) is complete: star level "1".
        assertTrue(texts.toString(), texts.contains("1"));
        // "sensor" is the value of Context.SENSOR_SERVICE.
        android.hardware.SensorManager sensors = (android.hardware.SensorManager) main.getSystemService("sensor");
        // A step counter is created and added to the shadow SensorManager. walk later sends its
        // events to whatever listeners the app registered for it.
        android.hardware.Sensor counter = org.robolectric.shadows.ShadowSensor.newInstance(android.hardware.Sensor.TYPE_STEP_COUNTER);
        org.robolectric.Shadows.shadowOf(sensors).addSensor(counter);
        tapBadge(main, "Fit donor");
        assertTrue(AppDriver.texts(main).contains("Reach your step goal five times."));
        android.widget.ProgressBar progress = main.findViewById(ResourceIds.badgeDetailsProgress);
        assertEquals(5, progress.getMax());
        // The stub data gives Fit donor 2 of 5 points before any steps are walked.
        assertEquals(2, progress.getProgress());
        // The details ask for the activity permission; the user grants it.
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions("android.permission.ACTIVITY_RECOGNITION");
        // Grant result 0 is PackageManager.PERMISSION_GRANTED. The permission is also granted in
        // the shadow application first, so a later permission check agrees with this callback.
        main.onRequestPermissionsResult(13, new String[] {"android.permission.ACTIVITY_RECOGNITION"}, new int[] {0});
        walk(sensors, counter, 1000);
        walk(sensors, counter, 5200);
        // The first reading, 1000, is the baseline. At 5200 the progress is 5200 - 1000 = 4200 of
        // the 10000 goal.
        AppDriver.waitFor(() -> AppDriver.texts(main).contains("4200 / 10000"), 5000);
        walk(sensors, counter, 11000);
        // The reading of 11000 gives 10000 steps, which reaches the goal and sets the flag. The
        // flag marks a FITNESS addBadge call that is still to be made.
        assertTrue(prefs().getBoolean("allow-add-badge-call-key", false));
        // Back on the overview: FITNESS-<date> is sent, the flag cleared, the badge has 3 of 5 points.
        main.onBackPressed();
        AppDriver.waitFor(() -> shown(main) instanceof GamificationFragment && AppDriver.texts(main).contains("Fit donor"), 10000);
        // The flag turns false only after the overview has sent the call, so waiting on it waits
        // for the request.
        AppDriver.waitFor(() -> !prefs().getBoolean("allow-add-badge-call-key", true), 10000);
        tapBadge(main, "Fit donor");
        // The reloaded details count the new point: 2 becomes 3 of 5.
        AppDriver.waitFor(() -> ((android.widget.ProgressBar) main.findViewById(ResourceIds.badgeDetailsProgress)).getProgress() == 3, 10000);
    }

    static int ratingScore() {
        // The score is kept as a JSON string. When nothing is stored, the default parses to 0.
        return com.google.gson.JsonParser.parseString(prefs().getString("rating-score", "{\"currentScore\":0}")).getAsJsonObject().get("currentScore").getAsInt();
    }

    @Test
    public void sharingAnEventAddsShareAndCareAndTwoRatingPoints() {
        at.valnetix.blooddonor.app.ui.LoginActivity login = AppDriver.launchLogin();
        // Permissions and coordinates are put in place while the login screen is up, before login,
        // so they are ready when the events are loaded. clearLocation resets the field afterwards.
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions("android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION");
        android.location.Location here = new android.location.Location("fused");
        here.setLatitude(46.62);
        here.setLongitude(14.30);
        o.e.a.b.h.a.location = here;
        MainActivity main = AppDriver.login(login, "donor@example.org", "Secret123!");
        // A verified donor's dashboard may open the next events by itself once loaded.
        AppDriver.waitFor(() -> shown(main) instanceof at.valnetix.blooddonor.app.ui.events.NextEventsFragment || main.findViewById(R.id.actionView_NextEvents) != null, 20000);
        if (!(shown(main) instanceof at.valnetix.blooddonor.app.ui.events.NextEventsFragment)) main.findViewById(R.id.actionView_NextEvents).performClick();
        // The list needs its first row before it can be tapped. eventRow returns null until then,
        // so the wait retries.
        AppDriver.waitFor(() -> shown(main) instanceof at.valnetix.blooddonor.app.ui.events.NextEventsFragment && eventRow(main) != null, 20000);
        eventRow(main).performClick(); // Abendblutspende (ev1002), the nearest
        AppDriver.waitFor(() -> shown(main) instanceof at.valnetix.blooddonor.app.ui.events.details.DonationEventFragment && AppDriver.texts(main).contains("Abendblutspende"), 20000);
        int before = ratingScore();
        org.robolectric.Shadows.shadowOf(main).clearNextStartedActivities();
        // performIdentifierAction returns true only when a menu item with that id handled the
        // action.
        assertTrue(((androidx.appcompat.widget.Toolbar) main.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.shareButton, 0));
        AppDriver.waitFor(() -> StubServer.REQUESTS.stream().anyMatch(r -> r.startsWith("POST integration.service.example/gamification/addBadge/SHARENCARE") && r.contains("SHARENCARE-ev1002")), 20000);
        // Sharing must raise the stored rating score by exactly 2 points.
        assertEquals(before + 2, ratingScore());
        assertTrue(org.robolectric.Shadows.shadowOf(main).peekNextStartedActivity() != null);
        // The overview counts the badge: star level 2.
        main.findViewById(R.id.gamificationFragment).performClick();
        // First donation and Share and care are now complete, so the star level shows 2.
        AppDriver.waitFor(() -> shown(main) instanceof GamificationFragment && AppDriver.texts(main).contains("2"), 15000);
    }

    static View eventRow(MainActivity main) {
        androidx.recyclerview.widget.RecyclerView list = main.findViewById(R.id.nextEventsRecyclerView);
        // Robolectric does not lay out the RecyclerView by itself, so it is measured and laid out
        // at 1080 by 1920 to create its rows. getChildAt(0) returns null while the list is still
        // empty.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.getChildAt(0);
    }

    // Rule tests, from a signed-in start.

    @Test
    public void participationActiveIsCachedButKeepsTheTabHidden() {
        // The cached "active" value is written before signing in, so it is already there when the
        // app starts.
        AppDriver.launch();
        prefs().edit().putString("gamification-participation", "active").commit();
        MainActivity main = AppDriver.signedIn("donor@example.org", "Secret123!", new Intent().putExtra("navigation-from-login-key", true));
        AppDriver.idle(3000);
        BottomNavigationView nav = main.findViewById(ResourceIds.bottom_navigation_view);
        // After 3 seconds the tab is still hidden, yet the cached value is not overwritten.
        assertTrue(!nav.getMenu().findItem(R.id.gamificationFragment).isVisible());
        assertEquals("active", prefs().getString("gamification-participation", null));
    }

    @Test
    public void aFallingStepCountRestartsFromTheNewReading() {
        AppDriver.launch();
        MainActivity main = AppDriver.signedIn("donor@example.org", "Secret123!");
        android.hardware.SensorManager sensors = (android.hardware.SensorManager) main.getSystemService("sensor");
        android.hardware.Sensor counter = org.robolectric.shadows.ShadowSensor.newInstance(android.hardware.Sensor.TYPE_STEP_COUNTER);
        org.robolectric.Shadows.shadowOf(sensors).addSensor(counter);
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions("android.permission.ACTIVITY_RECOGNITION");
        main.onRequestPermissionsResult(13, new String[] {"android.permission.ACTIVITY_RECOGNITION"}, new int[] {0});
        walk(sensors, counter, 5000);
        // 5000 is the baseline, so 5300 stores a progress of "300".
        walk(sensors, counter, 5300);
        assertEquals("300", prefs().getString("step-progress-key", null));
        // The device counter was reset (reboot): 40 is the new start.
        walk(sensors, counter, 40);
        // 40 is below the last reading, so it becomes the new baseline. 140 then gives 140 - 40 =
        // 100.
        walk(sensors, counter, 140);
        assertEquals("100", prefs().getString("step-progress-key", null));
    }

    @Test
    public void aFailedFitnessBadgeCallKeepsTheFlag() {
        AppDriver.launch();
        MainActivity main = AppDriver.signedIn("donor@example.org", "Secret123!", new Intent().putExtra("navigation-from-login-key", true));
        prefs().edit().putBoolean("allow-add-badge-call-key", true).commit();
        // The server forgets the session: addBadge is refused.
        StubServer.reset();
        BottomNavigationView nav = main.findViewById(ResourceIds.bottom_navigation_view);
        AppDriver.waitFor(() -> nav.getMenu().findItem(R.id.gamificationFragment).isVisible(), 15000);
        main.findViewById(R.id.gamificationFragment).performClick();
        AppDriver.idle(4000);
        // The call must have been tried, and the flag must still be set afterwards, because the
        // call failed.
        assertTrue(StubServer.REQUESTS.toString(), StubServer.REQUESTS.stream().anyMatch(r -> r.contains("addBadge/FITNESS")));
        assertTrue(prefs().getBoolean("allow-add-badge-call-key", false));
    }
}
