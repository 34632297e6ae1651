/*
 * Drives the app under Robolectric through the findings list, a result's screen, the parameter
 * history, the parameter info page and the notifications tab, against the canned data StubServer
 * serves. Static helpers switch bottom-navigation tabs, wait for a RecyclerView to fill and lay it
 * out, read the NavController's current destination, and walk a view tree for its texts or for a
 * view of a given type. Each test logs in through AppDriver, then clicks views and polls with
 * AppDriver.waitFor until the expected screen, text or server request appears, because fragments
 * load their data asynchronously. Results are checked both in the visible texts and in
 * StubServer.REQUESTS.
 */
package app.results;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import at.valnetix.blooddonor.app.R;
import at.valnetix.blooddonor.app.ui.MainActivity;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.Spinner;
import at.valnetix.blooddonor.app.ui.findings.history.spinner.SpinnerDisplayModel;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import androidx.appcompat.widget.Toolbar;
import androidx.navigation.fragment.NavHostFragment;

import org.robolectric.Shadows;

import server.StubServer;
import start.AppDriver;

/** The findings and notifications screens, from the app's start (login screen, recovery key). */
@ConscryptMode(ConscryptMode.Mode.OFF)
@RunWith(RobolectricTestRunner.class)
public class FindingsJobTest extends start.AppTest {
    /** Switches [main] to the bottom navigation's [tab]. */
    static MainActivity openTab(MainActivity main, int tab) {
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation_view)).setSelectedItemId(tab);
        // Idling lets the fragment switch started by setSelectedItemId run before the caller looks
        // up views of the new tab.
        AppDriver.idle(500);
        return main;
    }

    /**
     * Logs in with the fixed test account and opens the given tab, so every test that starts from
     * the main screen shares one login path.
     */
    static MainActivity loginAndOpen(int tab) {
        return openTab(AppDriver.startAndLogin("donor@example.org", "Secret123!"), tab);
    }

    static RecyclerView filledList(MainActivity main, int id) {
        // The list is looked up again on each poll, because the view may not exist yet when
        // waiting starts; it waits up to 20 s for an adapter with at least one item.
        AppDriver.waitFor(() -> {
            RecyclerView list = main.findViewById(id);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() > 0;
        }, 20000);
        RecyclerView list = main.findViewById(id);
        // No real layout pass runs here, so the list is measured and laid out to a 1080 by 1920
        // area; without this, findViewHolderForAdapterPosition finds no bound rows and item clicks
        // fail.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    static int destination(MainActivity main) {
        // The id comes from the NavHostFragment's controller, so callers compare it with
        // navigation graph ids such as R.id.resultsFragment.
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return host.getNavController().getCurrentDestination().getId();
    }

    /**
     * Collects text depth-first: each TextView's text followed by '|', then its children's. A
     * row's texts can then be searched with contains. A view that is neither a TextView nor a
     * ViewGroup adds nothing.
     */
    static String textsOf(View view) {
        StringBuilder out = new StringBuilder();
        if (view instanceof android.widget.TextView) out.append(((android.widget.TextView) view).getText()).append('|');
        if (view instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) out.append(textsOf(((android.view.ViewGroup) view).getChildAt(i)));
        return out.toString();
    }

    /**
     * Returns the first view of the type in depth-first order, the root included, or null when the
     * tree has none.
     */
    static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void findingsListAResultWithItsNoLabCardAndItsReport() {
        MainActivity main = loginAndOpen(R.id.findingsFragment);
        RecyclerView list = filledList(main, R.id.resultsRecyclerView);
        System.out.println("FINDINGS SCREEN: " + AppDriver.texts(main));
        // five documents served: the one of no donation (no related documents) is dropped
        assertEquals(4, list.getAdapter().getItemCount());
        // The list is of separate texts, so contains needs an exact whole text, not a substring.
        assertTrue(AppDriver.texts(main).contains("Lab report"));
        assertFalse(AppDriver.texts(main).contains("Document without donation"));
        // The first row is opened; the wait that follows holds until its no-lab section is
        // visible, which the first served result is expected to show.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        AppDriver.waitFor(() -> main.findViewById(R.id.noLabSection) != null && main.findViewById(R.id.noLabSection).getVisibility() == View.VISIBLE, 20000);
        System.out.println("RESULT SCREEN: " + AppDriver.texts(main));
        assertTrue(AppDriver.texts(main).contains("No lab values were taken at this donation."));
        assertEquals(R.id.resultsFragment, destination(main));
        Toolbar toolbar = main.findViewById(R.id.toolbar);
        // The download action is added to the toolbar menu only once the result has loaded, so it
        // is awaited before being triggered.
        AppDriver.waitFor(() -> toolbar.getMenu().findItem(R.id.downloadButton) != null, 5000);
        toolbar.getMenu().performIdentifierAction(R.id.downloadButton, 0);
        Intent[] chooser = new Intent[1];
        // Started activities are drained one by one until a chooser appears, skipping earlier
        // ones; chooser is a one-element array so the lambda can set it.
        AppDriver.waitFor(() -> {
            Intent next = Shadows.shadowOf(main).getNextStartedActivity(); // the dashboard's permission request comes first
            if (next != null && Intent.ACTION_CHOOSER.equals(next.getAction())) chooser[0] = next;
            return chooser[0] != null;
        }, 20000);
        // The chooser wraps the actual view intent in EXTRA_INTENT, and its data URI shows where
        // the PDF was stored.
        Intent view = chooser[0].getParcelableExtra(Intent.EXTRA_INTENT);
        // the PDF is saved to the downloads and opened from there
        assertTrue(String.valueOf(view.getData()), String.valueOf(view.getData()).startsWith("content://media/external/downloads/"));
        // The report must have been fetched through the retrieveReport request; the recorded
        // request list serves as the failure message.
        assertTrue(StubServer.REQUESTS.toString(), StubServer.REQUESTS.stream().anyMatch(r -> r.startsWith("GET integration.donor-portal.example/retrieveReport")));
    }

    @Test
    public void historyIconShowsAParametersHistoryAndInfoIconTheInfoPage() {
        MainActivity main = loginAndOpen(R.id.findingsFragment);
        filledList(main, R.id.resultsRecyclerView);
        main.findViewById(R.id.show_history_ic).performClick();
        AppDriver.waitFor(() -> {
            Spinner spinner = main.findViewById(R.id.history_spinner);
            return spinner != null && spinner.getAdapter() != null && spinner.getAdapter().getCount() > 0;
        }, 20000);
        Spinner spinner = main.findViewById(R.id.history_spinner);
        // only the parameters with numeric values (the HIV test's text result has no history)
        List<String> offered = new ArrayList<>();
        // Each spinner item's display text is collected in order, so the check covers both which
        // parameters are offered and their sequence.
        for (int i = 0; i < spinner.getAdapter().getCount(); i++) offered.add(((SpinnerDisplayModel) spinner.getAdapter().getItem(i)).display);
        assertEquals(Arrays.asList("Haemoglobin", "Ferritin"), offered);
        spinner.setSelection(0);
        // A fixed idle rather than a wait lets the first parameter's history render; then the
        // no-data view must be GONE and the value 14.2 must show.
        AppDriver.idle(3000);
        System.out.println("HISTORY SCREEN: " + AppDriver.texts(main));
        assertEquals(View.GONE, main.findViewById(R.id.no_data_visible).getVisibility());
        assertTrue(AppDriver.texts(main).toString(), AppDriver.texts(main).toString().contains("14.2"));
        spinner.setSelection(1);
        // Selecting the second parameter must replace the shown values: it waits for 35 and then
        // requires 14.2 to be gone.
        AppDriver.waitFor(() -> AppDriver.texts(main).toString().contains("35"), 10000);
        assertFalse(AppDriver.texts(main).toString(), AppDriver.texts(main).toString().contains("14.2"));

        // Back must return to the findings destination; the list is awaited again before its info
        // button is clicked.
        main.getOnBackPressedDispatcher().onBackPressed();
        AppDriver.waitFor(() -> destination(main) == R.id.findingsFragment, 10000);
        filledList(main, R.id.resultsRecyclerView);
        main.findViewById(R.id.parametersInfoButton).performClick();
        AppDriver.idle(1000);
        assertEquals(R.id.parameterInfoFragment, destination(main));
        // The WebView is found by type anywhere in the window; its Robolectric shadow records the
        // last URL loaded, which must use https.
        WebView web = find(main.getWindow().getDecorView(), WebView.class);
        String url = Shadows.shadowOf(web).getLastLoadedUrl();
        System.out.println("INFO PAGE: " + url);
        assertTrue(String.valueOf(url), url != null && url.startsWith("https://"));
    }

    @Test
    public void notificationsTabListsThemAndATapFollowsTheLink() {
        MainActivity main = loginAndOpen(R.id.notificationsFragment);
        RecyclerView list = filledList(main, R.id.notificationsRecyclerView);
        System.out.println("NOTIFICATIONS SCREEN: " + AppDriver.texts(main));
        // Exactly two notifications are served.
        assertEquals(2, list.getAdapter().getItemCount());
        assertTrue(AppDriver.texts(main).contains("Donate again"));
        // "New lab result" links to the findings: the tap marks it read and switches to that tab
        for (int i = 0; i < 2; i++) {
            // Each row's own texts are matched, so only the row titled New lab result is clicked,
            // whatever its position.
            View item = list.findViewHolderForAdapterPosition(i).itemView;
            if (AppDriver.texts(main).isEmpty() || !textsOf(item).contains("New lab result")) continue;
            item.performClick();
        }
        // Both effects of the tap are awaited: navigation to the findings tab and the
        // updateNotification request for N-1, the server side of marking it read.
        AppDriver.waitFor(() -> destination(main) == R.id.findingsFragment, 10000);
        AppDriver.waitFor(() -> StubServer.REQUESTS.stream().anyMatch(r -> r.startsWith("GET integration.service.example/updateNotification/N-1")), 10000);
    }

    /** Rules of the result screen: a report the server has no PDF of shows report_download_error; no result.url shows general_error_message. */
    @Test
    public void resultScreenErrors() {
        // This test starts the app through launch and signedIn instead of startAndLogin.
        AppDriver.launch();
        MainActivity main = openTab(AppDriver.signedIn("donor@example.org", "Secret123!"), R.id.findingsFragment);
        RecyclerView list = filledList(main, R.id.resultsRecyclerView);
        // Every row whose texts contain PDF pending is clicked; the served data is expected to
        // hold one such row.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++)
            if (textsOf(list.findViewHolderForAdapterPosition(i).itemView).contains("PDF pending")) list.findViewHolderForAdapterPosition(i).itemView.performClick();
        AppDriver.waitFor(() -> destination(main) == R.id.resultsFragment, 10000);
        Toolbar toolbar = main.findViewById(R.id.toolbar);
        AppDriver.waitFor(() -> toolbar.getMenu().findItem(R.id.downloadButton) != null, 20000);
        toolbar.getMenu().performIdentifierAction(R.id.downloadButton, 0);
        // Triggering download on that result must end in the report download error text.
        AppDriver.waitFor(() -> AppDriver.texts(main).contains("The report could not be downloaded."), 20000);

        main.navigateTo(app.navigation.Destinations.results, new android.os.Bundle(), null); // e.g. a notification's link without a result
        // The empty Bundle carries no result, so the result screen shows the general error
        // message.
        AppDriver.waitFor(() -> AppDriver.texts(main).contains("An error occurred. Please try again later."), 20000);
    }
}
