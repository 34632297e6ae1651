/*
 * A permission prompt inflated from layout_permission_ru. A click on its permissionNextEventsBtn
 * runs the onPermission callback if one is set. setOnPermission stores the callback and also shows
 * the permissionAction container when the callback is non-null, or hides it when it is null. Until
 * the setter is first called, the container keeps whatever visibility the layout gives it.
 */
package app.ui.home.info.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import at.valnetix.blooddonor.app.R;

import app.common.ResourceIds;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PermissionRuView extends FrameLayout {
    public Function0<Unit> onPermission;
    /**
     * Ids mapped to views already found; misses are not recorded.
     */
    public Map<Integer, View> viewCache;

    public PermissionRuView(Context context) {
        super(context);
        viewCache = new LinkedHashMap<>();
        LayoutInflater.from(getContext()).inflate(R.layout.layout_permission_ru, this);
        ((Button) findCachedViewById(ResourceIds.permissionNextEventsBtn)).setOnClickListener(view -> onNextEventsClick(this, view));
    }

    /**
     * The callback is read at click time, so a callback set after construction is used, and a null
     * one makes the click do nothing.
     */
    public static final void onNextEventsClick(PermissionRuView permissionView, View view) {
        Function0<Unit> onPermission = permissionView.onPermission;
        if (onPermission != null) {
            onPermission.invoke();
        }
    }

    /**
     * Serves a cached view when present; otherwise it searches the hierarchy and caches only
     * non-null results.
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
        // The callback is stored even when permissionAction is missing and the visibility step was
        // skipped.
        this.onPermission = onPermission;
    }
}
