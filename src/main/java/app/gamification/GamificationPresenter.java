/*
 * Presenter contract for the gamification screen, built on ScreenPresenter, exposing
 * GamificationCompanion.INSTANCE as Companion.
 */
package app.gamification;

import app.permission.ui.ScreenPresenter;

public interface GamificationPresenter extends ScreenPresenter {
    public static final GamificationCompanion Companion = GamificationCompanion.INSTANCE;
}
