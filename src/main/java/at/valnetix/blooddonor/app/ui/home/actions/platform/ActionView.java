/*
 * Compound action button that inflates an icon, a label and a progress wheel, fills them from the
 * ActionView styled attributes, and paints the icon and label in the normal colour. A tap starts
 * the wheel, switches both to the pressed colour and then forwards to the listener given through
 * setOnClickListener. resetState brings the wheel and the colours back to their idle look. Child
 * views are looked up through findCachedViewById and kept in viewCache.
 */
package at.valnetix.blooddonor.app.ui.home.actions.platform;

import android.content.Context;
import android.content.res.Resources.Theme;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import at.valnetix.blooddonor.app.R;

import app.common.ResourceIds;

import com.developer.progressx.ProgressWheel;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * View representing an action.
 */
public final class ActionView extends FrameLayout {

    /**
     * Child views by resource id, filled lazily by findCachedViewById and never cleared.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<Integer, View>();

    /**
     * Set through setOnClickListener; the internal tap handler calls it last, with this view as
     * the source, and skips it while null.
     */
    public View.OnClickListener clickListener;

    public String text;
    public Drawable icon;
    /**
     * These defaults (opaque black and light grey) apply when the view is built without
     * attributes; with attributes the same values are the fallbacks passed to getColor.
     */
    public Integer normalColor = 0xFF000000;
    public Integer pressedColor = 0xFFCCCCCC;

    public ActionView(Context aContext, AttributeSet aAttrs) {
        super(aContext, aAttrs);

        LayoutInflater.from(getContext()).inflate(R.layout.layout_action_view, this);

        if (aAttrs != null) {
            Theme theme = getContext().getTheme();
            TypedArray attributes = theme.obtainStyledAttributes(aAttrs, R.styleable.ActionView, 0, 0);
            try {
                // Styleable indices 3, 2, 1 and 0 give the text, icon, normal colour and pressed
                // colour; the recycle in finally runs even if a read throws.
                text = attributes.getString(3);
                icon = attributes.getDrawable(2);
                normalColor = attributes.getColor(1, 0xFF000000);
                pressedColor = attributes.getColor(0, 0xFFCCCCCC);
            } finally {
                attributes.recycle();
            }
        }

        ImageView iconView = (ImageView) findCachedViewById(ResourceIds.actionView_icon);
        iconView.setImageDrawable(icon);

        TextView textView = (TextView) findCachedViewById(ResourceIds.actionView_text);
        textView.setText(text);
        // Registered on super because this class's own setOnClickListener only stores the
        // listener, so this handler stays the one the framework calls.
        super.setOnClickListener(v -> {
            ProgressWheel progressView = (ProgressWheel) findCachedViewById(ResourceIds.actionView_progress);
            // let the wheel spin from now on
            progressView.t = SystemClock.uptimeMillis();
            progressView.x = true;
            progressView.invalidate();

            iconView.setColorFilter(pressedColor);
            textView.setTextColor(pressedColor);

            if (clickListener != null) {
                clickListener.onClick(this);
            }
        });
        setForegroundTintMode(PorterDuff.Mode.SRC_IN);

        // Gives the freshly inflated children their idle look: full progress and the normal
        // colour.
        resetState();
    }


    /**
     * find view by id in initiated view cache
     */
    public View findCachedViewById(int key) {
        // A null lookup is not stored, so an id missing from the layout is searched again on every
        // call and null is returned each time.
        View view = viewCache.get(key);
        if (view == null) {
            view = findViewById(key);
            if (view != null) {
                viewCache.put(key, view);
            }
        }

        return view;
    }

    /**
     * Restores the idle look after a tap: progress is set to 1 and the icon and label go back to
     * the normal colour.
     */
    public final void resetState() {
        ProgressWheel progressView = (ProgressWheel) findCachedViewById(ResourceIds.actionView_progress);
        progressView.setProgress(1f);

        ImageView iconView = (ImageView) findCachedViewById(ResourceIds.actionView_icon);
        iconView.setColorFilter(normalColor);

        TextView textView = (TextView) findCachedViewById(ResourceIds.actionView_text);
        textView.setTextColor(normalColor);
    }

    @Override
    public void setOnClickListener(View.OnClickListener aL) {
        clickListener = aL;
    }
}
