/*
 * Runs the main screen, with bottom navigation and a daily step counter. onCreate links the bottom
 * navigation view to the nav host's NavController and starts the shared view model. It also saves
 * deep-link extras to preferences and registers for step-counter events and a daily reset job when
 * the ACTIVITY_RECOGNITION check returns 0, or on API levels below 29. onSensorChanged turns the
 * sensor's running total into steps since a saved starting point, publishes and stores that count,
 * and marks the goal complete at 10000 steps. onResume and onPause keep the current-activity
 * holder up to date and repeat LoginActivity's security check, and onDestroy unregisters the
 * sensor listener.
 */
package at.valnetix.blooddonor.app.ui;

import app.logging.api.Logging;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import at.valnetix.blooddonor.app.App;
import at.valnetix.blooddonor.app.R;
import at.valnetix.blooddonor.app.core.service.gamification.add.model.StepCountModel;
import at.valnetix.blooddonor.app.core.service.schedule.work.ScheduleStepCounterResetWorkImpl;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.logging.Logger;

import app.common.AppUtilsKt;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

import androidx.activity.OnBackPressedCallback;
import l.b.k.n_2;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;
import androidx.navigation.NavController;
import androidx.navigation.ui.NavigationUI;

import app.common.Flags;
import app.common.ResourceIds;
import app.prefs.work.Loggable;
import module.blood.donor.app.core.common.security.SecurityCheck;
import module.blood.donor.app.core.common.security.SecurityContextHolder;
import module.blood.donor.app.core.common.security.SecurityStatusMessage;
import app.logging.impl.RandomExceptionThrower;
import app.common.result.ui.ViewUtils;
import app.core.service.storage.secure.SecureStorageService;
import module.blood.donor.app.core.service.session.CurrentActivityHolder;
import app.schedule.MidnightScheduler;
import module.blood.donor.app.ui.MainActivityHolderLookup;
import module.blood.donor.app.ui.MainPreferencesLookup;
import module.blood.donor.app.ui.MainStepCountLookup;
import module.blood.donor.app.ui.MainStorageLookup;
import module.blood.donor.app.ui.MainViewModelLookup;
import app.ui.gamification.details.presenter.BadgeDetailsContract;
import app.ui.gamification.details.presenter.BadgeDetailsPresenterImpl;
import app.navigation.NavigationHost;
import app.navigation.NavOptions;
import app.navigation.HostProvider;
import app.ui.navigation.tags.state.Countable;
import module.blood.donor.app.ui.shared.ActivityViewModel;
import module.blood.donor.app.ui.shared.ActivityViewModelStartTask;

import o.e.c.a.g0.s0;

import s.a.a1;

public final class MainActivity extends n_2 implements NavigationHost, SensorEventListener {
    /**
     * Set only by registerStepSensor. It stays null if the sensor is never registered, which is
     * why onDestroy checks it before unregistering.
     */
    public SensorManager sensorManager;
    /**
     * Maps view ids to views already found by findCachedView. It is created in the constructor, so
     * it is never null.
     */
    public Map<Integer, View> viewCache;
    public static final MainActivity.Companion Companion = new MainActivity.Companion(null);
    /**
     * Assigned in onCreate from the nav host fragment. getStateStore and clearState read it.
     */
    public NavController navController = null;
    public OnBackPressedCallback callback = null;
    public final Lazy viewModelLazy;
    public final Lazy activityHolderLazy;
    public final Lazy storageLazy;
    public final Lazy preferencesLazy;
    public final Lazy stepCountViewModelLazy;

