/*
 * An animated layout whose end-of-animation hook defers to AppUtilsKt.doOnAnimationEnd and that
 * memoises child lookups by id in a public map.
 */
package at.valnetix.blooddonor.app.ui.core.platform.animation.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.LinkedHashMap;
import java.util.Map;

import app.ui.core.platform.animation.layout.AnimatedLayoutContract;
import app.ui.core.platform.animation.layout2.AnimatedLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.common.AppUtilsKt;

public final class TopToBottom extends AnimatedLayout implements AnimatedLayoutContract {

    public Map<Integer, View> views = new LinkedHashMap<>();

    public TopToBottom(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void doOnAnimationEnd(Function0<Unit> end) {
        AppUtilsKt.doOnAnimationEnd(this, end);
    }

    /**
     * Checks the map first and falls back to findViewById, caching only non-null results, so an id
     * that is not found is searched again on every call.
     */
    public View getCachedView(int id) {
        View view = views.get(id);
        if (view == null) {
            view = findViewById(id);
            if (view != null)
                views.put(id, view);
        }

        return view;
    }
}
