/*
 * Marker interface for the badge details presenter. It adds no members to ScreenPresenter.
 */
package app.ui.gamification.details.presenter;

import app.permission.ui.ScreenPresenter;

public interface BadgeDetailsContract extends ScreenPresenter {
}
