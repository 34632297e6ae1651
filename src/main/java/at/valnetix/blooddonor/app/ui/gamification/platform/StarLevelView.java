/*
 * Draws five stars around a level: a front star showing the level string itself, with two stars on
 * each side showing the two levels below and the two above. The constructor tints the inner side
 * stars midGray and the outer ones lightGray. setStarLevel sets all five texts, then hides the
 * side stars selected by the level string.
 */
package at.valnetix.blooddonor.app.ui.gamification.platform;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import at.valnetix.blooddonor.app.R;

import java.util.LinkedHashMap;

import app.common.ResourceIds;

import kotlin.jvm.internal.Intrinsics;

public final class StarLevelView extends FrameLayout {

    public View view;

    public StarLevelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        new LinkedHashMap<>();
        setView(LayoutInflater.from(getContext()).inflate(R.layout.layout_star_level_view, null));
        ((StarView) getView().findViewById(ResourceIds.secondaryStarLeft)).setStarColor(R.color.midGray);
        ((StarView) getView().findViewById(ResourceIds.secondaryStarRight)).setStarColor(R.color.midGray);
        ((StarView) getView().findViewById(ResourceIds.backgroundStarLeft)).setStarColor(R.color.lightGray);
        ((StarView) getView().findViewById(ResourceIds.backgroundStarRight)).setStarColor(R.color.lightGray);
        addView(getView());
    }

    /**
     * levelStr must not be null, since switching on a null string throws NullPointerException.
     * Unless Intrinsics.areEqual matches it with "Start", it must parse as an integer or parseInt throws
     * NumberFormatException.
     */
    public final void setStarLevel(String levelStr) {
        ((StarView) getView().findViewById(ResourceIds.frontStar)).setStarText(String.valueOf(levelStr));

        // "Start" counts as level 0, so its side stars would read -2, -1, 1 and 2.
        int level = Intrinsics.areEqual(levelStr, "Start") ? 0 : Integer.parseInt(levelStr);
        setStarTextBasedOnLevel(level);

        // Worked example: "2" gives 0, 1, 3 and 4 on the side stars and hides only the outer left
        // one, while "3" hides none. Stars are only ever set INVISIBLE here, never back to
        // VISIBLE.
        switch (levelStr) {
            case "1":
                ((StarView) getView().findViewById(ResourceIds.backgroundStarLeft)).setVisibility(View.INVISIBLE);
                ((StarView) getView().findViewById(ResourceIds.secondaryStarLeft)).setVisibility(View.INVISIBLE);
                break;
            case "2":
                ((StarView) getView().findViewById(ResourceIds.backgroundStarLeft)).setVisibility(View.INVISIBLE);
                break;
            case "Start":
                ((StarView) getView().findViewById(ResourceIds.backgroundStarLeft)).setVisibility(View.INVISIBLE);
                ((StarView) getView().findViewById(ResourceIds.secondaryStarLeft)).setVisibility(View.INVISIBLE);
                break;

            case "3":
                break;

            case "4":
                ((StarView) getView().findViewById(ResourceIds.backgroundStarRight)).setVisibility(View.INVISIBLE);
                break;

            // Reached by any other numeric string, such as "5" or "0"; both right-side stars are
            // hidden.
            default:
                ((StarView) getView().findViewById(ResourceIds.backgroundStarRight)).setVisibility(View.INVISIBLE);
                ((StarView) getView().findViewById(ResourceIds.secondaryStarRight)).setVisibility(View.INVISIBLE);
                break;
        }
    }

    /**
     * Outer stars get level - 2 and level + 2, inner ones level - 1 and level + 1. For level 1 the
     * left stars get -1 and 0, which setStarLevel then hides.
     */
    private final void setStarTextBasedOnLevel(int level) {
        ((StarView) getView().findViewById(ResourceIds.backgroundStarLeft)).setStarText(String.valueOf(level - 2));
        ((StarView) getView().findViewById(ResourceIds.secondaryStarLeft)).setStarText(String.valueOf(level - 1));
        ((StarView) getView().findViewById(ResourceIds.secondaryStarRight)).setStarText(String.valueOf(level + 1));
        ((StarView) getView().findViewById(ResourceIds.backgroundStarRight)).setStarText(String.valueOf(level + 2));
    }

    public final View getView() {
        return view;
    }

    public final void setView(View view) {
        this.view = view;
    }
}
