/*
 * Supplies navigation options aimed at the badge-details destination value, built with the flags
 * false and true, as one shared no-argument function; ScannerPresenter.setRefreshBadge hands
 * INSTANCE to the navigation host with its refresh bundle.
 */
package app.ui.gamification.scanner.impl;

import app.navigation.Destinations;
import app.navigation.NavOptions;
import app.ui.navigation.tags.state.Countable;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Builds the navigation options for returning to the badge details.
 */
public final class ScanRefreshStateFactory extends Lambda implements Function0 {
    public static final ScanRefreshStateFactory INSTANCE = new ScanRefreshStateFactory();

    @Override
    public Object invoke() {
        Countable destination = Destinations.badgeDetails.getValue();
        return new NavOptions(destination, false, true);
    }

    public ScanRefreshStateFactory() {
        super(0);
    }
}
