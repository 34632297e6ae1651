/*
 * Sets the given TopToBottom view to visibility 8 (View.GONE) when b runs; PositiveMessageBinder
 * schedules it only when a duration is given.
 */
package app.common.result.ui;

import at.valnetix.blooddonor.app.ui.core.platform.animation.layout.TopToBottom;

import r.n_2;
import r.v.c.l_2;

public final class TopToBottomHider2 extends l_2 implements r.v.b.a {
    public final TopToBottom bottom;

    @Override
    public Object b() {
        bottom.setVisibility(8);
        return n_2.a;
    }

    public TopToBottomHider2(TopToBottom bottom) {
        super(0);
        this.bottom = bottom;
    }
}
