/*
 * A vertical LinearLayout whose constructor sets only the orientation, so its children stack top
 * to bottom.
 */
package at.valnetix.blooddonor.app.ui.home.info.platform;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.LinkedHashMap;

public final class InfoView extends LinearLayout {
    public InfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Unused view cache map.
        new LinkedHashMap<>();
        this.setOrientation(LinearLayout.VERTICAL);
    }
}
