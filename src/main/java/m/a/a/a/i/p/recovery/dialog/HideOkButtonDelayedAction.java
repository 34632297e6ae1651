/*
 * A zero-argument action that looks up the dialog's main button under rootView and runs
 * ViewUtils.fadeIn on it. RecoveryDialogs.hideOkOnDismiss schedules it with 1500L.
 */
package m.a.a.a.i.p.recovery.dialog;

import android.view.View;
import android.widget.Button;

import app.common.ResourceIds;
import app.common.result.ui.ViewUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Applies fadeIn to the ok-button.*/
public final class HideOkButtonDelayedAction extends Lambda implements Function0 {
    public final View rootView;

    @Override
    public Object invoke() {
        View rootViewObj = rootView;
        // The cancel button is left untouched here. The id must map to a Button under rootView.
        ViewUtils.fadeIn((Button)rootViewObj.findViewById(ResourceIds.recoveryKeyDialog_button));
        return Unit.INSTANCE;
    }

    public HideOkButtonDelayedAction(View rootViewObj) {
        super(0);
        rootView = rootViewObj;
    }
}