    /**
     * Saves a new model with the given starting point and completed set to false, so calling this
     * also resets completion. It runs when no starting point exists yet and when the total falls
     * below the saved one.
     */
    public static final void saveStartingPoint(MainActivity activity, int startingPoint) {
        BadgeDetailsContract viewModel = activity.getStepCountViewModel();
        StepCountModel model = new StepCountModel(Integer.valueOf(startingPoint), false);
        ((BadgeDetailsPresenterImpl) viewModel).saveStepCountModel(model);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // 8192 = FLAG_SECURE, keeps the screen content out of screenshots
        if (!Flags.screenshotsAllowed) {
            getWindow().setFlags(8192, 8192);
        }
        super.onCreate(bundle);
        setTheme(R.style.AppTheme);
        setContentView(R.layout.activity_main);
        AppUtilsKt.log$default(this, null, MainLoggerCallback.INSTANCE, 1, null);
        // Requires the layout to hold a NavHostFragment with id nav_host_fragment. If that
        // fragment is missing, the call is made on null and throws.
        NavController controller = ((NavHostFragment) getSupportFragmentManager().findFragmentById(ResourceIds.nav_host_fragment)).getNavController();
        navController = controller;
        if (controller != null) {
            // Found through the view cache so that later lookups of the same id skip findViewById.
            com.google.android.material.navigation.NavigationBarView bottomNavigationView = (BottomNavigationView) findCachedView(ResourceIds.bottom_navigation_view);
            NavigationUI.setupWithNavController((BottomNavigationView) bottomNavigationView, controller);
        }
        ActivityViewModel viewModel = getViewModel();
        if (viewModel != null) {
            s0.o0(viewModel.scope, null, null, new ActivityViewModelStartTask(viewModel, null), 3, null);
        }
        ActivityViewModel viewModel2 = getViewModel();
        if (viewModel2 != null) {
            viewModel2.presenterFactory = new HostProvider(this);
        }
        // As in LoginActivity, this overwrites the static App.secureStorage.
        App.secureStorage = (SecureStorageService) storageLazy.getValue();
        // The same deep-link storage as LoginActivity.handleDeepLink, with one difference: this
        // activity has no QR URL step.
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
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
            if (intent != null ? intent.hasExtra("notification-id-key") : false) {
                SharedPreferences.Editor edit3 = getPreferences().edit();
                edit3.putBoolean("deep_link_flag", true);
                edit3.commit();
            }
        }
        // True only when the check returns 0. The value is posted to loadingState before deciding
        // whether to register the sensor.
        boolean permissionGranted = l.k.f.h.a(this, "android.permission.ACTIVITY_RECOGNITION") == 0;
        ((BadgeDetailsPresenterImpl) getStepCountViewModel()).loadingState.postValue(permissionGranted);
        if (permissionGranted) {
            AppUtilsKt.logger(this);
            registerStepSensor();
        } else if (Build.VERSION.SDK_INT < 29) {
            registerStepSensor();
            ((BadgeDetailsPresenterImpl) getStepCountViewModel()).toastMessage.postValue("Due to older OS versions: permission could be denied, but counter still working.");
        }
    }

    @Override
    public void onPause() {
        AppUtilsKt.logger(this);
        getActivityHolder().setCurrentActivity(null);
        super.onPause();
    }

    @Override
    public void onDestroy() {
        SensorManager manager = sensorManager;
        if (manager != null) {
            // Removes this listener whether or not the goal was reached. After completion,
            // onSensorChanged has already removed it once.
            manager.unregisterListener(this);
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        AppUtilsKt.logger(this);
        Context appContext = App.context;
        AppUtilsKt.logger(SecurityCheck.INSTANCE);
        String contextMessage = "Created security object with context = " + appContext;
        AppUtilsKt.logger(SecurityCheck.INSTANCE);
        String enabledMessage = "Security measures enabled: " + Flags.enabled;
        SecurityContextHolder.context = appContext;
        AppUtilsKt.logger(SecurityCheck.INSTANCE);
        Context context = SecurityContextHolder.context;
        // Same rule as LoginActivity: c() always runs, but the result only counts when
        // Flags.enabled is true, and a null context reports no threat.
        boolean threatDetected;
        if (context != null) {
            o.f.a.b checker = new o.f.a.b(context);
            checker.d(Flags.rootCheckLogging);
            threatDetected = Flags.enabled & checker.c();
        } else {
            threatDetected = false;
        }
        AppUtilsKt.log$default(SecurityCheck.INSTANCE, null, new SecurityStatusMessage(false, threatDetected, threatDetected), 1, null);
        if (threatDetected) {
            // Delay in seconds before the security action runs
            int delaySeconds = kotlin.random.Random.Default.nextInt(10) + 3;
            getActivityHolder().setCurrentActivity(null);
            ViewUtils.launchAfterDelay(a1.e, (long) delaySeconds * 1000, RandomExceptionThrower.INSTANCE);
        }
        // Always runs, so the holder points at this activity after resume even when a threat was
        // found.
        getActivityHolder().setCurrentActivity(this);
        ActivityViewModel viewModel = getViewModel();
        if (viewModel != null) {
            viewModel.presenterFactory = new HostProvider(this);
        }
        super.onResume();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Grant handling, including registering the sensor, is left to PermissionResultTask, run
        // through ViewUtils.runOrNull.
        ViewUtils.runOrNull(new PermissionResultTask(requestCode, this, grantResults));
    }

    @Override
    public void logEvent(String str, String str2) {
        AppUtilsKt.logEvent(this, str, str2);
    }

    /**
     * Checks viewCache first and falls back to findViewById. Only non-null results are cached, so
     * a missing id is looked up again on every call.
     */
    public final View findCachedView(int id) {
        Map<Integer, View> map = viewCache;
        View view = map.get(id);
        if (view == null) {
            view = findViewById(id);
            if (view != null) {
                map.put(id, view);
            } else {
                view = null;
            }
        }
        return view;
    }

    /**
     * Called from onCreate and from PermissionResultTask, possibly more than once. Each call
     * overwrites sensorManager, registers this listener again and enqueues the reset work.
     */
    public final void registerStepSensor() {
        // "sensor" is the SENSOR_SERVICE name.
        sensorManager = (SensorManager) getSystemService("sensor");
        // 19 = Sensor.TYPE_STEP_COUNTER
        Sensor sensor = sensorManager.getDefaultSensor(19);
        AppUtilsKt.logger(this);
        AppUtilsKt.logger(this);
        String message = "StepCounter: Sensor - " + sensor;
        // Nothing is registered or scheduled when there is no step counter or when the stored
        // model is already completed.
        if (sensor != null && !((BadgeDetailsPresenterImpl) getStepCountViewModel()).getStepCountModel().isCompleted()) {
            SensorManager sensorManager2 = sensorManager;
            if (sensorManager2 != null) {
                // 3 is SENSOR_DELAY_NORMAL.
                sensorManager2.registerListener(this, sensor, 3);
            }
            MidnightScheduler scheduler = (MidnightScheduler) ((BadgeDetailsPresenterImpl) getStepCountViewModel()).workManagerProvider;
            AppUtilsKt.logger(scheduler);
            scheduler.getInitialDelay();
            Class<ScheduleStepCounterResetWorkImpl> workerClass = ScheduleStepCounterResetWorkImpl.class;
            TimeUnit unit = TimeUnit.HOURS;
            // The job repeats every 24 hours. The first run waits the scheduler's initial delay,
            // which is given in seconds; for example, 3600 s becomes 3,600,000 ms.
            PeriodicWorkRequest.Builder builder = new PeriodicWorkRequest.Builder(workerClass, 24L, unit);
            builder.addTag("step-count-reset-work");
            long delaySeconds = scheduler.getInitialDelay();
            TimeUnit secondsUnit = TimeUnit.SECONDS;
            builder.setInitialDelay(secondsUnit.toMillis(delaySeconds), TimeUnit.MILLISECONDS);
            // Rejects a delay whose millisecond value, added to the current time, would pass
            // Long.MAX_VALUE. The check runs after setInitialDelay but before build.
            if (Long.MAX_VALUE - System.currentTimeMillis() <= secondsUnit.toMillis(delaySeconds)) {
                throw new IllegalArgumentException("The given initial delay is too large and will cause an overflow!");
            }
            PeriodicWorkRequest request = builder.build();
            WorkManager workManager = (WorkManager) scheduler.workManager;
            ExistingPeriodicWorkPolicy policy = ExistingPeriodicWorkPolicy.KEEP;
            // KEEP leaves an already enqueued job named step-count-reset-work in place, so
            // repeated calls do not restart its schedule.
            workManager.enqueueUniquePeriodicWork("step-count-reset-work", policy, request);
        }
    }

    /**
     * Unlike LoginActivity, this does not call setIntent, so getIntent() still returns the launch
     * intent. Extras are read from the new intent directly, and no QR URL is stored.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Bundle extras = intent != null ? intent.getExtras() : null;
        String notificationDeepLink = extras != null ? extras.getString("link") : null;
        String externaLink = extras != null ? extras.getString("externalLink") : null;
        SharedPreferences.Editor edit;
        if (notificationDeepLink != null) {
            edit = getPreferences().edit();
            edit.putString("notification_deeplink", notificationDeepLink);
        } else if (externaLink != null) {
            edit = getPreferences().edit();
            edit.putString("notification_externalLink", externaLink);
        } else {
            // With neither link present, the method returns without writing unless the flag key
            // already exists and the intent carries notification-id-key.
            if (!getPreferences().contains("deep_link_flag") || !(intent != null ? intent.hasExtra("notification-id-key") : null)) {
                return;
            }
            edit = getPreferences().edit();
        }
        // All three writing paths share this flag write and a single synchronous commit.
        edit.putBoolean("deep_link_flag", true);
        edit.commit();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }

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
    public void navigateTo(Lazy<? extends Countable> destination, Bundle bundle, Function0<NavOptions> options) {
        AppUtilsKt.navigateTo(this, destination, bundle, options);
    }

    @Override
    public void clearState() {
        NavController controller = getStateStore();
        if (controller != null) {
            controller.popBackStack();
        }
    }

    @Override
    public NavController getStateStore() {
        return navController;
    }

    /**
     * Static accessor that the sensor task and PermissionResultTask use to reach the step-count
     * view model.
     */
    public static final BadgeDetailsContract stepCountViewModelOf(MainActivity activity) {
        return activity.getStepCountViewModel();
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {
        final class StepCountSensorTask extends Lambda implements Function0 {
            public StepCountSensorTask() {
                super(0);
            }

            @Override
            public Object invoke() {
                StepCountModel model = ((BadgeDetailsPresenterImpl) MainActivity.stepCountViewModelOf(MainActivity.this)).getStepCountModel();
                int totalSteps = (int) sensorEvent.values[0];
                AppUtilsKt.logger(MainActivity.this);
                String message = "StepCounter: totalSteps: " + totalSteps + ", starting point: " + model.getStartingPointCount();
                // On the first event without a starting point, the current total becomes the
                // starting point. If model still reports null afterwards, the fallback below uses
                // totalSteps, giving 0 steps.
                if (model.getStartingPointCount() == null) {
                    AppUtilsKt.logger(MainActivity.this);
                    MainActivity.saveStartingPoint(MainActivity.this, totalSteps);
                }
                Integer startingPointCount = model.getStartingPointCount();
                // Steps since the starting point. For example, a total of 15200 with a start of
                // 12000 gives 3200.
                int steps = totalSteps - (startingPointCount != null ? startingPointCount.intValue() : totalSteps);
                ((BadgeDetailsPresenterImpl) getStepCountViewModel()).stepProgress.postValue(String.valueOf(steps));
                BadgeDetailsContract viewModel = getStepCountViewModel();
                String progress = String.valueOf(steps);
                // The progress is stored as a string under step-progress-key with a synchronous
                // commit.
                SharedPreferences.Editor editor = ((BadgeDetailsPresenterImpl) viewModel).preferences.edit();
                editor.putString("step-progress-key", progress);
                editor.commit();
                // The goal is 10000. For example, a start of 12000 and a total of 22000 gives
                // exactly 10000 and completes it: the model is saved as completed, the badge call
                // is allowed and the listener is removed. A restarted counter, say 50 against a
                // start of 12000, gives -11950 instead.
                if (steps >= 10000 && !model.isCompleted()) {
                    model.setCompleted(true);
                    ((BadgeDetailsPresenterImpl) getStepCountViewModel()).saveStepCountModel(model);
                    ((BadgeDetailsPresenterImpl) getStepCountViewModel()).setAllowAddBadgeCall(true);
                    SensorManager manager = sensorManager;
                    if (manager != null) {
                        manager.unregisterListener(MainActivity.this);
                    }
                } else if (steps < 0) {
                    // The counter was reset, so start counting from the current value again
                    MainActivity.saveStartingPoint(MainActivity.this, totalSteps);
                }
                AppUtilsKt.logger(MainActivity.this);
                return Unit.INSTANCE;
            }
        }
        ViewUtils.runOrNull(new StepCountSensorTask());
    }

    public MainActivity() {
        super();
        LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.SYNCHRONIZED;
        // Created here so that findCachedView can use the map without a null check.
        this.viewCache = new LinkedHashMap<>();
        this.viewModelLazy = s0.p0(lazyThreadSafetyMode, new MainViewModelLookup(this, null, null));
        this.activityHolderLazy = s0.p0(lazyThreadSafetyMode, new MainActivityHolderLookup(this, null, null));
        this.storageLazy = s0.p0(lazyThreadSafetyMode, new MainStorageLookup(this, null, null));
        this.preferencesLazy = s0.p0(lazyThreadSafetyMode, new MainPreferencesLookup(this, null, null));
        this.stepCountViewModelLazy = s0.p0(lazyThreadSafetyMode, new MainStepCountLookup(this, null, null));
    }

    /**
     * Callers cast the result to BadgeDetailsPresenterImpl, so MainStepCountLookup has to supply
     * that class.
     */
    public final BadgeDetailsContract getStepCountViewModel() {
        return (BadgeDetailsContract) stepCountViewModelLazy.getValue();
    }
}
