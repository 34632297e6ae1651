/*
 * Drives the personal data jobs from the start screen: openPreview logs in, picks a region on the
 * questionnaire path and waits for the preview, whose rows are read through row. The tests compare
 * what the preview shows with what UserDataStore holds and with flags in SharedPreferences. The
 * last test calls RegionUserDataCheck directly to show how the time of the last edit decides
 * whether card data overwrites stored personal data.
 */
package app.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static start.AppDriver.block;
import static start.AppDriver.koin;

import android.content.SharedPreferences;
import android.widget.TextView;

import app.common.ResourceIds;
import app.ui.user.preview.state.PreferenceProgressStore;
import app.ui.user.preview.state.RegionUserDataCheck;
import app.usecase.region.model.Region;
import app.usecase.user.UserDataStore;
import at.valnetix.blooddonor.app.core.usecase.user.model.Gender;
import at.valnetix.blooddonor.app.core.usecase.user.model.PersonalData;
import at.valnetix.blooddonor.app.ui.MainActivity;

import com.google.android.material.textfield.TextInputLayout;

import java.time.LocalDateTime;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;

import server.StubServer;
import start.AppDriver;

/** Region selection, personal data preview and edit, from the app's start. */
@ConscryptMode(ConscryptMode.Mode.OFF)
@RunWith(RobolectricTestRunner.class)
public class PersonalDataJobsTest extends start.AppTest {
    private static PersonalData stored() throws InterruptedException {
        UserDataStore store = AppDriver.koin(UserDataStore.class);
        // Reads the stored personal data through the suspending UserDataStore call, run to its end
        // by AppDriver.block.
        return AppDriver.<PersonalData>block(c -> store.getPersonalData(c));
    }

    /** The text shown in the preview row [rowId]. */
    private static String row(MainActivity main, int rowId) {
        // Each preview row holds its value in a child view with the id personal_data_row_userData;
        // the cast assumes that child is a TextView.
        return ((TextView) main.findViewById(rowId).findViewById(ResourceIds.personal_data_row_userData)).getText().toString();
    }

    /** From the start: log in, tap the questionnaire action, pick [regionId] and submit; the preview shows. */
    private static MainActivity openPreview(int regionId) {
        MainActivity main = AppDriver.startAndLogin("donor@example.org", "Secret123!");
        AppDriver.waitFor(() -> main.findViewById(ResourceIds.actionView_Questions) != null, 5000);
        main.findViewById(ResourceIds.actionView_Questions).performClick();
        AppDriver.waitFor(() -> main.findViewById(ResourceIds.select_region_submit) != null, 10000);
        main.findViewById(regionId).performClick();
        main.findViewById(ResourceIds.select_region_submit).performClick();
        // The gender row having text is the sign that the data has arrived, since the preview's
        // views can exist before they are filled.
        AppDriver.waitFor(() -> main.findViewById(ResourceIds.firstName_preview) != null
                && row(main, ResourceIds.gender_preview).length() > 0, 15000);
        return main;
    }

    @Test
    public void regionCardGoesToPreview() throws Exception {
        MainActivity main = openPreview(ResourceIds.wienRegionSelected);
        // The chosen region card is saved in the app's preferences before the preview loads.
        assertEquals("WIEN", koin(SharedPreferences.class).getString("selected_region", null));
        // The preview was filled from a Patient request to the FHIR gateway, found among the
        // requests StubServer logged.
        assertTrue(StubServer.REQUESTS.toString(), StubServer.REQUESTS.stream().anyMatch(r -> r.startsWith("GET fhir.service.example/app-gateway/fhir/Patient/me_")));
        assertEquals("Maria", stored().getFirstName());
        assertEquals("Muster", row(main, ResourceIds.lastName_preview));
        assertEquals("Female", row(main, ResourceIds.gender_preview));
        assertEquals("12.04.1990", row(main, ResourceIds.birthDate_preview));
    }

