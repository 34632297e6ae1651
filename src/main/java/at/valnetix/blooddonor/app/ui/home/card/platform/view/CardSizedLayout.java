/*
 * RatioCardView marked as an AnimatedContainer that keeps a lazy id-to-view cache of its children.
 */
package at.valnetix.blooddonor.app.ui.home.card.platform.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import app.ui.core.platform.animation.AnimatedContainer;
import app.ui.home.card.companion.RatioCardView;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A [RatioCardView] implementing [AnimatedContainer].
 */
public final class CardSizedLayout extends RatioCardView implements AnimatedContainer {

    /**
     * Filled by findCachedViewById; DoubleSidedCardView looks up its front and back layouts as
     * this type.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<Integer, View>();

    public CardSizedLayout(Context aContext, AttributeSet aAttrs) {
        super(aContext, aAttrs);
    }

    /**
     * find view by id in initiated view cache
     */
    public View findCachedViewById(int key) {
        // Only non-null lookups are cached, so a missing id is searched on every call, and a
        // cached view is returned even after it has left the hierarchy.
        View view = viewCache.get(key);
        if (view == null) {
            view = findViewById(key);
            if (view != null) {
                viewCache.put(key, view);
            }
        }

        return view;
    }

}
