// Stand-in: androidx.camera.view.PreviewView of CameraX (not served): a plain FrameLayout that holds its camera controller, through
// which a test reaches the camera stand-in (getController().deliver(frame)).
package androidx.camera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import l.e.d.b0;

public class PreviewView extends FrameLayout {
    private b0 controller;

    public PreviewView(Context context) {
        super(context);
    }

    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setController(b0 controller) {
        // Only stores the controller; CameraX's PreviewView also connects its preview surface to
        // it.
        this.controller = controller;
    }

    public b0 getController() {
        return controller;
    }
}
