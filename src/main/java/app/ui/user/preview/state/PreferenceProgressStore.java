/*
 * Holds the coroutine scope, dashboard card repository, user data store and region preferences a
 * screen presenter works with, and saves the chosen region. Logging goes through static m_2
 * helpers that receive this object or the requested class. The navigation host provider lives in a
 * mutable field seeded by the constructor and swapped by setNavigationHandler, and
 * getNavigationHandler returns whatever was last set.
 */
package app.ui.user.preview.state;

import android.content.SharedPreferences;

import java.util.logging.Logger;

import k.a.a.a.m_2;

import app.logging.api.Logging;
import app.card.dashboard.DashboardCardRepository;
import app.usecase.region.RegionPreferences;
import app.usecase.region.model.Region;
import app.usecase.user.UserDataStore;
import app.permission.ui.ScreenPresenter;
import app.navigation.NavigationHost;
import app.navigation.NavigationHostFactory;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

public final class PreferenceProgressStore implements ScreenPresenter {
    public final CoroutineScope scope;
    public final DashboardCardRepository config;
    public final UserDataStore userDataStore;
    public final RegionPreferences regionPreferences;
    public Function0<? extends NavigationHost> providerFactory;

    public PreferenceProgressStore(CoroutineScope scope, CoroutineScope appScope, DashboardCardRepository config, UserDataStore userDataStore, RegionPreferences regionPreferences, Function0 providerFactory, int defaults) {
        // Only bit 0x20 of defaults is read. When it is set, the handler is
        // NavigationHostFactory.INSTANCE. When it is clear, the handler is the passed
        // providerFactory.
        Function0 navigationHostFactory = (defaults & 0x20) != 0 ? NavigationHostFactory.INSTANCE : providerFactory;
        this.scope = scope;
        this.config = config;
        this.userDataStore = userDataStore;
        this.regionPreferences = regionPreferences;
        this.providerFactory = navigationHostFactory;
    }

    @Override
    public Logger loggerFor(Class<? extends Logging> cls) {
        // The logger is chosen from the class passed in, not from this object.
        return m_2.G1(cls);
    }

    public void saveRegion(Region region) {
        RegionPreferences regionPreferences = this.regionPreferences;
        SharedPreferences.Editor editor = regionPreferences.preferences.edit();
        // The enum constant's name is stored, so a saved value matches only a Region constant of
        // that exact name.
        editor.putString(regionPreferences.key, region.name());
        // commit() writes to storage synchronously on the calling thread, unlike apply().
        editor.commit();
    }

    /** The personal data store (the name the region step's Kotlin reads it by). */
    public UserDataStore getUserData() {
        return this.userDataStore;
    }

    @Override
    public Logger logger() {
        return m_2.j1(this);
    }

    @Override
    public void log(String str, Function1<? super Logger, Unit> block) {
        m_2.E0(this, str, block);
    }

    @Override
    public Function0<NavigationHost> getNavigationHandler() {
        // Unchecked cast: generics are erased, so narrowing the wildcard type performs no runtime
        // check.
        return (Function0<NavigationHost>) this.providerFactory;
    }

    @Override
    public void setNavigationHandler(Function0<? extends NavigationHost> providerFactory) {
        this.providerFactory = providerFactory;
    }

    @Override
    public void subscribe(Object obj, Function1<Object, Unit> block) {
    }
}
