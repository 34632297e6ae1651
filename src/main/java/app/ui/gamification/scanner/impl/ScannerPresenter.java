/*
 * Presents the scanner screen by holding a coroutine scope, a FitnessListener, a BarcodeGenerator
 * and a replaceable supplier of the navigation host, and by passing its logging calls on to m_2
 * helpers. setRefreshBadge packs one boolean under "should-refresh-badge-key" into a bundle and
 * navigates to badge details with ScanRefreshStateFactory options. The scanner success and
 * wrong-QR handlers call it with true or false once a scan has been handled.
 */
package app.ui.gamification.scanner.impl;

import android.os.Bundle;

import java.util.logging.Logger;

import k.a.a.a.m_2;

import app.barcode.generator.BarcodeGenerator;
import app.gamification.badge.FitnessListener;
import app.logging.api.Logging;
import app.navigation.NavigationHostFactory;
import app.navigation.Destinations;
import app.navigation.NavigationHost;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

public final class ScannerPresenter implements ScannerService {
    public final CoroutineScope scope;
    public final FitnessListener analytics;
    public final BarcodeGenerator repository;
    /**
     * Mutable so that setNavigationHandler can swap the host supplier after construction;
     * getNavigationHandler reads the same field.
     */
    public Function0<? extends NavigationHost> navigationHandler;

    public ScannerPresenter(CoroutineScope scope, CoroutineScope impl, FitnessListener analytics,
            BarcodeGenerator repository, Function0 navigationHandler, int defaultsMask) {
        // Bit 0x10 of the mask selects the default navigation handler, otherwise the supplied one is used
        Function0 handler = (defaultsMask & 0x10) != 0 ? NavigationHostFactory.INSTANCE : navigationHandler;
        this.scope = scope;
        this.analytics = analytics;
        this.repository = repository;
        // handler was chosen above: a mask of 0x11 has the 0x10 bit set, so
        // NavigationHostFactory.INSTANCE is stored even when a navigationHandler was passed; a
        // mask of 0x01 stores the argument as given, null included.
        this.navigationHandler = handler;
    }

    @Override
    public Logger loggerFor(Class<? extends Logging> type) {
        return m_2.G1(type);
    }

    /**
     * Navigates back to the badge details, telling them whether to refresh the badge.
     */
    public void setRefreshBadge(boolean shouldRefresh) {
        Pair[] pairs = new Pair[1];
        // The boolean is the only value in the bundle, so badge details get nothing else from this
        // call.
        pairs[0] = new Pair<>("should-refresh-badge-key", shouldRefresh);
        Bundle bundle = m_2.m(pairs);
        NavigationHost navigationHost = m_2.w1(this);
        // When m_2.w1 gives no host, nothing happens and the flag is dropped without any error.
        if (navigationHost != null) {
            navigationHost.navigateTo(Destinations.badgeDetails, bundle, ScanRefreshStateFactory.INSTANCE);
        }
    }

    @Override
    public Logger logger() {
        return m_2.j1(this);
    }

    @Override
    public void log(String message, Function1<? super Logger, Unit> block) {
        m_2.E0(this, message, block);
    }

    @Override
    public Function0<NavigationHost> getNavigationHandler() {
        // The cast is unchecked and generic types are erased at run time, so it cannot fail here.
        return (Function0<NavigationHost>) navigationHandler;
    }

    @Override
    public void setNavigationHandler(Function0<? extends NavigationHost> navigationHandler) {
        this.navigationHandler = navigationHandler;
    }

    @Override
    public void subscribe(Object owner, Function1<Object, Unit> observer) {}
}
