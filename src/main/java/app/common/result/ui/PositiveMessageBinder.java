/*
 * Shows or hides the activity's positive message banner the same way GlobalMessageBinder handles
 * the global one, using its own view, close icon and text ids. The difference is the duration: a
 * set duration schedules a TopToBottomHider2 through ViewUtils.launchAfterDelayWithDefault, while
 * a null one schedules nothing.
 */
package app.common.result.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import at.valnetix.blooddonor.app.ui.core.platform.animation.layout.TopToBottom;

import app.common.ResourceIds;

import k.a.a.a.m_2;

import androidx.fragment.app.FragmentActivity;

import r.n_2;

public final class PositiveMessageBinder extends r.v.c.l_2<Object> implements r.v.b.a<Object> {
    public final FragmentActivity host;
    public final String message;
    public final Long durationMillis;

    public PositiveMessageBinder(FragmentActivity host, String message, Long durationMillis) {
        super(0);
        this.host = host;
        this.message = message;
        this.durationMillis = durationMillis;
    }

    @Override
    public final Object b() {
        Object it = host.findViewById(ResourceIds.message_view_global_positive);
        // A missing banner view leaves everything unchanged, and b returns null.
        if (it != null) {
            TopToBottom view = (TopToBottom)it;
            String message = this.message;
            Number durationMillis = this.durationMillis;
            ImageView exitImageView = (ImageView) view.getCachedView(ResourceIds.global_positive_close);
            exitImageView.setOnClickListener(new TopToBottomClickListener(view));
            boolean isBlank = true;

            // A null message, or one that r.a0.k_2.o returns true for, counts as blank and hides
            // the banner.
            if (message != null && !r.a0.k_2.o((CharSequence) message)) {
                isBlank = false;
            }

            if (!isBlank) {
                boolean isVisible = false;

                if (view.getVisibility() == View.VISIBLE) {
                    isVisible = true;
                }

                if (!isVisible) {
                    m_2.z2(view, null, 1, null);
                }

                TextView textView = (TextView) view.getCachedView(ResourceIds.message_view_global_positive_TextView);
                textView.setText(message);
                // There is no default duration here. With durationMillis = null the banner stays
                // up until its close icon is tapped, and b returns null; 3000L would hide it after
                // 3000.
                return durationMillis != null ?
                        ViewUtils.launchAfterDelayWithDefault(null, durationMillis.longValue(), new TopToBottomHider2(view), 1) :
                        null;
            }

            view.setVisibility(8);

            return n_2.a;
        }

        return null;
    }
}
