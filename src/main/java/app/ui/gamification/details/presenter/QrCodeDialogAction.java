/*
 * Callback that shows a QR code over a background image in a dialog. It inflates the circular QR
 * layout, fills its two image views, wires the close button to dismiss the dialog, and then shows
 * it. The arguments come in the order GenerateQrCodeContinuation passes them: QR code first,
 * background second.
 */
package app.ui.gamification.details.presenter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import at.valnetix.blooddonor.app.R;
import at.valnetix.blooddonor.app.ui.gamification.details.BadgeDetailsFragment;

import app.common.ResourceIds;
import app.ui.dialog.ContentDialog;
import com.google.android.material.imageview.ShapeableImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class QrCodeDialogAction extends Lambda implements Function2 {
   public final BadgeDetailsFragment fragment;

   public QrCodeDialogAction(BadgeDetailsFragment fragment) {
      super(2);
      this.fragment = fragment;
   }

   @Override
   public Object invoke(Object qrCode, Object background) {
      Bitmap qrCodeBitmap = (Bitmap)qrCode;
      Bitmap backgroundBitmap = (Bitmap)background;
      Context context = this.fragment.getContext();
      // A fragment with no context returns null here. In that case no dialog is shown, but Unit is
      // still returned.
      if (context != null) {
         // Inflated with a null parent because the view becomes the dialog's content, so no parent
         // layout params are applied.
         View view = LayoutInflater.from(context).inflate(R.layout.layout_circular_qr, (ViewGroup)null);
         ShapeableImageView backgroundImage;
         if (view != null) {
            backgroundImage = (ShapeableImageView)view.findViewById(ResourceIds.backgroundImage);
            if (backgroundImage != null) {
               backgroundImage.setImageBitmap(backgroundBitmap);
            }
         }

         if (view != null) {
            ImageView qrCodeImage = (ImageView)view.findViewById(ResourceIds.qrCodeToShow);
            if (qrCodeImage != null) {
               qrCodeImage.setImageBitmap(qrCodeBitmap);
            }
         }

         // The dialog is built before the close listener is set, so that DismissDialogListener can
         // capture it.
         ContentDialog dialog = new ContentDialog(context, view, null, 4);
         if (view != null) {
            ImageView closeButton = (ImageView)view.findViewById(ResourceIds.dialog_close);
            if (closeButton != null) {
               closeButton.setOnClickListener(new DismissDialogListener(dialog));
            }
         }

         dialog.show();
      }

      return Unit.INSTANCE;
   }
}
