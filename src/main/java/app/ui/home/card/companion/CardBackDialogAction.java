/*
 * Opens a full-screen dialog for the back of a donor card. It is invoked with a front view and a
 * back view, renders only the back view to a bitmap, and shows that bitmap with no front image.
 */
package app.ui.home.card.companion;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import at.valnetix.blooddonor.app.ui.home.card.platform.view.DonorCardsCompanionView;

import app.common.result.ui.ViewUtils;
import app.ui.home.card.dialog.FullScreenCardDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class CardBackDialogAction extends Lambda implements Function2 {
    public final DonorCardsCompanionView view;

    @Override
    public final Object invoke(Object frontView, Object backView) {
        DonorCardsCompanionView donorCardsCompanionView = this.view;
        Bitmap viewToBitmap = ViewUtils.viewToBitmap((View) backView);
        Context context = donorCardsCompanionView.getContext();
        new FullScreenCardDialog(context, null, viewToBitmap).show();
        return Unit.INSTANCE;
    }

    public CardBackDialogAction(DonorCardsCompanionView view) {
        // Arity 2 matches the two-argument invoke of Function2.
        super(2);
        this.view = view;
    }
}
