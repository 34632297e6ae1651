/*
 * Screen presenter type for the preview, with Companion bound to PresenterCompanion's shared
 * instance.
 */
package app.ui.user.preview;

import app.permission.ui.ScreenPresenter;

public interface PersonalDataPresenter extends ScreenPresenter {
    PresenterCompanion Companion = PresenterCompanion.INSTANCE;
}
