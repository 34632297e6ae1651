/*
 * Opens a close-up of a photo: it inflates the close-up layout and puts the bitmap, as scaled by
 * ViewUtils.scaleBitmap for the context, into its image view. It then wraps the view in a
 * ContentDialog, wires the close button to dismiss that dialog, and shows it. It returns Unit once
 * the dialog is shown, or null with nothing shown when the fragment's P() gives no Context.
 */
package app.ui.user.preview;

import at.valnetix.blooddonor.app.ui.user.preview.PersonalDataPreviewFragment;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import at.valnetix.blooddonor.app.R;
import app.common.ResourceIds;
import app.common.result.ui.ViewUtils;
import app.ui.dialog.ContentDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShowImageCloseupLambda extends Lambda implements Function0 {
    public final PersonalDataPreviewFragment fragment;
    public final Bitmap $bitmap;

    public ShowImageCloseupLambda(PersonalDataPreviewFragment personalDataPreviewFragment, Bitmap bitmap) {
        super(0);
        this.fragment = personalDataPreviewFragment;
        this.$bitmap = bitmap;
    }

    @Override
    public Object invoke() {
        Context context = this.fragment.P();
        Unit result = null;
        if (context != null) {
            Bitmap bitmap = this.$bitmap;
            LayoutInflater inflater = LayoutInflater.from(context);
            // Inflated without a parent view, since the dialog becomes its container.
            View view = inflater.inflate(R.layout.layout_image_closeup, null);
            if (view != null) {
                ImageView layoutImage = (ImageView) view.findViewById(ResourceIds.layout_image);
                if (layoutImage != null) {
                    layoutImage.setImageBitmap(ViewUtils.scaleBitmap(bitmap, context));
                }
            }

            // The dialog is built and shown even if inflation gave null, but the close button is
            // wired only when the view exists.
            ContentDialog closeup = new ContentDialog(context, view, null, 4);
            if (view != null) {
                ImageView dialogClose = (ImageView) view.findViewById(ResourceIds.dialog_close);
                if (dialogClose != null) {
                    dialogClose.setOnClickListener(new DismissClickListener(closeup));
                }

            }
            closeup.show();
            result = Unit.INSTANCE;
        }
        return result;
    }
}
