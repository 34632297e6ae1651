/*
 * Base for screens that tie one layout to a presenter, back handling, the activity's shared
 * toolbar, swipe-refresh and bottom navigation, and runtime permissions. The constructor resolves
 * its flags from a bit mask. n0 locates the NavController. t0 registers the back callback, hands
 * the presenter a HostProvider, configures the global swipe-refresh layout and overrides the
 * window's soft input mode, which x0 later restores. J0 consumes a pending notification deep link
 * or external link stored in SharedPreferences, then shows or hides the toolbar, close button and
 * bottom navigation from overridable hooks. requestPermissions and I0 share
 * pendingPermissionRequests: the first records permissions already held and prompts for the rest
 * under permissionRequestCode, and the second feeds the prompt results to every pending request
 * and drops the completed ones.
 */
package app.permission.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.navigation.fragment.NavHostFragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import at.valnetix.blooddonor.app.ui.LoginActivity;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.common.ResourceIds;
import app.logging.api.Logging;
import app.notifications.NotificationListServiceImpl;
import app.navigation.Destinations;
import app.navigation.HostProvider;
import app.navigation.NavOptions;
import app.ui.navigation.tags.state.Countable;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.DialogFragment;
import l.o.d.p0;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.ui.NavigationUI;
import androidx.navigation.Navigation;

import o.e.c.a.g0.s0;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.LazyThreadSafetyMode;
import r.n_2;
import r.v.b.a;

import app.common.AppUtilsKt;

/**
 * Subclasses supply getLayoutId and may override hasToolbar, hasCloseButton, getTitleRes and
 * isBottomNavVisible, which J0 reads again every time it runs.
 */
public abstract class BaseFragment<P extends ScreenPresenter> extends p0 implements PresenterHost<P> {
    /**
     * Only ever emptied here, through clearViewCache when y0 runs.
     */
    public Map<Integer, View> viewCache;
    /**
     * Assigned in n0 and left null when no nav host fragment is found; while it is null,
     * clearState and the bottom-navigation deep link do nothing.
     */
    public NavController navController;
    /**
     * Never assigned in this class; when set, J0 routes the toolbar navigation icon or the close
     * button to it instead of the default up handling.
     */
    public OnBackPressedCallback navigateUpCallback;
    /**
     * Never assigned in this class; it must be set before t0 runs to be registered with the back
     * dispatcher, and onNavigateUpClick calls it in place of navigateUp.
     */
    public OnBackPressedCallback backPressedCallback;
    public final Integer softInputMode;
    public final boolean swipeRefreshEnabled;
    public final boolean fixedOrientation;
    public final Lazy preferences;
    public final Lazy deepLinkParser;
    public final boolean deepLinkEnabled;
    public int toolbarId;
    public final boolean bottomNavVisible;
    public int toolbarCloseId;
    public int toolbarContainerId;
    /**
     * I0 ignores any result that arrives with another code.
     */
    public final int permissionRequestCode;
    /**
     * Requests still waiting for at least one result; requestPermissions adds to it, and both it
     * and I0 remove the entries marked completed. Insertion order decides the order in which I0
     * delivers results.
     */
    public final LinkedHashSet<PermissionRequest> pendingPermissionRequests;
    /**
     * The window's soft input mode as t0 read it before overriding it, and put back by x0; it
     * stays null when no override was made or no window was available.
     */
    public Integer originalSoftInputMode;

