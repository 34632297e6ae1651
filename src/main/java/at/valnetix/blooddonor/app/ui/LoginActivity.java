/*
 * Runs the login screen. onCreate marks the window secure unless screenshots are allowed and
 * records whether this is the first launch. It then starts the shared activity view model,
 * publishes the secure storage service on App and saves any deep-link data from the intent to
 * preferences. onNewIntent swaps in the new intent and repeats the same deep-link handling.
 * onResume runs a security check and registers this activity in the activity holder, and onPause
 * clears it again. Navigation and logging calls are forwarded to AppUtilsKt helpers and to the
 * navController field.
 */
package at.valnetix.blooddonor.app.ui;

import app.logging.api.Logging;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import at.valnetix.blooddonor.app.App;
import at.valnetix.blooddonor.app.R;

import java.util.LinkedHashMap;
import java.util.logging.Logger;

import app.common.AppUtilsKt;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

import androidx.activity.OnBackPressedCallback;
import l.b.k.n_2;
import androidx.navigation.NavController;

import app.common.Flags;
import app.prefs.work.Loggable;
import module.blood.donor.app.core.common.security.SecurityCheck;
import module.blood.donor.app.core.common.security.SecurityContextHolder;
import module.blood.donor.app.core.common.security.SecurityStatusMessage;
import app.logging.impl.RandomExceptionThrower;
import app.common.result.ui.ViewUtils;
import app.core.service.storage.secure.SecureStorageService;
import module.blood.donor.app.core.service.session.CurrentActivityHolder;
import module.blood.donor.app.ui.LoginActivityHolderLookup;
import module.blood.donor.app.ui.LoginPreferencesLookup;
import module.blood.donor.app.ui.LoginStorageLookup;
import module.blood.donor.app.ui.LoginViewModelLookup;
import app.navigation.NavigationHost;
import app.navigation.NavOptions;
import app.navigation.HostProvider;
import app.ui.navigation.tags.state.Countable;
import module.blood.donor.app.ui.shared.ActivityViewModel;
import module.blood.donor.app.ui.shared.ActivityViewModelStartTask;

import o.e.c.a.g0.s0;

import r.a0.k_2;

import s.a.a1;

public final class LoginActivity extends n_2 implements NavigationHost {
    /**
     * The constructor builds each of these four from a lookup object with
     * LazyThreadSafetyMode.SYNCHRONIZED. The getters below cast getValue() to the concrete type,
     * so the lookup runs on first access.
     */
    public final Lazy viewModelLazy;
    public final Lazy storageLazy;
    public final Lazy activityHolderLazy;
    public final Lazy preferencesLazy;
    public static final LoginActivity.Companion Companion = new LoginActivity.Companion(null);
    /**
     * Nothing in this class assigns it, so getStateStore returns null and clearState does nothing
     * unless other code sets the field.
     */
    public NavController navController = null;
    public OnBackPressedCallback callback = null;

