/*
 * Presenter contract: BaseFragment sets the navigation handler to a HostProvider around itself,
 * and getNavigationHandler hands it back for navigation; subscribe takes a value and a callback
 * for it.
 */
package app.permission.ui;

import app.logging.api.Logging;
import app.navigation.NavigationHost;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public interface ScreenPresenter extends Logging {
    Function0<NavigationHost> getNavigationHandler();

    void setNavigationHandler(Function0<? extends NavigationHost> handler);

    void subscribe(Object value, Function1<Object, Unit> block);
}
