package app.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import app.common.ResourceIds;
import at.valnetix.blooddonor.app.R;
import at.valnetix.blooddonor.app.ui.MainActivity;
import at.valnetix.blooddonor.app.ui.message.MessageActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.ConscryptMode;

import server.StubServer;
import start.AppDriver;

/** Issue 12: the dashboard after login (cards, info boxes, appointment, quick actions, maintenance, rating). */
@ConscryptMode(ConscryptMode.Mode.OFF)
@RunWith(RobolectricTestRunner.class)
public class DashboardJobsTest {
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

    private static int dest(MainActivity main) {
        return main.navController.getCurrentDestination().getId();
    }

    /** Cards (one per region with an entry: Upper Austria, Vienna; none for Carinthia), award row, booked appointment. */
    @Test
    public void dashboardShowsCardsInfoAndBookedAppointment() {
        AppDriver.launch();
        MainActivity main = AppDriver.signedIn("donor@example.org", "Secret123!");
        AppDriver.waitFor(() -> AppDriver.texts(main).contains("Silver pin at 15 donations"), 20000);
        assertEquals(R.id.dashboardFragment, dest(main));
        ViewPager pager = main.findViewById(ResourceIds.donorcards_ZoomPager);
        assertEquals(2, pager.getAdapter().getCount());
        String screen = AppDriver.texts(main).toString();
        assertTrue(screen, screen.contains("A Rh positiv") && screen.contains("Maria"));
        assertTrue(screen, screen.contains("Appointment at the town hall"));
        // the card's back: the CODE_128 barcode of the card number
        AppDriver.waitFor(() -> {
            android.widget.ImageView code = main.findViewById(ResourceIds.card_view_patientId_qr);
            return code != null && code.getDrawable() instanceof android.graphics.drawable.BitmapDrawable;
        }, 10000);
    }

    /** Quick actions: QR code opens the QR screen (no personal data yet: enter-data button), donation events the list. */
    @Test
    public void quickActionsOpenQrScreenAndEvents() {
        AppDriver.launch();
        MainActivity main = AppDriver.signedIn("donor@example.org", "Secret123!");
        main.findViewById(ResourceIds.actionView_QrCode).performClick();
        AppDriver.waitFor(() -> dest(main) == R.id.qrCodeDisplayFragment, 10000);
        AppDriver.waitFor(() -> main.findViewById(ResourceIds.qrCode_noData_button) != null
                && main.findViewById(ResourceIds.qrCode_noData_button).getVisibility() == View.VISIBLE, 10000);
        main.findViewById(ResourceIds.qrCode_noData_button).performClick();
        AppDriver.waitFor(() -> dest(main) == R.id.insertPersonalDataFragment, 10000);
        main.navController.popBackStack(R.id.dashboardFragment, false);
        AppDriver.idle(1000);
        main.findViewById(ResourceIds.actionView_NextEvents).performClick();
        AppDriver.waitFor(() -> dest(main) == R.id.nextEventsFragment, 15000);
    }

    /** After login the server's MAINTENANCE answer opens MessageActivity, which back and touch cannot dismiss. */
    @Test
    public void maintenanceAfterLoginOpensUndismissibleMessage() {
        AppDriver.launch();
        AppDriver.signedIn("donor@example.org", "Secret123!");
        StubServer.maintenance("MAINTENANCE", "Back at 10:00");
        Intent fromLogin = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("navigation-from-login-key", true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, fromLogin).setup().get();
        // Other starts (the dashboard's permission request) may come first: the message is looked for among them.
        Intent[] next = {null};
        AppDriver.waitFor(() -> {
            for (Intent i; (i = Shadows.shadowOf(main).getNextStartedActivity()) != null; ) {
                if (i.getComponent() != null && MessageActivity.class.getName().equals(i.getComponent().getClassName())) next[0] = i;
            }
            return next[0] != null;
        }, 15000);
        MessageActivity message = Robolectric.buildActivity(MessageActivity.class, next[0]).setup().get();
        assertTrue(AppDriver.texts(message).toString(), AppDriver.texts(message).contains("Back at 10:00"));
        assertEquals(View.GONE, message.findViewById(ResourceIds.updateDialogDismissButton).getVisibility());
        assertEquals(View.VISIBLE, message.findViewById(ResourceIds.closeAppButton).getVisibility());
    }

    /** The rating dialog opens once the stored "rating-score" reaches 40. */
    @Test
    public void ratingDialogAtScore40() {
        AppDriver.launch();
        SharedPreferences prefs = org.koin.core.context.GlobalContext.INSTANCE.get().get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null);
        prefs.edit().putString("rating-score", "{\"hasRegistered\":true,\"isVerified\":true,\"clickedNever\":false,\"lastTimeLoggedIn\":1,\"currentScore\":40}").commit();
        MainActivity main = AppDriver.signedIn("donor@example.org", "Secret123!");
        AppDriver.waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("AwesomeAppRatingDialog") != null, 15000);
    }

    /** The recovery-key reminder shows once: copy puts the key on the clipboard, OK marks it seen ("usr-seen-recovery"). */
    @Test
    public void recoveryKeyReminderShowsOnce() throws Exception {
        AppDriver.launch();
        AppDriver.signedIn("donor@example.org", "Secret123!");
        org.koin.core.Koin koin = org.koin.core.context.GlobalContext.INSTANCE.get();
        account.recovery.AccountManagementService keys = koin.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(account.recovery.AccountManagementService.class), null, null);
        // as onboarding's recovery-key step leaves it: the confirmed key in secure storage
        kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                (scope, c) -> keys.submitRecoveryKey(new at.valnetix.blooddonor.app.core.service.communication.account.model.RecoveryKeyData("K7QM-4TZP-9XWD-2HRB"), (kotlin.coroutines.Continuation) c));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppDriver.waitFor(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null && org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing(), 15000);
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        android.widget.TextView key = dialog.findViewById(ResourceIds.recoveryKeyDialog_textView);
        assertEquals("K7QM-4TZP-9XWD-2HRB", key.getText().toString());
        dialog.findViewById(ResourceIds.recoveryKeyDialog_copy).performClick();
        AppDriver.idle(500);
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) main.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        assertTrue(String.valueOf(clipboard.getPrimaryClip()), String.valueOf(clipboard.getPrimaryClip().getItemAt(0).getText()).contains("K7QM-4TZP-9XWD-2HRB"));
        dialog.findViewById(ResourceIds.recoveryKeyDialog_button).performClick();
        AppDriver.idle(1000);
        SharedPreferences prefs = koin.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null);
        assertTrue(prefs.getBoolean("usr-seen-recovery", false));
        org.robolectric.shadows.ShadowDialog.reset();
        Robolectric.buildActivity(MainActivity.class).setup();
        AppDriver.idle(3000);
        assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog() == null);
    }
}
