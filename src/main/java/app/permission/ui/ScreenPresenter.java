package app.permission.ui;

import app.logging.api.Logging;
import app.navigation.NavigationHost;

import r.n_2;
import r.v.b.a;

/**
 * Presenter of a BaseFragment screen. t0 sets its navigation handler to a HostProvider.
 */
public interface ScreenPresenter extends Logging {
    a<NavigationHost> getNavigationHandler();

    void setNavigationHandler(a<? extends NavigationHost> handler);

    void subscribe(Object value, r.v.b.l_2<Object, n_2> block);
}
