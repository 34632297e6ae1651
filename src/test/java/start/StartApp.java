/*
 * Starts StubServer, then runs the nested Run class through JUnitCore, because only its
 * Robolectric runner provides an Android environment. Each failure's stack trace is printed, and
 * the process exits with 1, or with 0 on success. Run takes LoginActivity through its full setup
 * and lets queued work settle. It then prints the visible text of the activity's view tree,
 * depth-first.
 */
package start;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import at.valnetix.blooddonor.app.ui.LoginActivity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowLooper;

import server.StubServer;

/**
 * The app's start (README): runs the launcher activity under Robolectric, its host here, against
 * the server stand-in, and prints what the screen shows. A start, not a test.
 */
public final class StartApp {
    public static void main(String[] args) {
        StubServer.start();
        Result result = JUnitCore.runClasses(Run.class);
        result.getFailures().forEach(f -> System.out.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @ConscryptMode(ConscryptMode.Mode.OFF)
    @RunWith(RobolectricTestRunner.class)
    public static class Run {
        @Test
        public void start() throws InterruptedException {
            LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
            // Twenty rounds of idling the main looper, each followed by a 100 ms sleep, give other
            // threads about two seconds to post their results back and have them run.
            for (int i = 0; i < 20; i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(100);
            }
            System.out.println("Screen of " + activity.getClass().getSimpleName() + ":");
            print(activity.getWindow().getDecorView());
        }

        private static void print(View view) {
            // A hidden view ends the walk for its whole subtree, whether it is INVISIBLE or GONE.
            if (view.getVisibility() != View.VISIBLE) return;
            if (view instanceof TextView) {
                TextView text = (TextView) view;
                // An empty text falls back to the hint; if the hint is null or empty too, nothing
                // prints.
                CharSequence shown = text.getText().length() > 0 ? text.getText() : text.getHint();
                if (shown != null && shown.length() > 0) System.out.println("  " + shown);
            }
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i));
            }
        }
    }
}
