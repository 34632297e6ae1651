/*
 * Supplies navigation options aimed at the scanner destination value, built with the flags false
 * and true, as one shared no-argument function; ScannerWrongQrHandler passes INSTANCE when it
 * reopens the scanner.
 */
package app.ui.gamification.scanner.impl;

import app.navigation.Destinations;
import app.navigation.NavOptions;
import app.ui.navigation.tags.state.Countable;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Builds the navigation options for reopening the scanner.
 */
public final class ScanDefaultStateFactory extends Lambda implements Function0 {
    public static final ScanDefaultStateFactory INSTANCE = new ScanDefaultStateFactory();

    @Override
    public Object invoke() {
        Countable destination = Destinations.scanner.getValue();
        return new NavOptions(destination, false, true);
    }

    public ScanDefaultStateFactory() {
        super(0);
    }
}
