// Stand-in: x.a.a.a.l_2 is MaterialShowcaseView's MaterialShowcaseSequence under its ProGuard name: b = the queue, c = single use,
// a = its PrefsManager (a() = status: -1 finished, else how many were shown; kept in the library's preference file), e = position,
// a() = start: shows the showcases one after another, each when the one before is dismissed.
package x.a.a.a;

import android.app.Activity;
import android.content.Context;

import java.util.LinkedList;
import java.util.Queue;

public class l_2 {
    public final Queue<q_2> b = new LinkedList<>();
    public final boolean c;
    public final Prefs a;
    public int e;

    public l_2(Activity activity, String sequenceId) {
        this.c = true;
        this.a = new Prefs(activity, sequenceId);
    }

    /**
     * Never checks the stored status before showing, so a sequence already marked -1 runs again
     * from the first item, unlike the library, which skips a fired single-use sequence.
     */
    public void a() {
        q_2 next = b.poll();
        if (next == null) {
            if (c) a.set(-1);
            return;
        }
        next.onDismissed = () -> {
            e++;
            if (c) a.set(e);
            a();
        };
        next.show();
    }

    public static final class Prefs {
        private final Context context;
        private final String key;

        Prefs(Context context, String sequenceId) {
            this.context = context;
            this.key = "status_" + sequenceId;
        }

        public int a() {
            return context.getSharedPreferences("material_showcaseview_prefs", Context.MODE_PRIVATE).getInt(key, 0);
        }

        void set(int status) {
            context.getSharedPreferences("material_showcaseview_prefs", Context.MODE_PRIVATE).edit().putInt(key, status).apply();
        }
    }
}
