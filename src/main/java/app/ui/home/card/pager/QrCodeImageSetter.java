/*
 * One-argument callback that puts the bitmap it receives into the QR image view of the captured
 * back layout. It does nothing when the layout or that view is missing.
 */
package app.ui.home.card.pager;

import android.graphics.Bitmap;
import android.widget.ImageView;

import app.common.ResourceIds;

import at.valnetix.blooddonor.app.ui.home.card.platform.view.CardSizedLayout;

import r.n_2;
import r.v.c.l_2;

public final class QrCodeImageSetter extends l_2 implements r.v.b.l_2 {
    public final CardSizedLayout layout;


    public QrCodeImageSetter(CardSizedLayout cardSizedLayout) {
        super(1);
        this.layout = cardSizedLayout;
    }

    @Override
    public Object j(Object obj) {
        // The argument must be a Bitmap, or the cast throws.
        Bitmap bitmap = (Bitmap) obj;
        CardSizedLayout cardSizedLayout = this.layout;
        if (cardSizedLayout != null) {
            ImageView imageView = (ImageView) cardSizedLayout.findCachedViewById(ResourceIds.card_view_patientId_qr);
            if (imageView != null) {
                imageView.setImageBitmap(bitmap);
            }
        }
        return n_2.a;
    }
}
