package app.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.common.ResourceIds;
import at.valnetix.blooddonor.app.R;
import at.valnetix.blooddonor.app.ui.MainActivity;
import at.valnetix.blooddonor.app.ui.message.MessageActivity;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

import java.util.Base64;
import java.util.Map;
import java.util.zip.Inflater;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowDialog;

import server.StubServer;
import start.AppDriver;

/** The dashboard after login (cards, info boxes, appointment, quick actions, QR screen, maintenance, rating, reminder). */
@ConscryptMode(ConscryptMode.Mode.OFF)
@RunWith(RobolectricTestRunner.class)
public class DashboardJobsTest extends start.AppTest {
    private static int dest(MainActivity main) {
        return main.navController.getCurrentDestination().getId();
    }

    /** The latest dialog if it shows and holds [id], else null. */
    private static Dialog shown(int id) {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() && d.findViewById(id) != null ? d : null;
    }

    /** What a scanner reads from [bitmap] (set in a white margin, as on the screen). */
    private static String scan(Bitmap bitmap, BarcodeFormat format) throws Exception {
        int w = bitmap.getWidth(), h = bitmap.getHeight(), m = 20;
        int[] px = new int[(w + 2 * m) * (h + 2 * m)];
        java.util.Arrays.fill(px, 0xFFFFFFFF);
        for (int y = 0; y < h; y++) for (int x = 0; x < w; x++) px[(y + m) * (w + 2 * m) + x + m] = bitmap.getPixel(x, y);
        BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w + 2 * m, h + 2 * m, px)));
        return new MultiFormatReader().decode(image, Map.of(DecodeHintType.POSSIBLE_FORMATS, java.util.List.of(format), DecodeHintType.TRY_HARDER, true)).getText();
    }

    /** The personal-data QR code's payload (deflated, Base64). */
    private static com.google.gson.JsonObject personalDataQr(MainActivity main) throws Exception {
        byte[] deflated = Base64.getDecoder().decode(scan(bitmapOf(main.findViewById(ResourceIds.qrCode_personalData_image)), BarcodeFormat.QR_CODE));
        Inflater inflater = new Inflater();
        inflater.setInput(deflated);
        byte[] out = new byte[65536];
        return com.google.gson.JsonParser.parseString(new String(out, 0, inflater.inflate(out), java.nio.charset.StandardCharsets.UTF_8)).getAsJsonObject();
    }

    private static Bitmap bitmapOf(View image) {
        return image instanceof ImageView && ((ImageView) image).getDrawable() instanceof BitmapDrawable ? ((BitmapDrawable) ((ImageView) image).getDrawable()).getBitmap() : null;
    }

    /**
     * After login: the recovery-key reminder (copy, OK, not again), the cards (one per region with an
     * entry: none for Carinthia), award row, booked appointment (its change/cancel button opens a chooser
     * for its link with the encrypted patient id); a tap flips the card to its CODE_128
     * barcode, the small back opens it full screen; a swipe selects the other card's info.
     */
    @Test
    public void dashboardAfterLogin() throws Exception {
        // the reminder shows the key the redeem step stored (the used one is replaced), not one fetched again
        StubServer.outage("/member-account-facade/myaccount/recoveryKey", true);
        MainActivity main = AppDriver.startAndLogin("donor@example.org", "Secret123!");
        AppDriver.waitFor(() -> shown(ResourceIds.recoveryKeyDialog_textView) != null, 15000);
        Dialog reminder = shown(ResourceIds.recoveryKeyDialog_textView);
        String key = ((TextView) reminder.findViewById(ResourceIds.recoveryKeyDialog_textView)).getText().toString();
        assertTrue(key, key.length() > 4 && !key.equals("K7QM-4TZP-9XWD-2HRB"));
        reminder.findViewById(ResourceIds.recoveryKeyDialog_copy).performClick();
        AppDriver.idle(500);
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) main.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        assertTrue(String.valueOf(clipboard.getPrimaryClip()), String.valueOf(clipboard.getPrimaryClip().getItemAt(0).getText()).contains(key));
        reminder.findViewById(ResourceIds.recoveryKeyDialog_button).performClick();
        AppDriver.idle(1000);

        AppDriver.waitFor(() -> AppDriver.texts(main).contains("Silver pin at 15 donations"), 20000);
        assertEquals(R.id.dashboardFragment, dest(main));
        ViewPager pager = main.findViewById(ResourceIds.donorcards_ZoomPager);
        java.util.List<at.valnetix.blooddonor.app.core.usecase.dashboard.card.model.Card> cards = ((app.ui.home.card.pager.CardPagerAdapter) pager.getAdapter()).cards;
        assertEquals(java.util.List.of("OOE-4711", "W-0815"), cards.stream().map(c -> c.getId()).sorted().collect(java.util.stream.Collectors.toList()));
        String screen = AppDriver.texts(main).toString();
        assertTrue(screen, screen.contains("A Rh positiv") && screen.contains("Maria") && screen.contains("Appointment at the town hall"));
        // the appointment's change/cancel button offers a chooser for its link (the appointment's comment) with the encrypted patient id
        main.findViewById(ResourceIds.edit_cancel_appointment_button).performClick();
        Intent[] chooser = {null};
        AppDriver.waitFor(() -> {
            for (Intent i; (i = Shadows.shadowOf(main).getNextStartedActivity()) != null; ) if (Intent.ACTION_CHOOSER.equals(i.getAction())) chooser[0] = i;
            return chooser[0] != null;
        }, 15000);
        android.net.Uri link = ((Intent) chooser[0].getParcelableExtra(Intent.EXTRA_INTENT)).getData();
        assertTrue(String.valueOf(link), String.valueOf(link).startsWith("Appointment at the town hall?patientid=") && link.getQueryParameter("patientid").length() > 8);
        assertTrue(StubServer.REQUESTS.toString(), StubServer.REQUESTS.stream().anyMatch(r -> r.contains("/Admin-UI/retrieveEncPatientId")));

        // flip the selected card: its back shows the card number as CODE_128
        String number = cards.get(pager.getCurrentItem()).getId();
        View card = null;
        for (int i = 0; i < pager.getChildCount(); i++) {
            TextView id = pager.getChildAt(i).findViewById(ResourceIds.card_view_patientId);
            if (id != null && number.contentEquals(id.getText())) card = pager.getChildAt(i).findViewById(ResourceIds.dashboard_cardPager_doublesided);
        }
        View back = card.findViewById(ResourceIds.donorcard_back_layout);
        AppDriver.waitFor(() -> bitmapOf(back.findViewById(ResourceIds.card_view_patientId_qr)) != null, 10000);
        card.performClick();
        AppDriver.idle(1000);
        assertEquals(View.VISIBLE, back.getVisibility());
        assertEquals(number, scan(bitmapOf(back.findViewById(ResourceIds.card_view_patientId_qr)), BarcodeFormat.CODE_128));
        // the small back card beside it opens the back full screen
        main.findViewById(ResourceIds.donorcards_smallback).performClick();
        AppDriver.waitFor(() -> shown(ResourceIds.dialog_cardFullScreen_back) != null, 5000);
        assertTrue(bitmapOf(shown(ResourceIds.dialog_cardFullScreen_back).findViewById(ResourceIds.dialog_cardFullScreen_back)) != null);

        shown(ResourceIds.dialog_cardFullScreen_back).dismiss();
        // a swipe to the other card shows its award
        pager.setCurrentItem(1 - pager.getCurrentItem());
        String award = number.equals("OOE-4711") ? "Certificate at 3 donations" : "Silver pin at 15 donations";
        AppDriver.waitFor(() -> AppDriver.texts(main).contains(award), 25000);
        // the selected card's number is kept as the selected system
        String other = number.equals("OOE-4711") ? "W-0815" : "OOE-4711";
        AppDriver.waitFor(() -> other.equals(AppDriver.koin(SharedPreferences.class).getString("sel-sys-data", null)), 10000);

        // marked seen: the next start shows no reminder
        ShadowDialog.reset();
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppDriver.idle(5000);
        assertTrue(AppDriver.texts(again).toString(), AppDriver.texts(again).contains("My QR code"));
        assertNull(shown(ResourceIds.recoveryKeyDialog_textView));
    }

    /**
     * Quick actions: the QR screen without personal data offers to enter them; once entered, its QR
     * code carries them ("anamnese-core:answers:v3", deflated, Base64) and opens full screen; next events.
     */
    @Test
    public void quickActionsQrScreenAndEvents() throws Exception {
        MainActivity main = AppDriver.startAndLogin("donor@example.org", "Secret123!");
        main.findViewById(ResourceIds.actionView_QrCode).performClick();
        AppDriver.waitFor(() -> dest(main) == R.id.qrCodeDisplayFragment, 10000);
        AppDriver.waitFor(() -> main.findViewById(ResourceIds.qrCode_noData_button) != null
                && main.findViewById(ResourceIds.qrCode_noData_button).getVisibility() == View.VISIBLE, 10000);
        main.findViewById(ResourceIds.qrCode_noData_button).performClick();
        AppDriver.waitFor(() -> dest(main) == R.id.insertPersonalDataFragment, 10000);
        AppDriver.idle(1000);
        int[] fields = {ResourceIds.firstName_EditText, ResourceIds.lastName_EditText, ResourceIds.gender_EditText, ResourceIds.birthDate_EditText,
                ResourceIds.street_EditText, ResourceIds.plz_EditText, ResourceIds.stadt_EditText};
        String[] values = {"Erika", "Mustermann", "Female", "05.03.1990", "Hauptplatz 1", "4020", "Linz"};
        for (int i = 0; i < fields.length; i++) ((EditText) main.findViewById(fields[i])).setText(values[i]);
        main.findViewById(ResourceIds.submit_button).performClick();
        AppDriver.waitFor(() -> dest(main) == R.id.qrCodeDisplayFragment, 15000);
        AppDriver.waitFor(() -> bitmapOf(main.findViewById(ResourceIds.qrCode_personalData_image)) != null, 15000);

        com.google.gson.JsonObject payload = personalDataQr(main);
        String json = payload.toString();
        assertEquals(json, "anamnese-core:answers:v3", payload.get("format").getAsString());
        com.google.gson.JsonObject person = payload.getAsJsonObject("person");
        assertEquals(json, "Erika", person.get("f").getAsString());
        assertEquals(json, "Mustermann", person.get("l").getAsString());
        assertTrue(AppDriver.texts(main).toString(), ((TextView) main.findViewById(ResourceIds.qrCode_answersCode_validUntil)).getText().length() > 0);
        main.findViewById(ResourceIds.qrCode_personalData_image).performClick();
        AppDriver.waitFor(() -> shown(ResourceIds.dialog_cardFullScreen_back) != null, 5000);
        shown(ResourceIds.dialog_cardFullScreen_back).dismiss();

        // Once the questionnaire is answered, the person block carries its height and weight.
        main.navController.popBackStack(R.id.dashboardFragment, false);
        AppDriver.idle(1000);
        app.questionnaire.QuestionnaireJobsTest.openQuestionnaire(main);
        app.questionnaire.QuestionnaireJobsTest.answerUpToTravel(main, "Nowhere");
        app.questionnaire.QuestionnaireJobsTest.page(main, "consentText").findViewById(ResourceIds.statement_confirm).performClick();
        AppDriver.waitFor(() -> AppDriver.texts(main).contains("Based on your answers you may donate blood."), 10000);
        main.navController.popBackStack(R.id.dashboardFragment, false);
        AppDriver.idle(1000);
        main.findViewById(ResourceIds.actionView_QrCode).performClick();
        AppDriver.waitFor(() -> dest(main) == R.id.qrCodeDisplayFragment && bitmapOf(main.findViewById(ResourceIds.qrCode_personalData_image)) != null, 15000);
        payload = personalDataQr(main);
        person = payload.getAsJsonObject("person");
        assertEquals(person.toString(), 180, person.get("h").getAsInt());
        assertEquals(person.toString(), 75, person.get("w").getAsInt());
        // the answers carry their values: the questionnaire's own weight question, the medication no
        String answers = payload.getAsJsonArray("answers").toString();
        assertTrue(answers, answers.contains("{\"key\":\"weight\",\"answer\":75.0}") && answers.contains("{\"key\":\"medication\",\"severity\":\"none\",\"value\":false}"));

        main.navController.popBackStack(R.id.dashboardFragment, false);
        AppDriver.idle(1000);
        main.findViewById(ResourceIds.actionView_NextEvents).performClick();
        AppDriver.waitFor(() -> dest(main) == R.id.nextEventsFragment, 15000);
    }

    private static MessageActivity messageAfter(MainActivity main) {
        // Other starts (the dashboard's permission request) may come first: the message is looked for among them.
        Intent[] next = {null};
        AppDriver.waitFor(() -> {
            for (Intent i; (i = Shadows.shadowOf(main).getNextStartedActivity()) != null; ) {
                if (i.getComponent() != null && MessageActivity.class.getName().equals(i.getComponent().getClassName())) next[0] = i;
            }
            return next[0] != null;
        }, 15000);
        return Robolectric.buildActivity(MessageActivity.class, next[0]).setup().get();
    }

    /**
     * After login the server's MAINTENANCE answer opens MessageActivity with no way back into the app
     * (close only); UPDATE_FORCE offers only the store link.
     */
    @Test
    public void maintenanceAndForcedUpdateAfterLogin() {
        StubServer.maintenance("MAINTENANCE", "Back at 10:00");
        MessageActivity message = messageAfter(AppDriver.startAndLogin("donor@example.org", "Secret123!"));
        assertTrue(AppDriver.texts(message).toString(), AppDriver.texts(message).contains("Back at 10:00"));
        assertEquals(View.GONE, message.findViewById(ResourceIds.updateDialogDismissButton).getVisibility());
        assertEquals(View.GONE, message.findViewById(ResourceIds.goToPlayStoreButton).getVisibility());
        assertEquals(View.VISIBLE, message.findViewById(ResourceIds.closeAppButton).getVisibility());

        StubServer.maintenance("UPDATE_FORCE", "Please update");
        Intent fromLogin = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("navigation-from-login-key", true);
        message = messageAfter(Robolectric.buildActivity(MainActivity.class, fromLogin).setup().get());
        assertTrue(AppDriver.texts(message).toString(), AppDriver.texts(message).contains("Please update"));
        assertEquals(View.GONE, message.findViewById(ResourceIds.updateDialogDismissButton).getVisibility());
        message.findViewById(ResourceIds.goToPlayStoreButton).performClick();
        Intent store = Shadows.shadowOf(message).getNextStartedActivity();
        assertEquals("https://play.google.com/store/apps/details?id=" + message.getPackageName(), String.valueOf(store.getData()));
    }

    /** The rating dialog opens once the stored "rating-score" reaches 40. */
    @Test
    public void ratingDialogAtScore40() {
        AppDriver.launch();
        SharedPreferences prefs = AppDriver.koin(SharedPreferences.class);
        prefs.edit().putString("rating-score", "{\"hasRegistered\":true,\"isVerified\":true,\"clickedNever\":false,\"lastTimeLoggedIn\":1,\"currentScore\":40}").commit();
        MainActivity main = AppDriver.signedIn("donor@example.org", "Secret123!");
        AppDriver.waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("AwesomeAppRatingDialog") != null, 15000);
    }
}
