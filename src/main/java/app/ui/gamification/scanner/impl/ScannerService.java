/*
 * Makes the scanner presenter contract a ScreenPresenter and exposes one shared companion
 * instance.
 */
package app.ui.gamification.scanner.impl;

import app.permission.ui.ScreenPresenter;

public interface ScannerService extends ScreenPresenter {
    ScannerServiceCompanion Companion = ScannerServiceCompanion.INSTANCE;
}
