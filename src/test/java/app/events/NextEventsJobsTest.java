/*
 * Robolectric tests of the next-events screen: list order, search, map markers, an event's details
 * with booking and reservation, calendar export and sharing, the order when location is denied,
 * and an unknown event id. The static helpers build on each other. allowLocation grants the
 * permissions and sets the location, startAtKlagenfurt logs in and opens the list, rows lays out
 * the RecyclerView and reads its descriptions, and openRow opens one row's details. The static
 * location field is cleared before and after each test, so no test inherits another's value.
 */
package app.events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Application;
import android.location.Location;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import at.valnetix.blooddonor.app.R;
import at.valnetix.blooddonor.app.ui.MainActivity;
import at.valnetix.blooddonor.app.ui.events.NextEventsFragment;
import at.valnetix.blooddonor.app.ui.events.details.DonationEventFragment;

import android.content.Intent;
import android.widget.Button;
import android.widget.TextView;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.ConscryptMode;

import server.StubServer;
import start.AppDriver;

/** The next events (map, list, search) and an event's details, from the app's start; rules from a signed-in start. */
@ConscryptMode(ConscryptMode.Mode.OFF)
@RunWith(RobolectricTestRunner.class)
public class NextEventsJobsTest extends start.AppTest {
    @Before
    public void setUp() {
        o.e.a.b.h.a.location = null;
    }

    @After
    public void clearLocation() {
        o.e.a.b.h.a.location = null;
    }

    /** Signs in, allows the location (as the device's permission dialog would) and taps the next events action. */
    static NextEventsFragment openNextEvents(MainActivity main) {
        NextEventsFragment f = showNextEvents(main);
        // Waits for at least one row, not a set count, so callers that need a given number wait
        // again.
        AppDriver.waitFor(() -> rows(main).size() > 0, 20000);
        return f;
    }

    static NextEventsFragment showNextEvents(MainActivity main) {
        // A verified donor's dashboard may open the events by itself once loaded (LoadDashboardAction).
        AppDriver.waitFor(() -> nextEvents(main) != null || main.findViewById(R.id.actionView_NextEvents) != null, 20000);
        // The click happens only when the events aren't already showing, so the action is never
        // tapped twice.
        if (nextEvents(main) == null) main.findViewById(R.id.actionView_NextEvents).performClick();
        AppDriver.waitFor(() -> nextEvents(main) != null, 20000);
        return nextEvents(main);
    }

    static NextEventsFragment nextEvents(MainActivity main) {
        return shown(main, NextEventsFragment.class);
    }

    static <T extends Fragment> T shown(MainActivity main, Class<T> type) {
        // Searches one level down, in each top-level fragment's child manager, where a navigation
        // host keeps its destinations. Only a resumed fragment with a view counts, so one left on
        // the back stack is skipped.
        for (Fragment host : main.getSupportFragmentManager().getFragments())
            for (Fragment f : host.getChildFragmentManager().getFragments())
                if (type.isInstance(f) && f.getView() != null && f.isResumed()) return type.cast(f);
        return null;
    }

    /** Opens the details of the list's row [index]. */
    static DonationEventFragment openRow(MainActivity main, int index) {
        NextEventsFragment f = nextEvents(main);
        RecyclerView list = f.getView().findViewById(R.id.nextEventsRecyclerView);
        // index is a position among the laid-out children, not an adapter position. Earlier rows
        // calls laid the list out, so the children exist.
        list.getChildAt(index).performClick();
        AppDriver.waitFor(() -> shown(main, DonationEventFragment.class) != null, 20000);
        DonationEventFragment details = shown(main, DonationEventFragment.class);
        // An empty title means the details haven't been filled in yet, so the wait lasts until it
        // has text.
        AppDriver.waitFor(() -> ((TextView) details.getView().findViewById(R.id.eventTitleTextView)).getText().length() > 0, 20000);
        return details;
    }

    /** The descriptions of the list's rows, top to bottom. */
    static List<String> rows(MainActivity main) {
        List<String> out = new ArrayList<>();
        NextEventsFragment f = nextEvents(main);
        // With no events fragment showing, an empty list lets waitFor keep polling instead of
        // throwing.
        if (f == null) return out;
        RecyclerView list = f.getView().findViewById(R.id.nextEventsRecyclerView);
        // An explicit measure and layout at 1080×1920 creates the row children before they are
        // read. Only rows that fit that height are returned.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        for (int i = 0; i < list.getChildCount(); i++)
            out.add(((android.widget.TextView) list.getChildAt(i).findViewById(R.id.eventDescriptionTextView)).getText().toString());
        return out;
    }

