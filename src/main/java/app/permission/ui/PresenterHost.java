/*
 * Lets a navigation host expose its presenter; BaseFragment implements it and reads getPresenter
 * in t0.
 */
package app.permission.ui;

import app.navigation.NavigationHost;
import app.ui.navigation.tags.state.Countable;

public interface PresenterHost<P extends ScreenPresenter> extends NavigationHost, Countable {
    P getPresenter();
}
