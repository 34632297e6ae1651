/*
 * Handles a click on a notification, given its identifier, an in-app URL and an external link,
 * each of which may be null. It first passes a new UpdateCoroutine for the identifier, together
 * with the presenter's ioScope, to s0.o0. A non-blank URL is parsed by the repository into a
 * destination and arguments. A findings destination either selects the second bottom-navigation
 * item, or shows progress and starts opening the result. Any other destination is navigated to
 * directly. A non-blank external link is then opened through a browser chooser.
 */
package app.notifications.list;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.ui.NavigationUI;

import app.common.AppUtilsKt;
import app.common.ResourceIds;
import app.common.result.ScopedResponse;
import app.navigation.Destinations;
import app.notifications.NotificationListServiceImpl;

import at.valnetix.blooddonor.app.ui.findings.NotificationsFragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.List;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import o.e.c.a.g0.s0;

public final class NotificationActionHandler extends Lambda implements Function3 {
    public final NotificationsFragment fragment;

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        String identifier = (String) p1;
        String url = (String) p2;
        String appLink = (String) p3;
        FindingsPresenter presenter = this.fragment.getPresenter();
        Unit result = null;
        if (presenter != null) {
            s0.o0(presenter.ioScope, null, null, new UpdateCoroutine(presenter, identifier, null), 3, null);
        }
        if (url != null) {
            NotificationsFragment fragment = this.fragment;
            if (!StringsKt.isBlank(url)) {
                // getFirst is the destination. It is compared with Destinations.findings, and
                // otherwise cast to Lazy. getSecond is cast to Bundle, but only in the
                // non-findings branch.
                Pair deepLink = ((NotificationListServiceImpl) fragment.repository.getValue()).parseDeepLink(url);
                Object route = deepLink.getFirst();
                if (Intrinsics.areEqual(route, Destinations.findings)) {
                    // short findings links only switch to the findings tab
                    boolean showFindingsTab = false;
                    if (fragment.getPresenter() != null) {
                        // Short links are told apart by counting "/"-separated parts. Three
                        // slashes give four parts ("a//b/c" splits into a, empty, b, c), which
                        // only switches tabs. Four or more slashes give five or more parts, which
                        // opens the result. With no presenter the flag stays false.
                        List<String> pathElements = StringsKt.split(url, new String[]{"/"}, false, 0);
                        if (pathElements.size() < 5) {
                            showFindingsTab = true;
                        }
                    }

                    if (showFindingsTab) {
                        Activity activity = fragment.getActivity();
                        BottomNavigationView bottomNav;
                        if (activity != null) {
                            bottomNav = (BottomNavigationView) activity.findViewById(ResourceIds.bottom_navigation_view);
                        } else {
                            bottomNav = null;
                        }

                        if (bottomNav != null) {
                            Menu menu = bottomNav.getMenu();
                            if (menu != null) {
                                // Index 1 is the second bottom-navigation item.
                                // NavigationUI.onNavDestinationSelected navigates the fragment's
                                // NavController to the destination bound to that item. Each lookup
                                // on the way is null-checked, so a missing activity, view, item or
                                // controller does nothing.
                                MenuItem item = menu.getItem(1);
                                if (item != null) {
                                    NavController navController = fragment.navController;
                                    if (navController != null) {
                                        NavigationUI.onNavDestinationSelected(item, navController);
                                    }
                                }
                            }
                        }
                    } else {
                        // The progress view is shown before the request starts. ReloadAction, set
                        // below as onComplete, hides it again through hideProgress.
                        LinearLayout progress = (LinearLayout) fragment.findCachedView(ResourceIds.progress_notifications);
                        if (progress != null) {
                            progress.setVisibility(View.VISIBLE);
                        }

                        FindingsPresenter findingsPresenter = fragment.getPresenter();
                        if (findingsPresenter != null) {
                            kotlinx.coroutines.CoroutineScope scope = findingsPresenter.scope;
                            // onException gets GeneralErrorHandler, which shows the general error
                            // message, and onComplete gets ReloadAction. Both are assigned after
                            // the response and OpenResultCoroutine have been handed to s0.o0 with
                            // the presenter's scope.
                            ScopedResponse response = new ScopedResponse<>(scope);
                            s0.o0(scope, null, null, new OpenResultCoroutine(response, findingsPresenter), 3, null);
                            response.onException = new GeneralErrorHandler(fragment);
                            response.onComplete = new ReloadAction(fragment);
                        }
                    }
                } else {
                    AppUtilsKt.navigate$default(fragment, (Lazy) deepLink.getFirst(), (Bundle) deepLink.getSecond(), null, 4, null);
                }
            }
        }

        if (appLink != null) {
            Fragment hostFragment = this.fragment;
            if (!StringsKt.isBlank(appLink)) {
                // The main-selector intent limits the choice to apps in the browser category, and
                // the parsed link becomes its data. createChooser with a null title lets the user
                // pick among those apps.
                Intent pageIntent = Intent.makeMainSelectorActivity("android.intent.action.MAIN", "android.intent.category.APP_BROWSER")
                        .setData(Uri.parse(appLink));
                Intent chooser = Intent.createChooser(pageIntent, null);

                hostFragment.startActivity(chooser);
            }
            // Unit is returned only when appLink is non-null, whether or not it is blank.
            // Otherwise invoke returns null.
            result = Unit.INSTANCE;
        }

        return result;
    }

    public NotificationActionHandler(NotificationsFragment fragment) {
        super(3);
        this.fragment = fragment;
    }
}
