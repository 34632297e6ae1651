/*
 * Handles a badge tap by taking the fragment's presenter and passing a BadgeDetailsNavigation for
 * the tapped item to ViewUtils.runClickAction.
 */
package app.gamification;

import at.valnetix.blooddonor.app.core.service.gamification.definition.model.BadgeDetailsItem;
import at.valnetix.blooddonor.app.ui.gamification.GamificationFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.common.result.ui.ViewUtils;

public final class BadgeDetailsTapAction extends Lambda implements Function1 {
    public final GamificationFragment fragment;

    public BadgeDetailsTapAction(GamificationFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object obj) {
        // The argument must be a BadgeDetailsItem and the presenter a GamificationPresenterImpl,
        // or a ClassCastException is thrown.
        BadgeDetailsItem item = (BadgeDetailsItem) obj;
        GamificationPresenterImpl presenter = (GamificationPresenterImpl) this.fragment.getPresenter();
        if (presenter == null) {
            // Raises a NullPointerException when the fragment has no presenter.
            throw null;
        }
        ViewUtils.runClickAction(new BadgeDetailsNavigation(presenter, item));
        return Unit.INSTANCE;
    }
}
