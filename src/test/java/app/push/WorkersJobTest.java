/*
 * Runs the app's background workers through WorkManager's test mode. Before each test WorkManager
 * is set up with a synchronous executor, and the test driver marks a work's delays as met so that
 * it runs at once. Tests find the work by unique name, state or tag, run it, and check its effects
 * in the shared preferences, the notification manager, the secure storage and the requests
 * StubServer records. The step-count test also feeds counter readings through the shadow
 * SensorManager and tracks whether the reset worker is registered as a listener.
 */
package app.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import androidx.work.Configuration;
import androidx.work.ListenableWorker;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.WorkQuery;
import androidx.work.testing.SynchronousExecutor;
import androidx.work.testing.TestDriver;
import androidx.work.testing.TestListenableWorkerBuilder;
import androidx.work.testing.WorkManagerTestInitHelper;

import app.common.ResourceIds;
import at.valnetix.blooddonor.app.R;
import at.valnetix.blooddonor.app.core.service.schedule.work.PrefsDeleteWorkImpl;
import at.valnetix.blooddonor.app.core.service.schedule.work.ScheduleStepCounterResetWorkImpl;
import at.valnetix.blooddonor.app.core.service.schedule.work.ScheduledDeleteFileWorkIml;
import at.valnetix.blooddonor.app.core.service.schedule.work.ScheduledSendNotificationWork;
import at.valnetix.blooddonor.app.ui.MainActivity;

import java.util.List;
import java.util.UUID;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

import server.StubServer;
import start.AppDriver;

/** The background workers, run by WorkManager's test driver once their delays are met. */
@ConscryptMode(ConscryptMode.Mode.OFF)
@RunWith(RobolectricTestRunner.class)
public class WorkersJobTest extends start.AppTest {
    @Before
    public void setUp() {
        // The test configuration has to be in place before anything asks for WorkManager; the
        // synchronous executor runs work on the calling thread instead of a pool.
        WorkManagerTestInitHelper.initializeTestWorkManager(context(),
                new Configuration.Builder().setExecutor(new SynchronousExecutor()).build());
    }

    static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    static SharedPreferences prefs() {
        // These are the same Koin-provided preferences that PushJobTest reads.
        return PushJobTest.prefs();
    }

    static TestDriver driver() {
        return WorkManagerTestInitHelper.getTestDriver(context());
    }

    static List<WorkInfo> enqueued() {
        try {
            // getWorkInfos returns a future; get() waits for it, and its checked exceptions become
            // an AssertionError so they fail the test.
            return WorkManager.getInstance(context()).getWorkInfos(WorkQuery.fromStates(WorkInfo.State.ENQUEUED)).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    static void step(SensorManager sensors, Sensor counter, int total) {
        // A step counter reports a running total, not a delta, so total is sent as the event's
        // only value; the short idle lets the app handle the reading before the test checks it.
        Shadows.shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(counter, new float[] {total}).build(), counter);
        AppDriver.idle(300);
    }

    static boolean workerListens(SensorManager sensors) {
        // The worker's own instance in the listener list shows that it is running and waiting for
        // a reading.
        return Shadows.shadowOf(sensors).getListeners().stream().anyMatch(l -> l instanceof ScheduleStepCounterResetWorkImpl);
    }

    @Test
    public void theMidnightStepResetRestartsOrCompletesTheGoal() throws Exception {
        MainActivity main = AppDriver.startAndLogin("donor@example.org", "Secret123!");
        // "sensor" is the value of Context.SENSOR_SERVICE.
        SensorManager sensors = (SensorManager) main.getSystemService("sensor");
        Sensor counter = ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER);
        Shadows.shadowOf(sensors).addSensor(counter);
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.ACTIVITY_RECOGNITION");
        // After the shadow application has granted the permission, this reports the grant to the
        // activity (0 is PackageManager.PERMISSION_GRANTED), as a permission dialog would.
        main.onRequestPermissionsResult(13, new String[] {"android.permission.ACTIVITY_RECOGNITION"}, new int[] {0});
        step(sensors, counter, 1000); // the day's start
        // The first reading schedules the reset as unique work; exactly one entry means it was
        // enqueued once.
        List<WorkInfo> reset = WorkManager.getInstance(context()).getWorkInfosForUniqueWork("step-count-reset-work").get();
        assertEquals(1, reset.size());
        UUID id = reset.get(0).getId();
        // at midnight the screen is long gone: only the worker listens
        sensors.unregisterListener(main);

        // Marking the initial delay met starts the reset at once, standing in for midnight.
        driver().setInitialDelayMet(id);
        AppDriver.waitFor(() -> workerListens(sensors), 10000);
        // Worked example: the start is 1000, so the goal lies at 1000 + 10000 = 11000; 5000 is
        // below it, so the worker stores 5000 as the new start and the badge flag stays off.
        step(sensors, counter, 5000); // below start + 10000: the new start
        assertTrue(prefs().getString("step-count-model-key", ""), prefs().getString("step-count-model-key", "").contains("5000"));
        assertFalse(prefs().getBoolean("allow-add-badge-call-key", false));

        // Marking the period met runs the periodic work a second time.
        driver().setPeriodDelayMet(id);
        AppDriver.waitFor(() -> workerListens(sensors), 10000);
        // Now 15000 equals 5000 + 10000, so the goal counts as reached, the badge flag turns on
        // and the worker stops listening.
        step(sensors, counter, 15000); // start + 10000: the goal is reached
        assertTrue(prefs().getString("step-count-model-key", ""), prefs().getString("step-count-model-key", "").contains("true"));
        assertTrue(prefs().getBoolean("allow-add-badge-call-key", false));
        assertFalse(workerListens(sensors));
        // the badges tab then sends the fitness badge
        com.google.android.material.bottomnavigation.BottomNavigationView nav = main.findViewById(ResourceIds.bottom_navigation_view);
        // The test waits until the badges item of the bottom navigation is visible before clicking
        // it.
        AppDriver.waitFor(() -> nav.getMenu().findItem(R.id.gamificationFragment).isVisible(), 15000);
        main.findViewById(R.id.gamificationFragment).performClick();
        AppDriver.waitFor(() -> StubServer.REQUESTS.stream().anyMatch(r -> r.startsWith("POST integration.service.example/gamification/addBadge/FITNESS")), 15000);
    }

