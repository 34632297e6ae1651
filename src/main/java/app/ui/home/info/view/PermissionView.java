/*
 * A permission prompt inflated from layout_permission, with a message text and an action area. A
 * click on permissionNextEventsBtn runs the onPermission callback if one is set. setOnPermission
 * stores the callback and shows the permissionAction container for a non-null callback or hides it
 * for null, so the button area follows whether an action exists. setText and getText write and
 * read the permissionText view directly, with null standing in when the view is absent. All
 * lookups go through findCachedViewById and its viewCache.
 */
package app.ui.home.info.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import at.valnetix.blooddonor.app.R;

import app.common.ResourceIds;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PermissionView extends FrameLayout {
    public Function0<Unit> onPermission;
    /**
     * Caches views by resource id after the first successful lookup; a null lookup is retried on
     * the next call.
     */
    public Map<Integer, View> viewCache;

    public PermissionView(Context context) {
        super(context);
        viewCache = new LinkedHashMap<>();
        LayoutInflater.from(getContext()).inflate(R.layout.layout_permission, this);
        ((Button) findCachedViewById(ResourceIds.permissionNextEventsBtn)).setOnClickListener(view -> onNextEventsClick(this, view));
    }

    /**
     * Looks up the callback at the moment of the click, so replacing it later takes effect without
     * rebinding, and a null callback is ignored.
     */
    public static final void onNextEventsClick(PermissionView permissionView, View view) {
        Function0<Unit> onPermission = permissionView.onPermission;
        if (onPermission != null) {
            onPermission.invoke();
        }
    }

    /**
     * A hit returns at once. A miss searches this view's hierarchy and stores only a found view,
     * so the cache never holds null.
     */
    public View findCachedViewById(int id) {
        Map<Integer, View> viewCache = this.viewCache;
        View view = viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            if (view != null) {
                viewCache.put(id, view);
            } else {
                view = null;
            }
        }
        return view;
    }

    public final Function0<Unit> getOnPermission() {
        return onPermission;
    }

    /** Display message. */
    public final CharSequence getText() {
        TextView view = (TextView) findCachedViewById(ResourceIds.permissionText);
        // Null is returned when permissionText is absent from the layout, not an empty string.
        return view != null ? view.getText() : null;
    }

    /** Show button calling this action. */
    public final void setOnPermission(Function0<Unit> onPermission) {
        LinearLayout layout = (LinearLayout) findCachedViewById(ResourceIds.permissionAction);
        if (onPermission == null) {
            if (layout != null) {
                layout.setVisibility(View.GONE);
            }
        } else if (layout != null) {
            layout.setVisibility(View.VISIBLE);
        }
        // The field is set after the visibility change, and it is set even when the container view
        // could not be found.
        this.onPermission = onPermission;
    }

    public final void setText(CharSequence text) {
        TextView view = (TextView) findCachedViewById(ResourceIds.permissionText);
        // When the layout has no permissionText, the text is dropped without error.
        if (view != null) {
            view.setText(text);
        }
    }
}
