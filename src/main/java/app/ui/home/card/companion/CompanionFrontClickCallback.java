/*
 * When invoked, forwards a click to the front-click handler currently held by the companion view,
 * and does nothing when none is set.
 */
package app.ui.home.card.companion;

import at.valnetix.blooddonor.app.ui.home.card.platform.view.DonorCardsCompanionView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CompanionFrontClickCallback extends Lambda implements Function0 {
    public final DonorCardsCompanionView view;

    @Override
    public final Object invoke() {
        // Reading the field here, not in the constructor, picks up a handler replaced later.
        Function0<Unit> function0 = this.view.onFrontClick;
        if (function0 != null) {
            function0.invoke();
        }
        return Unit.INSTANCE;
    }

    public CompanionFrontClickCallback(DonorCardsCompanionView view) {
        super(0);
        this.view = view;
    }
}