    @Test
    public void aQuestionnaireAnswerRemindsAndExpires() throws Exception {
        MainActivity main = AppDriver.startAndLogin("donor@example.org", "Secret123!");
        AppDriver.waitFor(() -> main.findViewById(ResourceIds.actionView_Questions) != null, 5000);
        main.findViewById(ResourceIds.actionView_Questions).performClick();
        AppDriver.waitFor(() -> main.findViewById(ResourceIds.select_region_submit) != null, 10000);
        main.findViewById(ResourceIds.upperAustriaRegionSelected).performClick();
        main.findViewById(ResourceIds.select_region_submit).performClick();
        AppDriver.waitFor(() -> main.findViewById(ResourceIds.previewUserDataConfirmButton) != null, 10000);
        main.findViewById(ResourceIds.previewUserDataConfirmButton).performClick();
        AppDriver.waitFor(() -> AppDriver.texts(main).contains("Do you feel well today?"), 10000);
        // The first question's page has the view id "feelWell".hashCode(), and its yes button
        // answers it.
        main.findViewById("feelWell".hashCode()).findViewById(ResourceIds.boolean_yes).performClick();
        // the answer is kept for a while: its reminder and the deletion of its file are scheduled
        AppDriver.waitFor(() -> !unique("notification_421").isEmpty(), 10000);
        // The answers are in secure storage under answers-data before any work has run.
        assertTrue(answersStored());

        // Every enqueued work has its initial delay met at once, so the reminder and the file
        // deletion both run.
        for (WorkInfo work : enqueued()) driver().setInitialDelayMet(work.getId());
        NotificationManager manager = (NotificationManager) context().getSystemService(Context.NOTIFICATION_SERVICE);
        // The reminder is the notification whose id is the same number as its unique work name
        // notification_421.
        AppDriver.waitFor(() -> Shadows.shadowOf(manager).getNotification(421) != null, 10000);
        assertEquals(context().getString(R.string.android_notification_content_questionnaire),
                Shadows.shadowOf(manager).getNotification(421).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // The deletion worker then removes the stored answers.
        AppDriver.waitFor(() -> !answersStored(), 10000);
    }

    @Test
    public void aPreferenceStoredWithExpiryIsRemovedWhenItExpires() {
        AppDriver.launch();
        app.core.service.storage.preference.PreferenceStorage storage = AppDriver.koin(app.core.service.storage.preference.PreferenceStorage.class);
        // With a two-hour expiry the value is written at once and a delete worker is scheduled for
        // it.
        storage.storeWithExpiry("q-id-for-completed", "q-1", java.time.Duration.ofHours(2));
        // WorkManager tags each request with its worker's class name, and that tag picks the
        // delete work out of all enqueued work.
        AppDriver.waitFor(() -> enqueued().stream().anyMatch(w -> w.getTags().contains(PrefsDeleteWorkImpl.class.getName())), 10000);
        // Until the delay is met, the value can still be read.
        assertEquals("q-1", prefs().getString("q-id-for-completed", null));
        for (WorkInfo work : enqueued()) driver().setInitialDelayMet(work.getId());
        AppDriver.waitFor(() -> !prefs().contains("q-id-for-completed"), 10000);
    }

    static List<WorkInfo> unique(String name) {
        try {
            // Unlike enqueued, this lists the unique work of that name in any state.
            return WorkManager.getInstance(context()).getWorkInfosForUniqueWork(name).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    static boolean answersStored() {
        app.core.service.storage.secure.SecureStorageService storage = AppDriver.koin(app.core.service.storage.secure.SecureStorageService.class);
        try {
            // hasKey is a suspend function; runBlocking calls it from Java with the lambda's
            // continuation and blocks the test thread until its Boolean result is ready.
            return (Boolean) kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                    (scope, cont) -> storage.hasKey("answers-data", cont));
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    // Rules the jobs rest on.

    @Test
    public void aWorkerWithoutItsInputFails() throws Exception {
        AppDriver.launch();
        for (Class<? extends ListenableWorker> worker : List.of(ScheduledSendNotificationWork.class, ScheduledDeleteFileWorkIml.class, PrefsDeleteWorkImpl.class)) {
            // The workers are built with no input data, so each run lacks the values it needs and
            // must return Result.failure(); the assert message names any worker that did
            // otherwise.
            ListenableWorker.Result result = TestListenableWorkerBuilder.from(context(), worker).build().startWork().get();
            assertEquals(worker.getSimpleName(), ListenableWorker.Result.failure(), result);
        }
    }
}