    /** Edit from the preview: an invalid birth date is refused (nothing saved), a valid form is saved and shown. */
    @Test
    public void editSavesAndPreviewShowsIt() throws Exception {
        MainActivity main = openPreview(ResourceIds.upperAustriaRegionSelected);
        main.findViewById(ResourceIds.previewUserDataEditButton).performClick();
        // The form counts as loaded once the gender field has text, as the preview does in
        // openPreview.
        AppDriver.waitFor(() -> main.findViewById(ResourceIds.gender_EditText) != null
                && ((TextView) main.findViewById(ResourceIds.gender_EditText)).getText().length() > 0, 10000);
        assertEquals("Maria", ((TextView) main.findViewById(ResourceIds.firstName_EditText)).getText().toString());
        ((TextView) main.findViewById(ResourceIds.street_EditText)).setText("Hauptplatz 1");
        ((TextView) main.findViewById(ResourceIds.plz_EditText)).setText("4020");
        ((TextView) main.findViewById(ResourceIds.stadt_EditText)).setText("Linz");
        ((TextView) main.findViewById(ResourceIds.birthDate_EditText)).setText("31.02.1990");
        // Submitted first with 31.02.1990, a date that does not exist, while street, postcode and
        // city are filled.
        main.findViewById(ResourceIds.submit_button).performClick();
        AppDriver.idle(1000);
        // The refusal shows as the invalid_date error on the birth date field; the stored address
        // still being empty and the edit flag missing show that nothing was saved.
        assertEquals(main.getString(at.valnetix.blooddonor.app.R.string.invalid_date), String.valueOf(((TextInputLayout) main.findViewById(ResourceIds.birthDate_field)).getError()));
        assertEquals("", stored().getAddress());
        assertFalse(koin(SharedPreferences.class).contains("edit-has-happened-key"));

        ((TextView) main.findViewById(ResourceIds.birthDate_EditText)).setText("12.04.1990");
        main.findViewById(ResourceIds.submit_button).performClick();
        AppDriver.waitFor(() -> main.findViewById(ResourceIds.street_preview) != null
                && "Hauptplatz 1".equals(row(main, ResourceIds.street_preview)), 10000);
        // Postcode and city share one preview row, joined by a space.
        assertEquals("4020 Linz", row(main, ResourceIds.plzOrt_preview));
        assertEquals("Linz", stored().getCity());
        // A save sets both the edit flag and the time stamp of the last edit, the two values
        // cardNotCopiedOverRecentEdit sets by hand.
        assertTrue(koin(SharedPreferences.class).getBoolean("edit-has-happened-key", false));
        assertTrue(koin(SharedPreferences.class).contains("last-edited-time-stamp"));
    }

    /** The region step copies the card into personal data, but not over an edit of the last 48 hours. */
    @Test
    public void cardNotCopiedOverRecentEdit() throws Exception {
        AppDriver.launch();
        // Signs in through the login use case; the region step then runs directly rather than
        // through the screens.
        AppDriver.loggedIn("donor@example.org", "Secret123!");
        PreferenceProgressStore store = koin(PreferenceProgressStore.class);
        store.saveRegion(Region.UPPER_AUSTRIA);
        // Personal data as if the user had edited it, with Eva as first name, so a copy of the
        // card's data would show as Maria instead.
        PersonalData edited = new PersonalData("Eva", "Edit", new Gender("", "female"), "12.04.1990", "Hauptplatz 1", "", "4020", "Linz", "");
        block(c -> store.userDataStore.savePersonalData(edited, c));
        // The edit flag with a time stamp 10 hours old, in LocalDateTime's ISO text form: inside
        // 48 hours, so the check keeps Eva.
        SharedPreferences prefs = koin(SharedPreferences.class);
        prefs.edit().putBoolean("edit-has-happened-key", true)
                .putString("last-edited-time-stamp", LocalDateTime.now().minusHours(10).toString()).commit();
        block(c -> new RegionUserDataCheck(store, store.scope).invoke(c));
        assertEquals("Eva", stored().getFirstName());

        // A time stamp 50 hours old is past 48 hours, so the next check copies the card over the
        // edit and the first name becomes Maria.
        prefs.edit().putString("last-edited-time-stamp", LocalDateTime.now().minusHours(50).toString()).commit();
        block(c -> new RegionUserDataCheck(store, store.scope).invoke(c));
        assertEquals("Maria", stored().getFirstName());
    }
}
