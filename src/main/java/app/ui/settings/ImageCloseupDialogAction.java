/*
 * Opens a dialog showing a bitmap scaled for the fragment's context, with a close icon wired to
 * dismiss it; nothing is shown when the settings fragment has no context.
 */
package app.ui.settings;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import at.valnetix.blooddonor.app.R;
import at.valnetix.blooddonor.app.ui.settings.SettingsFragment;

import app.common.ResourceIds;
import app.common.result.ui.ViewUtils;
import app.ui.dialog.ContentDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ImageCloseupDialogAction extends Lambda<Unit> implements Function0<Unit> {
   public final SettingsFragment fragment;
   public final Bitmap bitmap;

   public ImageCloseupDialogAction(SettingsFragment fragment, Bitmap bitmap) {
      super(0);
      this.fragment = fragment;
      this.bitmap = bitmap;
   }

   @Override
   public Unit invoke() {
      Context context = this.fragment.P();
      // Stays null when the fragment has no context, so the caller gets null instead of Unit in
      // that case.
      Unit result = null;
      if (context != null) {
         Bitmap bitmap = this.bitmap;
         // Inflated with a null parent, so the layout is not attached to any view group here.
         View view = LayoutInflater.from(context).inflate(R.layout.layout_image_closeup, null);
         if (view != null) {
            ImageView image = (ImageView)view.findViewById(ResourceIds.layout_image);
            if (image != null) {
               image.setImageBitmap(ViewUtils.scaleBitmap(bitmap, context));
            }
         }

         // The dialog is built even when inflation returned null; the close listener below is
         // attached only when both the view and its close icon are found.
         ContentDialog dialog = new ContentDialog(context, view, null, 4);
         if (view != null) {
            ImageView close = (ImageView)view.findViewById(ResourceIds.dialog_close);
            if (close != null) {
               close.setOnClickListener(new DialogDismissListener(dialog));
            }
         }

         // The close listener is set before show, so the icon already works on first display.
         dialog.show();
         result = Unit.INSTANCE;
      }

      return result;
   }
}