    /**
     * This runs from onCreate and from onNewIntent, on the intent onNewIntent has set. At most
     * one of "link" and "externalLink" is stored per call, and "link" wins when both are present.
     * commit() writes synchronously, so the values are persisted when this returns.
     */
    public final void handleDeepLink() {
        Bundle extras = getIntent().getExtras();
        String notificationDeepLink = extras != null ? extras.getString("link") : null;
        String externaLink = extras != null ? extras.getString("externalLink") : null;
        if (notificationDeepLink != null) {
            SharedPreferences.Editor edit = getPreferences().edit();
            edit.putString("notification_deeplink", notificationDeepLink);
            edit.putBoolean("deep_link_flag", true);
            edit.commit();
        } else if (externaLink != null) {
            SharedPreferences.Editor edit2 = getPreferences().edit();
            edit2.putString("notification_externalLink", externaLink);
            edit2.putBoolean("deep_link_flag", true);
            edit2.commit();
        } else if (getPreferences().contains("deep_link_flag")) {
            Intent intent = getIntent();
            // An existing flag is only rewritten when the intent carries notification-id-key. A
            // flag stored as false becomes true here, and a missing flag stays missing.
            if (intent != null ? intent.hasExtra("notification-id-key") : false) {
                SharedPreferences.Editor edit3 = getPreferences().edit();
                edit3.putBoolean("deep_link_flag", true);
                edit3.commit();
            }
        }
        Intent intent2 = getIntent();
        String urlToStr = intent2 != null ? intent2.getDataString() : null;
        AppUtilsKt.logger(this);
        String message = "QR CODE CASE: Got TRS url " + urlToStr;
        // The URL is kept only once. Once scanned-qr-url exists, later matching URLs are ignored
        // and their intent data is left in place. The test accepts a data string when k_2.d
        // matches either appointments host.
        if (((urlToStr != null && k_2.d(urlToStr, "appointments-one.example", false, 2))
                || (urlToStr != null && k_2.d(urlToStr, "appointments-two.example", false, 2)))
                && !getPreferences().contains("scanned-qr-url")) {
            AppUtilsKt.logger(this);
            // Clears the data on the current intent, so a later getDataString() on it in this
            // activity returns null instead of the same URL.
            getIntent().setData(null);
            SharedPreferences.Editor edit4 = getPreferences().edit();
            edit4.putString("scanned-qr-url", urlToStr);
            edit4.commit();
        }
    }

    /**
     * Each of these getters triggers its lookup on the first call and casts the result. Callers
     * depend on the lookup returning that exact type.
     */
    public final CurrentActivityHolder getActivityHolder() {
        return (CurrentActivityHolder) activityHolderLazy.getValue();
    }

    public final ActivityViewModel getViewModel() {
        return (ActivityViewModel) viewModelLazy.getValue();
    }

    public final SharedPreferences getPreferences() {
        return (SharedPreferences) preferencesLazy.getValue();
    }

    @Override
    public void onCreate(Bundle bundle) {
        // 8192 = FLAG_SECURE, keeps the screen content out of screenshots
        if (!Flags.screenshotsAllowed) {
            // This is set before super.onCreate and setContentView, so the flag is already on the
            // window when content is first attached.
            getWindow().setFlags(8192, 8192);
        }
        super.onCreate(bundle);
        setTheme(R.style.AppTheme);
        SharedPreferences.Editor edit = getPreferences().edit();
        // Stores true only while the key is absent, which is the first onCreate ever. Because this
        // same commit writes the key, every later onCreate stores false.
        edit.putBoolean("initial-app-launch-key", !getPreferences().contains("initial-app-launch-key"));
        edit.commit();
        setContentView(R.layout.activity_login);
        // The callback passed here ignores the logger it receives.
        AppUtilsKt.log$default(this, null, LoginLoggerCallback.INSTANCE, 1, null);
        ActivityViewModel viewModel = getViewModel();
        // getViewModel can return null. In that case the start task, which s0.o0 receives together
        // with the view model's scope, is skipped, and so is the presenter factory.
        if (viewModel != null) {
            s0.o0(viewModel.scope, null, null, new ActivityViewModelStartTask(viewModel, null), 3, null);
        }
        ActivityViewModel viewModel2 = getViewModel();
        if (viewModel2 != null) {
            viewModel2.presenterFactory = new HostProvider(this);
        }
        // App.secureStorage is a static field, so each onCreate overwrites it with the instance
        // held by this activity.
        App.secureStorage = (SecureStorageService) storageLazy.getValue();
        // Runs last, after preferences have already been used above, and reads the intent the
        // activity was started with.
        handleDeepLink();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent must come first because handleDeepLink reads getIntent(). Without it, the
        // launch intent's extras would be processed again instead of the new ones.
        setIntent(intent);
        handleDeepLink();
    }

    @Override
    public void onPause() {
        AppUtilsKt.logger(this);
        // Clearing the holder on pause means it only points at this activity between onResume and
        // onPause.
        getActivityHolder().setCurrentActivity(null);
        super.onPause();
    }

