/*
 * Handles a failed operation by ignoring the error value and, while the fragment still has an
 * activity, showing its general_error_message string through ViewUtils.showMessage with 3000L as
 * the duration argument. It returns Unit in both cases.
 */
package app.notifications.list;

import androidx.fragment.app.FragmentActivity;

import app.common.result.ui.ViewUtils;

import at.valnetix.blooddonor.app.R;
import at.valnetix.blooddonor.app.ui.findings.NotificationsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class GeneralErrorHandler extends Lambda implements Function1 {
    public final NotificationsFragment fragment;

    public GeneralErrorHandler(NotificationsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object error) {
        FragmentActivity activity = this.fragment.getActivity();
        if (activity != null) {
            ViewUtils.showMessage(activity, this.fragment.getString(R.string.general_error_message), 3000L);
        }

        return Unit.INSTANCE;
    }
}
