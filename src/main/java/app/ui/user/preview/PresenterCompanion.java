/*
 * Stateless singleton object exposed as PersonalDataPresenter.Companion.
 */
package app.ui.user.preview;

public final class PresenterCompanion {
    public static final PresenterCompanion INSTANCE = new PresenterCompanion();
}
