/*
 * Relays a toggle to the static DonorCardsView.applyCompanionVisibility, passing the held view and
 * the show flag.
 */
package app.ui.home.card.companion;

import at.valnetix.blooddonor.app.ui.home.card.platform.view.DonorCardsView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class DonorCardsToggleAction extends Lambda implements Function2 {
    public final DonorCardsView view;

    @Override
    public final Object invoke(Object position, Object show) {
        DonorCardsView.applyCompanionVisibility(this.view, (Boolean) show);
        return Unit.INSTANCE;
    }

    public DonorCardsToggleAction(DonorCardsView view) {
        super(2);
        this.view = view;
    }
}
