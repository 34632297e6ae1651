/*
 * Holds the login-and-security screen's collaborators, two coroutine scopes and a navigation
 * handler that can be replaced. The handler classes in this package read the scopes from it. The
 * biometrics refresh and the email reset are handed off with ioScope, while the cipher step goes
 * with mainScope. The logging methods delegate straight to helpers, passing either the requested
 * class or this presenter.
 */
package app.ui.settings.security.coroutines;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import java.util.logging.Logger;
import app.logging.api.Logging;
import app.session.store.TokenManager;
import app.biometric.crypto.AccountManager;
import app.registration.email.RegisteredEmailRepository;
import app.core.usecase.login.LoginUseCaseImpl;
import app.recovery.usecase.RecoveryKeyStore;
import app.permission.ui.ScreenPresenter;
import app.navigation.NavigationHost;
import app.navigation.NavigationHostFactory;
import app.biometric.prompt.BiometricsPresenter;

import r.v.b.a;

public final class LoginAndSecurityPresenterImpl implements ScreenPresenter {
    public final AccountManager loginApi;
    public final RecoveryKeyStore cryptoManager;
    public final LoginUseCaseImpl encryption;
    public final RegisteredEmailRepository userRepository;
    public final TokenManager cryptoProvider;
    public final BiometricsPresenter preferences;
    public final kotlinx.coroutines.CoroutineScope ioScope;
    public final kotlinx.coroutines.CoroutineScope mainScope;
    public kotlin.jvm.functions.Function0<? extends NavigationHost> task;

    /**
     * mask is read as a bit set. Example: with mask 0x100, navigation is ignored and
     * NavigationHostFactory.INSTANCE is stored. With mask 0, navigation is stored as given, even
     * when it is null.
     */
    public LoginAndSecurityPresenterImpl(AccountManager loginApi, RecoveryKeyStore cryptoManager, LoginUseCaseImpl encryption, RegisteredEmailRepository userRepository, TokenManager cryptoProvider, BiometricsPresenter preferences, kotlinx.coroutines.CoroutineScope ioScope, kotlinx.coroutines.CoroutineScope mainScope,
            a navigation, int mask) {
        // the default navigation handler is only used when its mask bit is present
        NavigationHostFactory defaultNavigation = (mask & 0x100) != 0 ? NavigationHostFactory.INSTANCE : null;
        this.loginApi = loginApi;
        this.cryptoManager = cryptoManager;
        this.encryption = encryption;
        this.userRepository = userRepository;
        this.cryptoProvider = cryptoProvider;
        this.preferences = preferences;
        this.ioScope = ioScope;
        this.mainScope = mainScope;
        // task is the only field that can change. It starts as the default factory or the given
        // handler, and setNavigationHandler replaces it.
        this.task = (mask & 0x100) != 0 ? defaultNavigation : navigation;
    }

    @Override
    public Logger loggerFor(Class<? extends Logging> cls) {
        // loggerFor passes only the requested class. logger() and log pass this presenter itself.
        return k.a.a.a.m_2.G1(cls);
    }

    @Override
    public Logger logger() {
        return k.a.a.a.m_2.j1(this);
    }

    @Override
    public void log(String event, Function1<? super Logger, Unit> customization) {
        k.a.a.a.m_2.E0(this, event, customization);
    }

    @Override
    public kotlin.jvm.functions.Function0<NavigationHost> getNavigationHandler() {
        // The cast drops the wildcard so callers get a plain Function0. The value can be null if
        // the mask bit was clear and no navigation was given.
        return (kotlin.jvm.functions.Function0<NavigationHost>) task;
    }

    @Override
    public void setNavigationHandler(kotlin.jvm.functions.Function0<? extends NavigationHost> task) {
        this.task = task;
    }

    @Override
    public void subscribe(Object view, Function1<Object, Unit> observer) {}
}
