/*
 * A settings row view that inflates layout_settings_item into itself and fills its title, icon,
 * separator and optional description from XML attributes. Because onInterceptTouchEvent always
 * returns true, touches go to the row, which is made clickable and focusable, and not to its
 * children.
 */
package at.valnetix.blooddonor.app.ui.settings.platform.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import at.valnetix.blooddonor.app.R;

import java.util.LinkedHashMap;
import java.util.Map;

import app.common.ResourceIds;

public final class SettingsItem extends FrameLayout {
    public Map<Integer, View> viewCache;

    /**
     * Searches this view's subtree and caches non-null hits by id; a missing id is not cached and
     * is searched for again on the next call.
     */
    public View findCachedView(int id) {
        Map<Integer, View> map = this.viewCache;
        View view = map.get(id);
        if (view == null) {
            view = this.findViewById(id);
            if (view != null) {
                map.put(id, view);
            }
        }
        return view;
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        return true;
    }

    public SettingsItem(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.viewCache = new LinkedHashMap<>();
        this.setClickable(true);
        this.setFocusable(true);
        String title = null;
        String description = null;
        boolean showSeparator = true;
        Drawable drawable = null;
        if (attributeSet != null) {
            // Index 2 is read as the title, 0 as the description, 1 as the icon and 3 as the
            // separator flag, which defaults to true.
            TypedArray array = this.getContext().getTheme().obtainStyledAttributes(attributeSet, R.styleable.SettingsItem, 0, 0);
            title = array.getString(2);
            if (array.hasValue(0)) {
                description = array.getString(0);
            }
            drawable = array.getDrawable(1);
            showSeparator = array.getBoolean(3, true);
            // The TypedArray is recycled only after every value has been read, since it must not
            // be used afterwards.
            array.recycle();
        }
        // Inflating into this view must come before the lookups below, which expect the child
        // views to exist.
        LayoutInflater.from(this.getContext()).inflate(R.layout.layout_settings_item, this);
        ((TextView)this.findCachedView(ResourceIds.setting_item_title)).setText(title);
        ((ImageView)this.findCachedView(ResourceIds.setting_item_icon)).setImageDrawable(drawable);
        // 4 is View.INVISIBLE, so a hidden separator still keeps its space.
        this.findCachedView(ResourceIds.separator).setVisibility(showSeparator ? 0 : 4);
        // With no attribute set or no description attribute, the description view is set to 8,
        // View.GONE, and takes no space.
        boolean hasDescription = description != null;
        if (hasDescription) {
            ((TextView)this.findCachedView(ResourceIds.settings_item_description)).setText(description);
        }
        ((TextView)this.findCachedView(ResourceIds.settings_item_description)).setVisibility(hasDescription ? 0 : 8);
    }
}
