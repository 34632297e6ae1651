package at.valnetix.blooddonor.app.ui.core.platform.animation.layout;

import android.content.Context;
import android.util.AttributeSet;

import app.ui.core.platform.animation.AnimatedContainer;
import app.ui.core.platform.animation.layout2.AnimatedLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LeftToRight extends AnimatedLayout implements AnimatedContainer {

    public LeftToRight(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void doOnAnimationEnd(Function0<Unit> end) {
        // Only animates when not already visible; on a visible view the callback runs at once.
        if (!(getVisibility() == VISIBLE)) {
            // prepare view
            setAlpha(0f);
            setVisibility(VISIBLE);


            // pull from left
            setX(getX() - 100);

            // animate
            animate().translationXBy(100).alpha(1f).setDuration(duration != null ? duration : 250).withEndAction(() -> end.invoke()).start();
        } else {
            end.invoke();
        }
    }
}