    @Override
    public void onResume() {
        AppUtilsKt.logger(this);
        Context appContext = App.context;
        AppUtilsKt.logger(SecurityCheck.INSTANCE);
        String contextMessage = "Created security object with context = " + appContext;
        AppUtilsKt.logger(SecurityCheck.INSTANCE);
        String enabledMessage = "Security measures enabled: " + Flags.enabled;
        // The application context is stored in the static holder and read back at once. If
        // App.context is null, the check is skipped and threatDetected stays false.
        SecurityContextHolder.context = appContext;
        AppUtilsKt.logger(SecurityCheck.INSTANCE);
        Context context = SecurityContextHolder.context;
        boolean threatDetected;
        if (context != null) {
            // The checker is set up with Flags.rootCheckLogging through d before c() is asked for
            // its result.
            o.f.a.b checker = new o.f.a.b(context);
            checker.d(Flags.rootCheckLogging);
            // Because & is used rather than &&, checker.c() always runs. Its result only counts
            // when Flags.enabled is true. A null context skips the check entirely.
            threatDetected = Flags.enabled & checker.c();
        } else {
            threatDetected = false;
        }
        // The status message carries false, then threatDetected twice.
        AppUtilsKt.log$default(SecurityCheck.INSTANCE, null, new SecurityStatusMessage(false, threatDetected, threatDetected), 1, null);
        if (threatDetected) {
            // Delay in seconds before the security action runs
            int delaySeconds = kotlin.random.Random.Default.nextInt(10) + 3;
            // The holder is cleared before scheduling, but the unconditional call after this block
            // sets it back to this activity.
            getActivityHolder().setCurrentActivity(null);
            // launchAfterDelay receives a1.e, the delay in milliseconds and
            // RandomExceptionThrower.INSTANCE.
            ViewUtils.launchAfterDelay(a1.e, (long) delaySeconds * 1000, RandomExceptionThrower.INSTANCE);
        }
        getActivityHolder().setCurrentActivity(this);
        ActivityViewModel viewModel = getViewModel();
        if (viewModel != null) {
            // The factory is rebuilt on every resume with this activity as host, just as in
            // onCreate.
            viewModel.presenterFactory = new HostProvider(this);
        }
        super.onResume();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }

    @Override
    public NavController getStateStore() {
        return navController;
    }

    @Override
    public Logger logger() {
        return AppUtilsKt.logger(this);
    }

    @Override
    public Logger loggerFor(Class<? extends Logging> cls) {
        return AppUtilsKt.loggerFor(cls);
    }

    @Override
    public void log(String str, Function1<? super Logger, Unit> block) {
        AppUtilsKt.log(this, str, block);
    }

    @Override
    public void logEvent(String str, String str2) {
        AppUtilsKt.logEvent(this, str, str2);
    }

    @Override
    public void navigateTo(Lazy<? extends Countable> destination, Bundle bundle, Function0<NavOptions> options) {
        AppUtilsKt.navigateTo(this, destination, bundle, options);
    }

    @Override
    public void clearState() {
        NavController controller = getStateStore();
        if (controller != null) {
            // Pops one back-stack entry when a controller exists. With navController null, nothing
            // happens.
            controller.popBackStack();
        }
    }

    public LoginActivity() {
        super();
        // All four dependencies share this SYNCHRONIZED mode.
        LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.SYNCHRONIZED;
        new LinkedHashMap<>();
        this.viewModelLazy = s0.p0(lazyThreadSafetyMode, new LoginViewModelLookup(this, null, null));
        this.activityHolderLazy = s0.p0(lazyThreadSafetyMode, new LoginActivityHolderLookup(this, null, null));
        this.storageLazy = s0.p0(lazyThreadSafetyMode, new LoginStorageLookup(this, null, null));
        this.preferencesLazy = s0.p0(lazyThreadSafetyMode, new LoginPreferencesLookup(this, null, null));
    }
}