    /**
     * Mask bits: 1 is swipeRefreshEnabled (default false), 2 is softInputMode (default 32), 4 is
     * fixedOrientation (default false) and 8 is deepLinkEnabled (default true). The no-arg
     * constructor passes 15 = 1+2+4+8, so every argument it sends is replaced by its default.
     */
    public BaseFragment(boolean swipeRefreshEnabled, Integer softInputMode, boolean fixedOrientation,
                        boolean deepLinkEnabled, int defaultsMask) {
        super();
        // a set bit in defaultsMask selects the default value of the matching parameter
        Integer resolvedSoftInputMode = (defaultsMask & 2) != 0 ? Integer.valueOf(32) : softInputMode;
        kotlin.LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        viewCache = new LinkedHashMap<>();
        boolean resolvedSwipeRefresh = (defaultsMask & 1) != 0 ? false : swipeRefreshEnabled;
        boolean resolvedFixedOrientation = (defaultsMask & 4) != 0 ? false : fixedOrientation;
        boolean resolvedDeepLink = (defaultsMask & 8) != 0 ? true : deepLinkEnabled;
        this.swipeRefreshEnabled = resolvedSwipeRefresh;
        this.softInputMode = resolvedSoftInputMode;
        this.fixedOrientation = resolvedFixedOrientation;
        this.deepLinkEnabled = resolvedDeepLink;
        toolbarId = at.valnetix.blooddonor.app.R.id.toolbar;
        toolbarCloseId = at.valnetix.blooddonor.app.R.id.toolbar_close;
        toolbarContainerId = at.valnetix.blooddonor.app.R.id.toolbarContainer;
        // Always true here; because the field is final, a subclass changes bottom navigation
        // visibility by overriding isBottomNavVisible.
        bottomNavVisible = true;
        pendingPermissionRequests = new LinkedHashSet<>();
        permissionRequestCode = 123;
        // Both fields come from s0.p0 with the SYNCHRONIZED mode and a wrapper whose component is
        // this object and whose qualifier and parameters are null; their values are read through
        // getValue.
        preferences = s0.p0(mode, new SharedPreferencesLazy(this, null, null));
        deepLinkParser = s0.p0(mode, new DeepLinkParserLazy(this, null, null));
    }

    public BaseFragment() {
        this(false, null, false, false, 15);
    }

    public OnBackPressedCallback getBackPressedCallback() {
        return backPressedCallback;
    }

    public boolean isDeepLinkEnabled() {
        return deepLinkEnabled;
    }

    public boolean isBottomNavVisible() {
        return bottomNavVisible;
    }

    public boolean hasCloseButton() {
        return false;
    }

    public boolean hasToolbar() {
        return false;
    }

    public abstract int getLayoutId();

    public boolean isFixedOrientation() {
        return fixedOrientation;
    }

    public final SharedPreferences getPreferences() {
        return ((SharedPreferences) preferences.getValue());
    }

    public Integer getSoftInputMode() {
        return softInputMode;
    }

    public boolean isSwipeRefreshEnabled() {
        return swipeRefreshEnabled;
    }

    /**
     * Looks up ResourceIds.toolbar, which may be a different view from the getToolbarId one used
     * by getContainerToolbar; returns null when M() returns null or the view is missing.
     */
    public final Toolbar getToolbar() {
        Activity activity = M();
        return (Toolbar) (activity != null ? (MaterialToolbar) activity.findViewById(ResourceIds.toolbar) : null);
    }

    public int getToolbarId() {
        return toolbarId;
    }

    public Integer getTitleRes() {
        return null;
    }

