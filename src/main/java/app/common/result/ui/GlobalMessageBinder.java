/*
 * Shows or hides the activity's global message banner. b finds the banner and makes its close icon
 * hide it. For a non-blank message it shows the banner through m_2.z2 if it is not visible yet,
 * sets the text and schedules a TopToBottomHider through ViewUtils.launchAfterDelayWithDefault.
 * Any other message hides the banner at once.
 */
package app.common.result.ui;

import android.widget.ImageView;
import android.widget.TextView;

import at.valnetix.blooddonor.app.ui.core.platform.animation.layout.TopToBottom;

import app.common.ResourceIds;

import k.a.a.a.m_2;

import androidx.fragment.app.FragmentActivity;

import r.n_2;

public final class GlobalMessageBinder extends r.v.c.l_2<Object> implements r.v.b.a<Object> {
    public final FragmentActivity host;
    public final String message;
    public final Long durationMillis;

    public GlobalMessageBinder(FragmentActivity host, String message, Long durationMillis) {
        super(0);
        this.host = host;
        this.message = message;
        this.durationMillis = durationMillis;
    }

    @Override
    public final Object b() {
        Object it = host.findViewById(ResourceIds.message_view_global);
        // Without a banner view in the activity, nothing changes and b returns null.
        if (it != null) {
            TopToBottom toShow = (TopToBottom)it;
            String message = this.message;
            Long durationMillis = this.durationMillis;
            ImageView closeImageView = (ImageView) toShow.getCachedView(ResourceIds.global_error_close);
            closeImageView.setOnClickListener(new TopToBottomHideListener(toShow));
            boolean isBlank = true;
            // A null message, or one that r.a0.k_2.o returns true for, keeps isBlank set and leads
            // to the hide branch.
            if (message != null && !r.a0.k_2.o((CharSequence) message)) {
                isBlank = false;
            }

            if (!isBlank) {
                boolean isVisible = false;
                if (toShow.getVisibility() == 0) {
                    isVisible = true;
                }

                if (!isVisible) {
                    m_2.z2(toShow, null,1, null);
                }

                TextView textView = (TextView) toShow.getCachedView(ResourceIds.message_view_global_TextView);
                textView.setText(message);

                // A missing duration falls back to 5000, so null hides the banner after 5000 and
                // 2000L after 2000. The result of the delayed launch is returned.
                return ViewUtils.launchAfterDelayWithDefault(null, durationMillis != null ?
                                durationMillis.longValue() : 5000L,
                        new TopToBottomHider(toShow),
                        1);
            }

            // 8 is View.GONE.
            toShow.setVisibility(8);

            return n_2.a;
        }

        return null;
    }
}
