/*
 * Hides the given TopToBottom view with visibility 8 (View.GONE) on any click;
 * PositiveMessageBinder attaches it to its close icon.
 */
package app.common.result.ui;

import android.view.View;

import at.valnetix.blooddonor.app.ui.core.platform.animation.layout.TopToBottom;

public final class TopToBottomClickListener implements View.OnClickListener {
    public final TopToBottom bottom;

    public TopToBottomClickListener(TopToBottom bottom) {
        this.bottom = bottom;
    }

    @Override
    public final void onClick(View it) {
        bottom.setVisibility(8);
    }
}