    public void stopRefreshing(SwipeRefreshLayout swipeRefreshLayout) {
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * Goes through the overridable getToolbarId, so a subclass can point J0's toolbar handling at
     * another view.
     */
    public final MaterialToolbar getContainerToolbar() {
        Activity activity = M();
        return (MaterialToolbar) (activity != null ? (MaterialToolbar) activity.findViewById(getToolbarId()) : null);
    }

    @Override
    public NavController getStateStore() {
        return navController;
    }

    /** Drops the top of the back stack; does nothing while the controller is still null. */
    @Override
    public void clearState() {
        NavController controller = getStateStore();
        if (controller != null) {
            controller.popBackStack();
        }
    }

    public void clearViewCache() {
        viewCache.clear();
    }

    /**
     * Builds one PermissionRequest for the whole array and records GRANTED at once for each
     * permission already held. When launchPermissionPrompt is set, only the remaining permissions
     * go to S0. Example: for {A, B} with only A held, A is stored as GRANTED, the request waits
     * with one of its two results, and only B is prompted for.
     */
    public final void requestPermissions(boolean launchPermissionPrompt,
                                         String[] permissions,
                                         r.v.b.l_2<? super PermissionRequest, n_2> block) {
        logger();
        String message = "Requesting " + permissions;
        PermissionRequest request = new PermissionRequest(permissions);
        // block.j runs before any result is recorded, so whatever it sets on the request is
        // already in place when a permission that is already held is reported in the loop below.
        block.j(request);
        pendingPermissionRequests.add(request);
        List<String> permissionsToRequest = new ArrayList<String>();
        for (String s : permissions) {
            String permission = s;
            boolean granted = false;
            // When P() returns null the permission counts as not held and goes onto the prompt
            // list.
            Context context = P();
            if (context != null && context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) granted = true;
            if (granted) {
                logger();
                String grantedMessage = permissions + " is granted.";
                request.onPermissionResult(permission, PermissionState.GRANTED);
            }
            if (!granted) {
                logger();
                String deniedMessage = permissions + " is denied.";
                permissionsToRequest.add(permission);
            }
        }
        // With launchPermissionPrompt false, missing permissions are not requested, and the
        // request stays pending until a later I0 call with the same code reports them.
        if (launchPermissionPrompt && !permissionsToRequest.isEmpty()) {
            logger();
            S0((String[]) permissionsToRequest.toArray(new String[0]), permissionRequestCode);
        }
        // A request whose permissions were all already held completed inside the loop and is
        // dropped here. If the array lists a permission twice, the results map never reaches the
        // array's length and the request is never dropped.
        pendingPermissionRequests.removeIf(BaseFragment::isPendingRequestDone);
    }

    public static final boolean isPendingRequestDone(PermissionRequest it) {
        return it.completed;
    }

    public static final boolean isRequestCompleted(PermissionRequest it) {
        return it.completed;
    }

    /**
     * Every pending request receives every permission in the result, and onPermissionResult keeps
     * only those that pass its s0.z check.
     */
    @Override
    public void I0(int requestCode,
                   String[] permissions,
                   int[] grantResults) {
        if (requestCode == permissionRequestCode) {
            logger();
            String message = "Received permission results for request code: " + requestCode;
            // The loop runs over a copy, so the set may change while callbacks fired from
            // onPermissionResult run, for instance when one of them calls requestPermissions.
            for (PermissionRequest request : new ArrayList<>(pendingPermissionRequests)) {
                // index walks permissions in step, so grantResults must be at least as long as
                // permissions.
                int index = 0;
                for (String perm : permissions) {
                    logger();
                    String handlingMessage = "Handling result for " + perm;
                    Activity activity = M();
                    // When M() returns null, no rationale is reported.
                    boolean allowRationale = activity == null ? false : activity.shouldShowRequestPermissionRationale(perm);
                    logger();
                    String rationaleMessage = "Rationale required: " + allowRationale;

                    PermissionState result;
                    // The rationale check comes first, so a permission that needs a rationale is
                    // reported as RATIONALE whatever its grant result; otherwise 0, the
                    // PERMISSION_GRANTED value, means GRANTED. Example: with no rationale,
                    // grantResults {0, -1} for {A, B} gives A GRANTED and B DENIED.
                    if (allowRationale) {
                        result = PermissionState.RATIONALE;
                    } else if (grantResults[index] == 0) {
                        result = PermissionState.GRANTED;
                    } else {
                        result = PermissionState.DENIED;
                    }
                    logger();
                    String resultMessage = "Permission result is: " + result;
                    request.onPermissionResult(perm, result);
                    ++index;
                }
            }
            pendingPermissionRequests.removeIf(BaseFragment::isRequestCompleted);
        }
    }

    @Override
    public void withLogger(String tag, Function1<? super Logger, Unit> block) {
        AppUtilsKt.log(this, tag, block);
    }

    @Override
    public Logger loggerFor(Class<? extends Logging> tag) {
        return AppUtilsKt.loggerFor(tag);
    }

    @Override
    public Logger logger() {
        return AppUtilsKt.logger(this);
    }

    @Override
    public void logEvent(String event, String param) {
        AppUtilsKt.logEvent(this, event, param);
    }

    public void navigateUp() {
        AppUtilsKt.navigateBack(this);
    }

    @Override
    public void navigateTo(Lazy<? extends Countable> destinationState, Bundle args, Function0<NavOptions> navOptions) {
        AppUtilsKt.navigateTo(this, destinationState, args, navOptions);
    }

    /**
     * Default toolbar navigation action: the back callback handles the click when one exists, and
     * otherwise navigateUp runs.
     */
    public static final void onNavigateUpClick(BaseFragment<?> fragment, View view) {
        OnBackPressedCallback callback = fragment.backPressedCallback;
        Unit handled;
        if (callback != null) {
            callback.handleOnBackPressed();
            handled = n_2.a;
        } else {
            handled = null;
        }
        if (handled == null) {
            fragment.navigateUp();
        }
    }

    /**
     * Called on every pull of the global swipe layout; it only stops the spinner, and only when
     * swipe refresh is enabled for this screen.
     */
    public static final void onSwipeRefresh(BaseFragment<?> fragment) {
        if (fragment.isSwipeRefreshEnabled()) {
            Activity activity = fragment.M();
            fragment.stopRefreshing(activity != null ? (SwipeRefreshLayout) activity.findViewById(ResourceIds.global_swipeRefresh) : null);
        }
    }

    /**
     * Used by J0 to send toolbar and close clicks straight to navigateUpCallback.
     */
    public static final void onToolbarNavigate(OnBackPressedCallback callback, View view) {
        callback.handleOnBackPressed();
    }

    public static final void onCloseClick(OnBackPressedCallback callback, View view) {
        callback.handleOnBackPressed();
    }

    @Override
    public void t0(Bundle savedInstanceState) {
        logger();
        super.t0(savedInstanceState);
        // Passing this object as owner ties the callback to its lifecycle, so back presses stop
        // reaching the callback once that lifecycle ends.
        if (this.getBackPressedCallback() != null) {
            ComponentActivity componentActivity = this.M();
            if (componentActivity != null) {
                OnBackPressedDispatcher dispatcher = componentActivity.getOnBackPressedDispatcher();
                if (dispatcher != null) {
                    dispatcher.addCallback(this, this.getBackPressedCallback());
                }
            }
        }

        P presenter = this.getPresenter();
        if (presenter != null) {
            // The presenter navigates through a HostProvider that wraps this object; a null
            // presenter is skipped.
            presenter.setNavigationHandler(new HostProvider(this));
        }

        Activity activity = this.M();
        SwipeRefreshLayout swipeRefresh;
        if (activity != null) {
            swipeRefresh = (SwipeRefreshLayout) activity.findViewById(ResourceIds.global_swipeRefresh);
        } else {
            swipeRefresh = null;
        }
        if (swipeRefresh != null) {
            // Every screen shares the one global swipe layout, so each screen sets its enabled
            // state, colour, refreshing state and listener again here.
            swipeRefresh.setEnabled(this.isSwipeRefreshEnabled());
        }

        activity = this.M();
        if (activity != null) {
            swipeRefresh = (SwipeRefreshLayout) activity.findViewById(ResourceIds.global_swipeRefresh);
            if (swipeRefresh != null) {
                swipeRefresh.setColorSchemeResources(at.valnetix.blooddonor.app.R.color.colorAccent);
            }
        }

        // wasRefreshing stays null only when the layout is missing, and then the setRefreshing
        // call below is skipped too; when swipe refresh is disabled, the && stops before the value
        // is unboxed.
        Boolean wasRefreshing = null;
        activity = this.M();
        if (activity != null) {
            SwipeRefreshLayout currentLayout = (SwipeRefreshLayout) activity.findViewById(ResourceIds.global_swipeRefresh);
            if (currentLayout != null) {
                wasRefreshing = currentLayout.isRefreshing();
            }
        }

        swipeRefresh = null;
        activity = this.M();
        if (activity != null) {
            swipeRefresh = (SwipeRefreshLayout) activity.findViewById(ResourceIds.global_swipeRefresh);
        }
        if (swipeRefresh != null) {
            // Example: enabled and already spinning keeps spinning, while disabled always turns
            // the spinner off.
            swipeRefresh.setRefreshing(this.isSwipeRefreshEnabled() && wasRefreshing);
        }

        activity = this.M();
        if (activity != null) {
            swipeRefresh = (SwipeRefreshLayout) activity.findViewById(ResourceIds.global_swipeRefresh);
            if (swipeRefresh != null) {
                // A swipe layout keeps a single listener, so this replaces whatever the previous
                // screen set.
                swipeRefresh.setOnRefreshListener(() -> onSwipeRefresh(this));
            }
        }

        // Only a non-null mode causes an override, and the current value is saved first so that x0
        // can restore it.
        Integer requestedMode = this.getSoftInputMode();
        if (requestedMode != null) {
            int softInputMode = requestedMode;
            activity = this.M();
            Window window = activity == null ? null : activity.getWindow();
            Integer currentMode = null;
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                if (params != null) {
                    currentMode = params.softInputMode;
                }
            }
            this.originalSoftInputMode = currentMode;
            activity = this.M();
            if (activity != null) {
                Window activityWindow = activity.getWindow();
                if (activityWindow != null) {
                    logger();
                    String message = "Fragment has overridden soft input mode to " + softInputMode;
                    activityWindow.setSoftInputMode(softInputMode);
                }
            }
        }
    }

