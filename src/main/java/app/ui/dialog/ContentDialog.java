/*
 * AlertDialog that shows either a ready View or a layout resource. Its window is centered and
 * wrap-content, with a transparent background, full screen brightness and blur behind. The
 * constructor takes the content and a mask whose set bits replace arguments with null. onCreate
 * sets the content first and then adjusts the window.
 */
package app.ui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;

public class ContentDialog extends AlertDialog {
    public final View contentView;
    public final Integer layoutResId;

    public ContentDialog(Context context, View contentView, Integer layoutResId, int defaultsMask) {
        super(context, 0);
        // bit 2 of the mask selects the default (no) content view
        View view = (defaultsMask & 2) != 0 ? null : contentView;
        int layoutMask = defaultsMask & 4;
        this.contentView = view;
        this.layoutResId = layoutMask != 0 ? null : layoutResId;
        // requestWindowFeature has to come before any content is set, and here it runs before
        // onCreate sets any.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View contentView = this.contentView;
        if (contentView != null) {
            getDelegate().setContentView(contentView);
        }
        Integer layoutResId = this.layoutResId;
        // When both a view and a layout are given, the layout is set second and replaces the view.
        if (layoutResId != null) {
            setContentView(layoutResId.intValue());
        }
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        WindowManager.LayoutParams attributes;
        if (window != null) {
            attributes = window.getAttributes();
        } else {
            attributes = null;
        }
        if (attributes != null) {
            attributes.gravity = Gravity.CENTER;
        }
        if (attributes != null) {
            attributes.screenBrightness = 1f;
        }
        if (attributes != null) {
            // verticalMargin is a fraction of the container height, so 0.02 is 2% of it.
            attributes.verticalMargin = 0.02f;
        }
        if (window != null) {
            // The edited attributes take effect only through setAttributes; with a null window,
            // every window step is skipped.
            window.setAttributes(attributes);
        }
        if (window != null) {
            window.addFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND);
        }
        if (window != null) {
            window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }
}
