/*
 * Shows one card image full screen in a dialog. The front or back bitmap goes into its own image
 * view, the other view is hidden, and the close icon is tinted to suit the image. The constructor
 * only stores the bitmaps; all view work happens in onCreate, which runs the front branch, then
 * the back branch, then wires the close icon. Because the back branch runs last, passing both
 * bitmaps leaves the back image visible and the close icon in the accent tint.
 */
package app.ui.home.card.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import at.valnetix.blooddonor.app.R;

import app.common.ResourceIds;
import app.ui.dialog.ContentDialog;

import l.k.f.h;

public final class FullScreenCardDialog extends ContentDialog {
    /**
     * Shown when non-null; it takes precedence over frontBitmap because onCreate applies it
     * second.
     */
    public final Bitmap backBitmap;
    /**
     * Shown only when backBitmap is null; otherwise the back branch hides this image again.
     */
    public final Bitmap frontBitmap;

    public FullScreenCardDialog(Context context, Bitmap frontBitmap, Bitmap backBitmap) {
        super(context, null, null, 6);
        this.frontBitmap = frontBitmap;
        this.backBitmap  =  backBitmap;
    }

    /**
     * Dismisses the dialog when the close button is clicked.
     */
    public static final void onCloseClicked(
            final FullScreenCardDialog dialog,
            final View                 buttonClose
    ) {
        // Static with the dialog passed in, so the lambda in onCreate can forward itself; the
        // clicked view is not used.
        dialog.dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before every findViewById below. The unguarded setImageBitmap calls assume the
        // layout has the front and back image ids.
        setContentView(R.layout.layout_card_fullscreendialog);
        Bitmap frontBitmap = this.frontBitmap;
        if (frontBitmap != null) {
            ((ImageView) findViewById(ResourceIds.dialog_cardFullScreen_front)).setImageBitmap(frontBitmap);
            ImageView frontView = (ImageView) findViewById(ResourceIds.dialog_cardFullScreen_front);
            if (frontView != null) {
                // 0 is View.VISIBLE and 8 below is View.GONE, so the hidden side takes no space.
                frontView.setVisibility(0);
            }
            ImageView backView = (ImageView) findViewById(ResourceIds.dialog_cardFullScreen_back);
            if (backView != null) {
                backView.setVisibility(8);
            }
            ImageView closeView = (ImageView) findViewById(ResourceIds.dialog_cardFullScreen_close);
            if (closeView != null) {
                // SRC_IN keeps the icon's shape and replaces its colour with onPrimary.
                closeView.setColorFilter(h.c(getContext(), R.color.onPrimary), PorterDuff.Mode.SRC_IN);
            }
        }
        Bitmap backBitmap = this.backBitmap;
        if (backBitmap != null) {
            ((ImageView) findViewById(ResourceIds.dialog_cardFullScreen_back)).setImageBitmap(backBitmap);
            ImageView frontView = (ImageView) findViewById(ResourceIds.dialog_cardFullScreen_front);
            if (frontView != null) {
                frontView.setVisibility(8);
            }
            ImageView backView = (ImageView) findViewById(ResourceIds.dialog_cardFullScreen_back);
            if (backView != null) {
                backView.setVisibility(0);
            }
            ImageView closeView = (ImageView) findViewById(ResourceIds.dialog_cardFullScreen_close);
            if (closeView != null) {
                closeView.setColorFilter(h.c(getContext(), R.color.colorAccent), PorterDuff.Mode.SRC_IN);
            }
        }
        // Looked up again because both branches above may be skipped; the listener is attached
        // whether or not any bitmap was given.
        ImageView closeView = (ImageView) findViewById(ResourceIds.dialog_cardFullScreen_close);
        if (closeView != null) {
            closeView.setOnClickListener(clicked -> onCloseClicked(this, clicked));
        }
    }
}
