/*
 * Holds the single shared object that ScannerService exposes as Companion; it declares no members.
 */
package app.ui.gamification.scanner.impl;

public final class ScannerServiceCompanion {
    public static final ScannerServiceCompanion INSTANCE = new ScannerServiceCompanion();
}