    static void allowLocation(double lat, double lon) {
        Application app = RuntimeEnvironment.getApplication();
        // Both coarse and fine location are granted, so either permission check passes.
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        // The provider name is only a label; only latitude and longitude are set.
        Location here = new Location("fused");
        here.setLatitude(lat);
        here.setLongitude(lon);
        o.e.a.b.h.a.location = here;
    }

    /** The app from its start, the location allowed at Klagenfurt (the later event is the nearer one), on the next events. */
    static MainActivity startAtKlagenfurt() {
        // The location is set before login, so the first list already sorts by distance.
        allowLocation(46.62, 14.30);
        MainActivity main = AppDriver.startAndLogin("donor@example.org", "Secret123!");
        openNextEvents(main);
        // The first wait needed only one row; this one waits for all three events.
        AppDriver.waitFor(() -> rows(main).size() == 3, 20000);
        return main;
    }

    /**
     * Expected descriptions in order of distance from the location set in startAtKlagenfurt.
     */
    static final List<String> NEAREST_FIRST = List.of("Abendblutspende", "Blutspendeaktion Rathaus", "Fruehblutspende Stephansplatz");

    static void back(MainActivity main) {
        main.getOnBackPressedDispatcher().onBackPressed();
        // Waits for the full list again, so the next openRow finds all three rows laid out.
        AppDriver.waitFor(() -> rows(main).size() == 3, 20000);
    }

    @Test
    public void nextEventsNearestFirstSearchClearAndMarker() {
        MainActivity main = startAtKlagenfurt();
        NextEventsFragment f = nextEvents(main);
        // Must equal the distance order exactly. The denied-location test expects a different,
        // date-based order.
        assertEquals(NEAREST_FIRST, rows(main));
        // The location-disabled chip stays GONE while location is allowed.
        assertEquals(View.GONE, f.getView().findViewById(R.id.locationDeactivatedButton).getVisibility());
        o.e.a.b.i.i map = f.clusterManager.map;
        // One marker per event.
        assertEquals(3, map.markers.size());
        ((SearchView) f.getView().findViewById(R.id.eventsSearchView)).setQuery("linz", false); // typed (each change searches; a submit would search again); the city is "Linz"
        // Only one row may remain, so the query must not match the other two events.
        AppDriver.waitFor(() -> rows(main).equals(List.of("Blutspendeaktion Rathaus")), 20000);
        f.getView().findViewById(R.id.clearClusterListButton).performClick();
        // Clearing brings all three rows back, and the marker count stays three.
        AppDriver.waitFor(() -> rows(main).size() == 3, 20000);
        assertEquals(3, map.markers.size());
        // Looks for the marker whose tag is the event in Linz. The cast runs only after the
        // instanceof check.
        o.e.a.b.i.q.c linz = null;
        for (o.e.a.b.i.q.c m : map.markers) if (m.tag instanceof at.valnetix.blooddonor.app.core.service.nextevents.model.Event
                && "Linz".equals(((at.valnetix.blooddonor.app.core.service.nextevents.model.Event) m.tag).getCity())) linz = m;
        // The test needs click to return true. Afterwards the selected-event card must become
        // visible and the list must show only that event.
        assertTrue(map.click(linz));
        AppDriver.waitFor(() -> f.getView().findViewById(R.id.selectedEventCardView).getVisibility() == View.VISIBLE, 10000);
        assertEquals(List.of("Blutspendeaktion Rathaus"), rows(main));
    }

    /** A booked event shows its booked state; one not booked reserves through its TRS link with the encrypted patient id. */
    @Test
    public void eventDetailsBookedStateAndReserve() {
        MainActivity main = startAtKlagenfurt();
        View booked = openRow(main, 1).getView(); // Linz, booked by the donor
        assertEquals("Blutspendeaktion Rathaus", ((TextView) booked.findViewById(R.id.eventTitleTextView)).getText().toString());
        // A disabled button shows the booked state. The wait covers the state arriving after the
        // title.
        AppDriver.waitFor(() -> !((Button) booked.findViewById(R.id.reserved_appointment)).isEnabled(), 20000);
        assertEquals("Appointment booked", ((Button) booked.findViewById(R.id.reserved_appointment)).getText().toString());

        back(main);
        View free = openRow(main, 2).getView(); // Vienna, not booked, with a TRS link
        Button reserve = free.findViewById(R.id.reserved_appointment);
        // A click before the listener is attached would do nothing, so the wait requires the
        // button to be visible, enabled and listened to.
        AppDriver.waitFor(() -> reserve.getVisibility() == View.VISIBLE && reserve.isEnabled() && reserve.hasOnClickListeners(), 20000);
        // Earlier starts are cleared, so the next started activity is the one from this click.
        Shadows.shadowOf(main).clearNextStartedActivities();
        reserve.performClick();
        // peek leaves the intent queued; getNextStartedActivity on the next line removes it.
        AppDriver.waitFor(() -> Shadows.shadowOf(main).peekNextStartedActivity() != null, 20000);
        // The started intent is a chooser, and the intent inside it carries the link.
        Intent browser = Shadows.shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        String link = String.valueOf(browser.getData());
        // The link is the event's reservation address with the encrypted id as patientid, made of
        // word characters and hyphens only.
        assertTrue(link, link.matches("https://appointments-one\\.example/app/ev1003\\?patientid=[\\w-]+"));
        assertTrue(StubServer.REQUESTS.stream().anyMatch(r -> r.startsWith("GET integration.donor-portal.example/Admin-UI/retrieveEncPatientId")));
    }