    /**
     * Clears the menu of the ResourceIds.toolbar view before inflating, so its existing items do
     * not carry over into this screen. The layout is inflated with no parent, so it is not
     * attached and its root's layout params are not resolved against the container.
     */
    @Override
    public View w0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        logger();
        Toolbar toolbar = this.getToolbar();
        if (toolbar != null) {
            Menu menu = toolbar.getMenu();
            if (menu != null) {
                menu.clear();
            }
        }

        return inflater.inflate(this.getLayoutId(), null);
    }

    @Override
    public void N0(View view, Bundle savedInstanceState) {
        if (this.isFixedOrientation()) {
            Activity activity = this.M();
            if (activity == null) {
                return;
            }

            activity.setRequestedOrientation(10);
        } else {
            Activity activity = this.M();
            if (activity == null) {
                return;
            }

            activity.setRequestedOrientation(1);
        }
    }

    /**
     * Resolves navController from the fragment with id ResourceIds.nav_host_fragment. Walking up
     * from it, the first NavHostFragment found, either as the fragment itself or as its primary
     * navigation child, supplies the controller. Past the top, it falls back to that fragment's
     * view, then to its dialog's decor view, and throws IllegalStateException when neither exists.
     */
    @Override
    public void n0(Bundle savedInstanceState) {
        super.n0(savedInstanceState);
        FragmentActivity activity = this.M();
        View decorView = null;
        NavController controller = null;
        if (activity != null) {
            androidx.fragment.app.Fragment hostFragment = activity.getSupportFragmentManager().findFragmentById(ResourceIds.nav_host_fragment);
            if (hostFragment != null) {
                // walk up the fragment hierarchy to the NavHostFragment that owns the host fragment
                androidx.fragment.app.Fragment current = hostFragment;
                while (true) {
                    if (current == null) {
                        View hostView = hostFragment.getView();
                        if (hostView != null) {
                            // Navigation.findNavController throws IllegalStateException if no
                            // controller is set on this view.
                            controller = Navigation.findNavController(hostView);
                            break;
                        }

                        DialogFragment dialogFragment;
                        if (hostFragment instanceof DialogFragment) {
                            dialogFragment = (DialogFragment) hostFragment;
                        } else {
                            dialogFragment = null;
                        }

                        if (dialogFragment != null) {
                            Dialog dialog = dialogFragment.getDialog();
                            if (dialog != null) {
                                Window window = dialog.getWindow();
                                if (window != null) {
                                    decorView = window.getDecorView();
                                }
                            }
                        }

                        if (decorView == null) {
                            throw new IllegalStateException("Fragment " + hostFragment + " does not have a NavController set");
                        }
                        controller = Navigation.findNavController(decorView);
                        break;
                    }

                    if (current instanceof NavHostFragment) {
                        controller = ((NavHostFragment) current).getNavController();
                        break;
                    }

                    androidx.fragment.app.Fragment primaryFragment = current.getChildFragmentManager().getPrimaryNavigationFragment();
                    if (primaryFragment instanceof NavHostFragment) {
                        controller = ((NavHostFragment) primaryFragment).getNavController();
                        break;
                    }

                    current = current.getParentFragment();
                }
            }
        }

        navController = controller;
    }

    @Override
    public void J0() {
        super.J0();

        // Skipped entirely under LoginActivity, so a stored link stays in preferences until this
        // runs in another activity.
        if (isDeepLinkEnabled() && !(M() instanceof LoginActivity)) {
            String notifDeepLink = getPreferences().getString("notification_deeplink", null);
            String extLink = getPreferences().getString("notification_externalLink", null);
            boolean enabled = getPreferences().getBoolean("deep_link_flag", false);

            // A stored deep link is followed only while deep_link_flag is true; otherwise the
            // external link is opened even when the flag is false. Example: deep link set, flag
            // false and external link set runs the external branch and leaves the deep link
            // stored.
            if (notifDeepLink != null && enabled) {
                // The pair carries the destination first and an optional Bundle second.
                kotlin.Pair deepLinkTarget = ((NotificationListServiceImpl) deepLinkParser.getValue()).parseDeepLink(notifDeepLink);
                if (kotlin.jvm.internal.Intrinsics.areEqual(deepLinkTarget.getFirst(), Destinations.findings)) {
                    // this destination is a bottom navigation tab, so it is selected there
                    Activity activity = M();
                    BottomNavigationView bottomNavigation;
                    if (activity != null) {
                        bottomNavigation = (BottomNavigationView) activity.findViewById(ResourceIds.bottom_navigation_view);
                    } else {
                        bottomNavigation = null;
                    }
                    if (bottomNavigation != null) {
                        Menu menu = bottomNavigation.getMenu();

                        if (menu != null) {
                            // Menu index 1 of the bottom navigation is selected; with
                            // navController null, nothing happens.
                            MenuItem item = menu.getItem(1);
                            if (item != null) {
                                NavController controller = this.navController;
                                if (controller != null) {
                                    NavigationUI.onNavDestinationSelected(item, controller);
                                }
                            }
                        }
                    }
                } else {
                    // Without a Bundle the call leaves args at their default; otherwise the Bundle
                    // is passed on.
                    if (deepLinkTarget.getSecond() == null) {
                        AppUtilsKt.navigate$default(this, (Lazy) deepLinkTarget.getFirst(), null, null, 6, null);
                    } else {
                        Bundle bundle = (Bundle) deepLinkTarget.getSecond();
                        AppUtilsKt.navigate$default(this, (Lazy) deepLinkTarget.getFirst(), bundle, null, 4, null);
                    }
                }

                // commit writes synchronously, so the link and the flag are gone before any later
                // J0 reads them, and the same link is not followed twice.
                getPreferences().edit().remove("notification_deeplink").putBoolean("deep_link_flag", false).commit();
            } else if (extLink != null) {
                // Only the external link key and the flag are cleared, leaving any stored deep
                // link in place; the link then goes to b1 as an ACTION_VIEW Intent.
                getPreferences().edit().remove("notification_externalLink").putBoolean("deep_link_flag", false).commit();
                this.b1(new Intent("android.intent.action.VIEW", Uri.parse(extLink)));
            }
        }

        logger();
        hasToolbar();
        // Both hooks return false here, so subclasses opt in by overriding them. When either is
        // true, the container is shown, and the toolbar and close button are each made visible (0)
        // or gone (8) according to their own hook.
        if (hasToolbar() || hasCloseButton()) {
            Activity containerActivity = M();
            ConstraintLayout container;
            if (containerActivity != null) {
                container = (ConstraintLayout) containerActivity.findViewById(this.toolbarContainerId);
            } else {
                container = null;
            }
            if (container != null) {
                container.setVisibility(0);
            }

            MaterialToolbar toolbar = this.getContainerToolbar();
            if (toolbar != null) {
                toolbar.setVisibility((hasToolbar()) ? 0 : 8);
            }

            Activity closeActivity = M();
            ImageView closeButton;
            if (closeActivity != null) {
                closeButton = (ImageView) closeActivity.findViewById(this.toolbarCloseId);
            } else {
                closeButton = null;
            }
            if (closeButton != null) {
                closeButton.setVisibility((hasCloseButton()) ? 0 : 8);
            }

            if (hasToolbar()) {
                Integer titleRes = this.getTitleRes();
                if (titleRes != null) {
                    int title = titleRes.intValue();
                    MaterialToolbar titleToolbar = this.getContainerToolbar();
                    if (titleToolbar != null) {
                        titleToolbar.setTitle(title);
                    }
                }

                MaterialToolbar navigationToolbar = this.getContainerToolbar();
                if (navigationToolbar != null) {
                    // Clicks go to onNavigateUpClick by default; a toolbar keeps a single
                    // navigation listener, so the next block replaces this one when
                    // navigateUpCallback exists.
                    navigationToolbar.setNavigationOnClickListener(view -> onNavigateUpClick(this, view));
                }

                OnBackPressedCallback navigateUpCallback = this.navigateUpCallback;

                if (navigateUpCallback != null) {
                    MaterialToolbar callbackToolbar = this.getContainerToolbar();
                    if (callbackToolbar != null) {
                        callbackToolbar.setNavigationOnClickListener(view -> onToolbarNavigate(navigateUpCallback, view));
                    }
                }
            } else {
                // A screen with only a close button gets a click handler here only from
                // navigateUpCallback; without that callback, no listener is set on the button
                // here.
                OnBackPressedCallback navUpCallback = this.navigateUpCallback;

                if (navUpCallback != null) {
                    Activity clickActivity = M();
                    ImageView closeView;
                    if (clickActivity != null) {
                        closeView = (ImageView) clickActivity.findViewById(this.toolbarCloseId);
                    } else {
                        closeView = null;
                    }
                    if (closeView != null) {
                        closeView.setOnClickListener(view -> onCloseClick(navUpCallback, view));
                    }
                }
            }
        } else {
            // When neither hook is set, both the container and the toolbar are made gone (8).
            Activity containerActivity = M();
            ConstraintLayout container;
            if (containerActivity != null) {
                container = (ConstraintLayout) containerActivity.findViewById(this.toolbarContainerId);
            } else {
                container = null;
            }
            if (container != null) {
                container.setVisibility(8);
            }

            MaterialToolbar containerToolbar = this.getContainerToolbar();
            if (containerToolbar != null) {
                containerToolbar.setVisibility(8);
            }
        }

        logger();
        isBottomNavVisible();
        Activity activity = M();
        BottomNavigationView bottomNavigation = null;
        if (activity != null) {
            bottomNavigation = (BottomNavigationView) activity.findViewById(ResourceIds.bottom_navigation_view);
        }
        if (bottomNavigation != null) {
            // Runs on every call, so each screen sets bottom navigation visibility again for
            // itself.
            bottomNavigation.setVisibility(!isBottomNavVisible() ? 8 : 0);
        }
    }

    /**
     * Restores the mode that t0 saved before calling super.x0; when t0 made no override, the
     * window is left as it is.
     */
    @Override
    public void x0() {
        Integer savedMode = this.originalSoftInputMode;
        if (savedMode != null) {
            int softInputMode = savedMode;
            Activity activity = this.M();
            if (activity != null) {
                Window window = activity.getWindow();
                if (window != null) {
                    window.setSoftInputMode(softInputMode);
                }
            }
            logger();
            String message = "Resetting the soft input mode to " + softInputMode;
        }
        super.x0();
    }

    @Override
    public void y0() {
        super.y0();
        clearViewCache();
    }
}
