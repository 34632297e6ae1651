/*
 * Handles a permission result for MainActivity and is run through ViewUtils.runOrNull from
 * onRequestPermissionsResult. Only request code 13 is acted on. The first grant result decides a
 * granted flag, which is posted to loadingState, and the step sensor is registered when the flag
 * is true or, below API 29, even when it is false.
 */
package at.valnetix.blooddonor.app.ui;

import android.os.Build;

import app.common.AppUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.common.result.ui.ViewUtils;
import app.di.lookup.IntArrayFirstElement;
import app.ui.gamification.details.presenter.BadgeDetailsPresenterImpl;

public final class PermissionResultTask extends Lambda<Unit> implements Function0<Unit> {
    public final MainActivity activity;
    public final int requestCode;
    public final int[] grantResults;

    public PermissionResultTask(int requestCode, MainActivity activity, int[] grantResults) {
        super(0);
        this.requestCode = requestCode;
        this.activity = activity;
        this.grantResults = grantResults;
    }

    @Override
    public Unit invoke() {
        if (this.requestCode == 13) {
            AppUtilsKt.logger(this.activity);
            // When runOrNull yields null, the result falls back to -1. That counts as not granted,
            // because only 0 is treated as granted.
            Integer firstResult = (Integer) ViewUtils.runOrNull(new IntArrayFirstElement(this.grantResults));
            int result;
            if (firstResult != null) {
                result = firstResult;
            } else {
                result = -1;
            }
            ((BadgeDetailsPresenterImpl) MainActivity.stepCountViewModelOf(this.activity)).loadingState.postValue(result == 0);
            // requestCode is already known to be 13 here, so the branches depend only on the
            // result and the API level.
            if (this.requestCode == 13 && result == 0) {
                AppUtilsKt.logger(this.activity);
                this.activity.registerStepSensor();
            } else if (this.requestCode == 13 && Build.VERSION.SDK_INT < 29) {
                AppUtilsKt.logger(this.activity);
                this.activity.registerStepSensor();
                ((BadgeDetailsPresenterImpl) this.activity.getStepCountViewModel()).toastMessage.postValue("Due to older OS versions: permission could be denied, but counter still working.");
            } else {
                AppUtilsKt.logger(this.activity);
            }
        }
        return Unit.INSTANCE;
    }
}
