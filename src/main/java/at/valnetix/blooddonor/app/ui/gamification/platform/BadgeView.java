/*
 * A FrameLayout that inflates layout_badge_view as its single child. Callers can set the badge
 * text, optionally with the AppTheme_Title appearance, and recolor the image container. The
 * background lookup goes through an id-to-view map, while the text lookup searches the hierarchy
 * on every call.
 */
package at.valnetix.blooddonor.app.ui.gamification.platform;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import at.valnetix.blooddonor.app.R;

import java.util.LinkedHashMap;
import java.util.Map;

import app.common.ResourceIds;
import app.common.result.ui.ViewUtils;

public final class BadgeView extends FrameLayout {

    public View view;

    public Map<Integer, View> viewCache;

    public BadgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewCache = new LinkedHashMap<>();
        // Inflating with a null root means layout_* attributes on the layout's root are ignored;
        // the view is then attached by addView with default FrameLayout parameters.
        setView(LayoutInflater.from(getContext()).inflate(R.layout.layout_badge_view, null));
        addView(getView());
    }

    // When bit 2 of the mask is set, shouldApplyStyle falls back to false.
    public static void setBadgeTextStyle(BadgeView badgeView, String text, boolean shouldApplyStyle, int mask) {
        if ((mask & 2) != 0) {
            shouldApplyStyle = false;
        }
        TextView textView = (TextView) badgeView.findViewById(R.id.badge_text);
        if (textView != null) {
            textView.setText(text);
        }

        if (shouldApplyStyle && textView != null) {
            textView.setTextAppearance(R.style.AppTheme_Title);
        }
    }

    /**
     * Only hits are stored: a null lookup is not cached, so a missing id is searched again on
     * every call.
     */
    public View findCachedViewById(int id) {
        Map<Integer, View> cache = this.viewCache;
        View cached = cache.get(id);
        if (cached == null) {
            cached = findViewById(id);
            if (cached != null) {
                cache.put(id, cached);
            }
        }
        return cached;
    }

    public final View getView() {
        return view;
    }

    /**
     * colorRes is handed to ViewUtils.createColoredDrawable; nothing changes when the container id
     * is not found.
     */
    public final void setBackground(int colorRes) {
        FrameLayout layout = (FrameLayout) findCachedViewById(ResourceIds.badge_image_container);
        if (layout != null) {
            layout.setBackground(ViewUtils.createColoredDrawable(colorRes));
        }
    }

    public final void setView(View view) {
        this.view = view;
    }
}