    @Test
    public void addToCalendarOpensCachedIcsAndShareSendsText() throws Exception {
        MainActivity main = startAtKlagenfurt();
        DonationEventFragment details = openRow(main, 0);
        // Starts left over from login and the list are cleared, so the calendar intent comes
        // first.
        Shadows.shadowOf(main).clearNextStartedActivities();
        details.getView().findViewById(R.id.addToCalendarButton).performClick();
        AppDriver.waitFor(() -> Shadows.shadowOf(main).peekNextStartedActivity() != null, 20000);
        Intent view = Shadows.shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // The calendar data is offered as application/ics through a content URI whose authority is
        // the package name plus .provider.
        assertEquals("application/ics", view.getType());
        assertEquals(main.getPackageName() + ".provider", view.getData().getAuthority());
        // The exported file is read back from the cache directory to check that the first row's
        // event is its SUMMARY.
        java.io.File ics = new java.io.File(main.getCacheDir(), "ics/cached.ics");
        assertTrue(new String(java.nio.file.Files.readAllBytes(ics.toPath())).contains("SUMMARY:Abendblutspende"));

        Toolbar toolbar = main.findViewById(R.id.toolbar);
        // performIdentifierAction returns true only if the menu has the share item and it handled
        // the action.
        assertTrue(toolbar.getMenu().performIdentifierAction(R.id.shareButton, 0));
        AppDriver.waitFor(() -> Shadows.shadowOf(main).peekNextStartedActivity() != null, 20000);
        Intent chooser = Shadows.shadowOf(main).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared text must contain the event id ev1002.
        assertTrue(String.valueOf(share.getStringExtra(Intent.EXTRA_TEXT)), String.valueOf(share.getStringExtra(Intent.EXTRA_TEXT)).contains("ev1002"));
        // The badge request may arrive after the chooser starts, so it is waited for.
        AppDriver.waitFor(() -> StubServer.REQUESTS.stream().anyMatch(r -> r.startsWith("POST integration.service.example/gamification/addBadge/SHARENCARE")), 20000);
    }

    /** Rule: without a location the events come by date (the seed lists them otherwise). */
    @Test
    public void deniedLocationShowsChipAndEventsByDate() {
        AppDriver.launch();
        MainActivity main = AppDriver.signedIn("donor@example.org", "Secret123!");
        NextEventsFragment f = showNextEvents(main);
        String[] asked = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
        // Calls the fragment's permission callback directly with both permissions denied, as the
        // system would after its dialog. Request code 123 is used as it is.
        f.onRequestPermissionsResult(123, asked, new int[] {android.content.pm.PackageManager.PERMISSION_DENIED, android.content.pm.PackageManager.PERMISSION_DENIED});
        AppDriver.waitFor(() -> rows(main).size() == 3, 20000);
        // Date order, which for this seed is exactly the reverse of NEAREST_FIRST.
        assertEquals(List.of("Fruehblutspende Stephansplatz", "Blutspendeaktion Rathaus", "Abendblutspende"), rows(main));
        // The location-disabled chip must show once permission is denied.
        assertEquals(View.VISIBLE, f.getView().findViewById(R.id.locationDeactivatedButton).getVisibility());
    }

    @Test
    public void unknownEventIdShowsGeneralError() {
        AppDriver.launch();
        MainActivity main = AppDriver.signedIn("donor@example.org", "Secret123!");
        android.os.Bundle args = new android.os.Bundle();
        args.putString("event.id", "no-such-event"); // e.g. a row of a list loaded before the event was withdrawn
        // Navigates straight to the details destination with an id the server doesn't know,
        // without passing through the list.
        main.navigateTo(app.navigation.Destinations.donationEvent, args, null);
        // The only expected result is the general error text.
        AppDriver.waitFor(() -> AppDriver.texts(main).contains("An error occurred. Please try again later."), 20000);
    }
}
