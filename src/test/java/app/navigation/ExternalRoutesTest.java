/*
 * Checks that each external destination state, sent through a host activity with no navigation
 * controller, makes the activity start one outside Intent, which is read back from Robolectric's
 * record of started activities. open builds a resumed HostActivity, navigates to a state wrapped
 * in an already computed Lazy, and returns the Intent. Each test then checks the action and data
 * that state's route produced. Koin's global container is stopped after every test so the next one
 * can start it afresh.
 */
package app.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import app.common.AppUtilsKt;
import app.ui.navigation.tags.state.Countable;
import app.ui.navigation.tags.state.EmptyState;
import app.ui.navigation.tags.state.LocatedTextState;
import app.ui.navigation.tags.state.MessageState;
import app.ui.navigation.tags.state.TextState;
import app.ui.navigation.tags.state.TitledState;
import app.ui.navigation.tags.state.ValueState;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The destinations outside the navigation graph (Destinations.EMAIL, phoneRoute/phoneDial,
 * website, pairRouteMapper, locationRoute, emptyRoute) open the matching app through navigateTo.
 */
@RunWith(RobolectricTestRunner.class)
public class ExternalRoutesTest {

    /** A host with no navigation controller: only the external routes can go anywhere. */
    public static class HostActivity extends Activity implements NavigationHost {
        @Override
        public void logEvent(String baseMsg, String serializedData) {
        }

        @Override
        public androidx.navigation.NavController getStateStore() {
            return null;
        }

        @Override
        public void clearState() {
        }

        @Override
        public void navigateTo(kotlin.Lazy<? extends Countable> destination, Bundle args, Function0<NavOptions> navOptions) {
            // The activity itself is handed to the shared AppUtilsKt routine, so the Intent
            // recorded in the activity's shadow is the one the app's own routing builds.
            AppUtilsKt.navigateTo(this, destination, args, navOptions);
        }
    }

    @After
    public void stopKoin() {
        // Koin allows one global start at a time; without stopping it here, the next test's
        // application start would meet a container that is already running.
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    private Intent open(Countable state) {
        // setup() takes the activity through create, start and resume before any route is tried.
        HostActivity host = Robolectric.buildActivity(HostActivity.class).setup().get();
        host.navigate(LazyKt.lazyOf(state), null, null);
        // getNextStartedActivity removes the Intent from the shadow's queue; null means nothing
        // was started, which the assert turns into a failure naming the state.
        Intent started = shadowOf(host).getNextStartedActivity();
        assertNotNull("an activity is started for " + state, started);
        return started;
    }

    @Test
    public void emailPhoneAndWebsite() {
        Intent mail = open(new MessageState("info@donor.example"));
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:info@donor.example", mail.getDataString());

        Intent dial = open(new TextState("+43 1 234"));
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The number is kept as written after "tel:", spaces included, so "+43 1 234" becomes
        // "tel:+43 1 234".
        assertEquals("tel:+43 1 234", dial.getDataString());

        Intent web = open(new ValueState("https://donor.example/help"));
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals("https://donor.example/help", web.getDataString());

        Intent inbox = open(new EmptyState());
        assertEquals(Intent.ACTION_MAIN, inbox.getAction());
        // An empty state opens the mail app itself: a main Intent whose selector carries the
        // app-email category, with no mailto address.
        assertTrue(inbox.getSelector().hasCategory(Intent.CATEGORY_APP_EMAIL));
    }

    @Test
    public void shareAndMap() {
        // Only the second argument reaches the shared text; the first is left empty here and no
        // assert depends on it.
        Intent chooser = open(new TitledState("", "Blood donation on Monday"));
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real send Intent in EXTRA_INTENT, so the action and text are read
        // from that inner Intent.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("Blood donation on Monday", share.getStringExtra(Intent.EXTRA_TEXT));

        Intent map = open(new LocatedTextState(48.2, 16.37, "Vienna"));
        assertEquals(Intent.ACTION_VIEW, map.getAction());
        // Only the geo scheme is checked; the coordinates 48.2 and 16.37 and the label are not
        // compared.
        assertEquals("geo", map.getData().getScheme());
    }
}
