// Stand-in: x.a.a.a.f0 is MaterialShowcaseView's ShowcaseTooltip under its ProGuard name; c = its bubble (a TextView here).
package x.a.a.a;

import android.content.Context;
import android.widget.TextView;

public class f0 {
    public final Bubble c;

    public f0(Context context) {
        this.c = new Bubble(context);
    }

    public static final class Bubble extends TextView {
        public int corner;
        public int color;

        public Bubble(Context context) {
            super(context);
        }

        /**
         * Only stores the corner here; the bubble's drawing never uses it.
         */
        public void setCorner(int corner) {
            this.corner = corner;
        }

        public void setColor(int color) {
            this.color = color;
            setBackgroundColor(color);
        }
    }
}
