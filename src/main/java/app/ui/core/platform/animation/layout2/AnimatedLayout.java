/*
 * Frame layout that sets its starting visibility and animation duration from its XML attributes in
 * the constructor. The visibility attribute picks an AnimatedLayoutVisibility by ordinal; VISIBLE
 * hides the view and launches an AnimatedLayoutDelayCoroutine with the delay attribute, while the
 * other two set the view directly.
 */
package app.ui.core.platform.animation.layout2;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.LinkedHashMap;
import java.util.logging.Logger;

import at.valnetix.blooddonor.app.R;

import app.logging.api.Logging;

import app.ui.core.platform.animation.AnimatedContainer;

import k.a.a.a.m_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import o.e.c.a.g0.s0;

import s.a.a1;

public abstract class AnimatedLayout extends FrameLayout implements AnimatedContainer {
    public Long duration;

    public AnimatedLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        new LinkedHashMap();
        AnimatedLayoutVisibility animatedLayoutVisibility = AnimatedLayoutVisibility.VISIBLE_NO_ANIMATION;
        TypedArray obtainStyledAttributes = getContext().getTheme().obtainStyledAttributes(attributeSet, R.styleable.AnimatedLayout, 0, 0);
        try {
            int i = obtainStyledAttributes.getInt(2, -1);
            // A missing attribute gives -1, which keeps VISIBLE_NO_ANIMATION; a value of 1, for
            // example, selects HIDDEN.
            AnimatedLayoutVisibility animatedLayoutVisibility2 = i >= 0 ? AnimatedLayoutVisibility.values()[i] : animatedLayoutVisibility;
            // In the layout editor the coroutine path is never taken, so the view is always shown
            // there.
            if (isInEditMode()) {
                animatedLayoutVisibility2 = animatedLayoutVisibility;
            }
            // Falls back to 250 when the attribute is absent, the same fallback getDuration uses.
            this.duration = Long.valueOf(obtainStyledAttributes.getInt(0, 250));
            int ordinal = animatedLayoutVisibility2.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal == 2) {
                        setVisibility(0);
                    }
                } else {
                    setVisibility(8);
                }
            } else {
                // 8 is View.GONE; the delay attribute, default 0, goes to the launched coroutine
                // together with this layout.
                setVisibility(8);
                long delay = obtainStyledAttributes.getInt(1, 0);
                s0.o0(a1.e, null, null, new AnimatedLayoutDelayCoroutine(delay, this, null), 3, null);
            }
        } finally {
            // Recycling in finally releases the TypedArray even when an attribute lookup throws.
            obtainStyledAttributes.recycle();
        }
    }

    @Override // app.logging.api.Logging
    public Logger loggerFor(Class<? extends Logging> cls) {
        return m_2.G1(cls);
    }

    @Override // app.logging.api.Logging
    public Logger logger() {
        return m_2.j1(this);
    }

    @Override // app.logging.api.Logging
    public void log(String message, Function1<? super Logger, Unit> block) {
        m_2.E0(this, message, block);
    }

    @Override // app.ui.core.platform.animation.AnimatedContainer
    public long getDuration() {
        Long l = this.duration;
        // Only a null duration, set after construction through the public field, falls back to
        // 250.
        return l != null ? l.longValue() : 250L;
    }
}
