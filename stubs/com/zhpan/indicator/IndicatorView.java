// Stand-in: com.zhpan.indicator.IndicatorView of zhpan's indicator library (not served): the dot indicator of o.h.a.b.b.
package com.zhpan.indicator;

import android.content.Context;
import android.util.AttributeSet;

public class IndicatorView extends o.h.a.b.b {
    public IndicatorView(Context context) {
        super(context, null, 0);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }
}
