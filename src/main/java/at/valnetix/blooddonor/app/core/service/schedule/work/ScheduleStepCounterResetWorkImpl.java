/*
 * Background work that registers itself as a listener on the device's default sensor of type 19,
 * then checks a stored step count model when a reading arrives. doWork only registers the listener
 * and returns, so the check happens later: onSensorChanged wraps it in StepCountCheck and hands it
 * to ViewUtils.resolveOrNull. The check compares the reading with the model's starting point. A
 * gain of at least 10000 on a model not yet completed marks it completed and allows a badge call.
 * Otherwise the starting point moves to the reading. Both branches save the model through the
 * badge details presenter and unregister the listener when a sensor manager is set.
 */
package at.valnetix.blooddonor.app.core.service.schedule.work;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import androidx.work.CoroutineWorker;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import at.valnetix.blooddonor.app.core.service.gamification.add.model.StepCountModel;

import java.util.logging.Logger;

import app.common.AppUtilsKt;


import app.common.result.ui.ViewUtils;
import app.logging.api.Logging;
import app.prefs.work.Loggable;
import app.ui.gamification.details.presenter.BadgeDetailsContract;
import app.ui.gamification.details.presenter.BadgeDetailsPresenterImpl;

import kotlin.Lazy;
import r.n_2;
import kotlin.coroutines.Continuation;
import r.v.b.l_2;

import w.d.d.b;

/**
 * Schedules a work that uses [SensorManager] to register step count.
 */
public final class ScheduleStepCounterResetWorkImpl extends CoroutineWorker implements Loggable, SensorEventListener {

    /**
     * Resolved lazily. The check casts its value to BadgeDetailsPresenterImpl, so any other
     * BadgeDetailsContract implementation would throw ClassCastException there.
     */
    public final Lazy<BadgeDetailsContract> stepCountStore;
    public final Context context;
    /**
     * Set in doWork and read by the check to unregister the listener; it stays null if the sensor
     * service is unavailable.
     */
    public SensorManager sensorManager;

    @Override // app.prefs.work.Loggable
    public void log(String str, Function1<? super Logger, Unit> block) {
        AppUtilsKt.log(this, str, block);
    }

    @Override // app.prefs.work.Loggable
    public Logger logger() {
        return AppUtilsKt.logger(this);
    }

    @Override // app.prefs.work.Loggable
    public Logger loggerFor(Class<? extends Logging> cls) {
        return AppUtilsKt.loggerFor(cls);
    }

    @Override // androidx.work.CoroutineWorker
    public Object doWork(Continuation<? super ListenableWorker.Result> continuation) {

        ListenableWorker.Result result;
        try {
            SensorManager systemService = (SensorManager) context.getSystemService("sensor");
            this.sensorManager = systemService;
            // When the device has no default sensor of this type, defaultSensor is null; the work
            // still reports success either way.
            Sensor defaultSensor = sensorManager != null ? sensorManager.getDefaultSensor(19) : null;
            if (!(sensorManager == null)) {
                sensorManager.registerListener(this, defaultSensor, 3);
            }
            result = ListenableWorker.Result.success();
        } catch (RuntimeException unused) {
            result = ListenableWorker.Result.failure();
        }
        return result;
    }

    public ScheduleStepCounterResetWorkImpl(Context context, WorkerParameters params) {
        super(context, params);
        this.context = context;

        this.stepCountStore = b.a(BadgeDetailsContract.class, null, null, 6);
    }

    @Override // android.hardware.SensorEventListener
    public void onAccuracyChanged(Sensor sensor, int i) {
    }

    @Override // android.hardware.SensorEventListener
    public void onSensorChanged(SensorEvent event) {

        /**
         * Handle for step count check
         */
        final class StepCountCheck extends r.v.c.l_2 implements r.v.b.a {
            @Override // r.v.b.a
            public Object b() {
                BadgeDetailsContract bPres = (BadgeDetailsContract) stepCountStore.getValue();
                BadgeDetailsPresenterImpl badgeDetailsPresenterImpl = (BadgeDetailsPresenterImpl) bPres;
                StepCountModel stepsCount = badgeDetailsPresenterImpl.getStepCountModel();
                int steps = (int) event.values[0];
                // The (int) cast drops the fraction of the float reading. Example: with a starting
                // point of 5000, a reading of 15200 gives stepDiff 10200, which completes the
                // model; a reading of 12000 gives 7000, so the starting point becomes 12000.
                int stepDiff = steps - stepsCount.getStartingPointCount().intValue();
                AppUtilsKt.logger(ScheduleStepCounterResetWorkImpl.this);
                // A model that is already completed also takes the else branch, so its starting
                // point keeps following the latest reading.
                if ((stepDiff >= 10000) && !stepsCount.isCompleted()) {
                    stepsCount.setCompleted(true);
                    BadgeDetailsContract bPres2 = (BadgeDetailsContract) stepCountStore.getValue();
                    ((BadgeDetailsPresenterImpl) bPres2).saveStepCountModel(stepsCount);
                    SensorManager sensorManager2 = sensorManager;
                    if (sensorManager2 != null) {
                        sensorManager2.unregisterListener(ScheduleStepCounterResetWorkImpl.this);
                    }
                    // Badge calls are allowed only after the completed model is saved and the
                    // listener is removed.
                    BadgeDetailsContract bPres3 = (BadgeDetailsContract) stepCountStore.getValue();
                    ((BadgeDetailsPresenterImpl) bPres3).setAllowAddBadgeCall(true);
                    return n_2.a;
                } else {
                    stepsCount.setStartingPointCount(steps);
                    BadgeDetailsContract bPres4 = (BadgeDetailsContract) stepCountStore.getValue();
                    ((BadgeDetailsPresenterImpl) bPres4).saveStepCountModel(stepsCount);
                    SensorManager sensorManager3 = sensorManager;
                    if (sensorManager3 == null) {
                        // Without a sensor manager the model is still saved, but null is returned
                        // instead of n_2.a.
                        return null;
                    }
                    sensorManager3.unregisterListener(ScheduleStepCounterResetWorkImpl.this);
                    return n_2.a;
                }
            }

            public StepCountCheck() {
                super(0);
            }
        }

        ViewUtils.resolveOrNull(new StepCountCheck());
    }
}
