/*
 * A FrameLayout wrapping layout_star_view whose two setters tint the star image and set the number
 * text on it; StarLevelView drives five of them.
 */
package at.valnetix.blooddonor.app.ui.gamification.platform;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import at.valnetix.blooddonor.app.R;

import java.util.LinkedHashMap;

import app.common.ResourceIds;

public final class StarView extends FrameLayout {

    public View view;

    public StarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        new LinkedHashMap<>();
        setView(LayoutInflater.from(getContext()).inflate(R.layout.layout_star_view, null));

        addView(getView());
    }

    public final View getView() {
        return view;
    }

    /**
     * colorId is a color resource id resolved through getResources().getColor, not a packed ARGB
     * value; an unknown id makes getColor throw Resources.NotFoundException.
     */
    public final void setStarColor(int colorId) {
        ImageView star = (ImageView) getView().findViewById(ResourceIds.starImage);

        if (star != null) {
            star.setColorFilter(getResources().getColor(colorId));
        }
    }

    /**
     * Both steps are skipped when the layout lacks starNumberText; otherwise the typeface is reset
     * to Typeface.DEFAULT after each text change.
     */
    public final void setStarText(String text) {
        TextView starText = (TextView) getView().findViewById(ResourceIds.starNumberText);
        if (starText != null) {
            starText.setText(text);
        }
        if (starText != null) {
            starText.setTypeface(Typeface.DEFAULT);
        }
    }

    public final void setView(View view) {
        this.view = view;
    }
}
