/*
 * An info row widget inflated from layout_info, with a title and a details row holding a left and
 * a right text. Getters read the current text back from the views and return null when a view is
 * absent, while setters write only when the view exists. Setting either detail text makes the
 * details row visible, and no method of the class hides it again. Once either detail has been set,
 * the row therefore stays shown even for null text. Lookups go through findCachedViewById, which
 * fills viewCache as views are found.
 */
package app.ui.home.info.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import at.valnetix.blooddonor.app.R;

import app.common.ResourceIds;

import java.util.LinkedHashMap;
import java.util.Map;

/** Showing info text. */
public final class InfoView2 extends FrameLayout {
    /**
     * Maps resource ids to views already found; only successful lookups are stored.
     */
    public Map<Integer, View> viewCache;

    public InfoView2(Context context) {
        super(context);
        viewCache = new LinkedHashMap<>();
        LayoutInflater.from(getContext()).inflate(R.layout.layout_info, this);
    }

    /**
     * A cache hit skips the search. A miss searches this view's hierarchy and stores the view only
     * if one is found.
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

    /** Header text. */
    public final CharSequence getText() {
        TextView view = (TextView) findCachedViewById(ResourceIds.info_title);
        // The value is read from the view on each call, so it reflects whatever the title
        // currently shows, including text set from elsewhere.
        return view != null ? view.getText() : null;
    }

    /** Additional text displayed in info row. */
    public final CharSequence getTextBottomLeft() {
        TextView view = (TextView) findCachedViewById(ResourceIds.info_detailsRowLeft);
        return view != null ? view.getText() : null;
    }

    /** Additional text displayed in info row. */
    public final CharSequence getTextBottomRight() {
        TextView view = (TextView) findCachedViewById(ResourceIds.info_detailsRowRight);
        return view != null ? view.getText() : null;
    }

    /**
     * When the layout has no info_title, the call silently does nothing.
     */
    public final void setText(CharSequence text) {
        TextView view = (TextView) findCachedViewById(ResourceIds.info_title);
        if (view != null) {
            view.setText(text);
        }
    }

    /**
     * The details row is cast and used without a null check, so info_detailsRow must exist in the
     * layout or this throws NullPointerException. The row is made visible even when text is null.
     */
    public final void setTextBottomLeft(CharSequence text) {
        ((LinearLayout) findCachedViewById(ResourceIds.info_detailsRow)).setVisibility(View.VISIBLE);
        TextView view = (TextView) findCachedViewById(ResourceIds.info_detailsRowLeft);
        if (view != null) {
            view.setText(text);
        }
    }

    /**
     * Like the left-text setter, this first shows the details row, which must exist. The right
     * text view itself may be missing, in which case only the row's visibility changes.
     */
    public final void setTextBottomRight(CharSequence text) {
        ((LinearLayout) findCachedViewById(ResourceIds.info_detailsRow)).setVisibility(View.VISIBLE);
        TextView view = (TextView) findCachedViewById(ResourceIds.info_detailsRowRight);
        if (view != null) {
            view.setText(text);
        }
    }
}
