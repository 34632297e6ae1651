// Stand-in: com.google.android.gms.maps.MapView (Google service, not rebuilt): a plain FrameLayout whose helper e makes the map stand-in
// (o.e.a.b.i.i) on create; the code drives it through e as the SDK's own MapView would.
package com.google.android.gms.maps;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import o.e.a.b.i.v_2;

public class MapView extends FrameLayout {
    public final v_2 e = new v_2();

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MapView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
