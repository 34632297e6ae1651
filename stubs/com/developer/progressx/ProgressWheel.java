// Stand-in: com.developer.progressx.ProgressWheel of ProgressX (not served): a plain view with the wheel's state; t = time the spin
// started, x = spinning, setProgress(p) stops the spin at that progress.
package com.developer.progressx;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class ProgressWheel extends View {
    public long t;
    public boolean x;
    public float progress;

    public ProgressWheel(Context context) {
        super(context);
    }

    public ProgressWheel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setProgress(float progress) {
        x = false;
        this.progress = progress;
        invalidate();
    }
}
