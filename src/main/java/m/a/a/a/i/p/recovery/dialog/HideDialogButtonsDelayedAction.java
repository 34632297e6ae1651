/*
 * A zero-argument action that runs ViewUtils.fadeIn on both the main and cancel buttons found
 * under rootView. RecoveryDialogs.hideCancelOnDismiss schedules it through
 * launchAfterDelayWithDefault with 1500L.
 */
package m.a.a.a.i.p.recovery.dialog;

import android.view.View;
import android.widget.Button;

import app.common.ResourceIds;
import app.common.result.ui.ViewUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Applies fadeIn to both dialog buttons.*/
public final class HideDialogButtonsDelayedAction extends Lambda implements Function0 {
    public final View rootView;

    @Override
    public Object invoke() {
        View rootViewObj = rootView;
        // The main button is handled before the cancel button. Each id must map to a Button, or
        // the cast fails.
        ViewUtils.fadeIn((Button)rootViewObj.findViewById(ResourceIds.recoveryKeyDialog_button));
        ViewUtils.fadeIn((Button)rootViewObj.findViewById(ResourceIds.recoveryKeyDialog_button_cancel));
        return Unit.INSTANCE;
    }

    public HideDialogButtonsDelayedAction(View rootViewObj) {
        super(0);
        rootView = rootViewObj;
    }
}
