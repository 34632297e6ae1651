// Stand-in: x.a.a.a.g0.a is MaterialShowcaseView's CircleShape under its ProGuard name; c(padding) = setPadding.
package x.a.a.a.g0;

import x.a.a.a.q_2;

/**
 * Padding is only stored here; nothing draws or cuts out the circle.
 */
public class a implements q_2.Shape {
    public final q_2.Target target;
    public int padding;

    public a(q_2.Target target) {
        this.target = target;
    }

    @Override
    public void c(int padding) {
        this.padding = padding;
    }
}
