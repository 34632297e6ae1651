// Stand-in: x.a.a.a.q_2 is MaterialShowcaseView's MaterialShowcaseView under its ProGuard name (the library is not served): a plain
// overlay on the activity's window, masked in its colour, with the tooltip's text; a touch dismisses it (when dismissOnTouch is set).
// l = target, m = shape, r = shape padding, G = animation factory, I = animation off; statics a/b/c/e = dismissOnTouch / maskColour /
// renderOverNavigationBar / toolTip.
package x.a.a.a;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Fills the whole window with the mask colour and cuts no hole around the target; the target,
 * shape, padding, animation factory, animation flag and renderOverNav are stored but never used,
 * whereas the library cuts the shape out around its target and animates it.
 */
public class q_2 extends FrameLayout {
    public final Activity activity;
    public Target l;
    public Shape m;
    public int r = 10;
    public AnimationFactory G;
    public boolean I;
    public boolean dismissOnTouch;
    public boolean renderOverNav;
    public f0 tooltip;
    public Runnable onDismissed;

    public q_2(Activity activity) {
        super(activity);
        this.activity = activity;
        setOnClickListener(view -> {
            if (dismissOnTouch) hide();
        });
    }

    public static void a(q_2 view, boolean dismissOnTouch) {
        view.dismissOnTouch = dismissOnTouch;
    }

    public static void b(q_2 view, int maskColour) {
        view.setBackgroundColor(maskColour);
    }

    public static void c(q_2 view, boolean renderOverNav) {
        view.renderOverNav = renderOverNav;
    }

    public static void e(q_2 view, f0 tooltip) {
        view.tooltip = tooltip;
    }

    public void setTarget(Target target) {
        this.l = target;
    }

    public void setShape(Shape shape) {
        this.m = shape;
    }

    public void setAnimationFactory(AnimationFactory factory) {
        this.G = factory;
    }

    /** Shows the overlay over the activity's content. */
    public void show() {
        if (tooltip != null && tooltip.c.getParent() == null) addView(tooltip.c);
        ((ViewGroup) activity.getWindow().getDecorView()).addView(this,
                new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void hide() {
        if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
        if (onDismissed != null) onDismissed.run();
    }

    public interface Target {
    }

    /** c(padding) = setPadding. */
    public interface Shape {
        void c(int padding);
    }

    public interface AnimationFactory {
    }
}
