/*
 * Hides the notifications fragment's progress indicator through
 * NotificationsFragment.hideProgress. NotificationActionHandler sets it as onComplete after
 * showing that progress while a result opens.
 */
package app.notifications.list;

import at.valnetix.blooddonor.app.ui.findings.NotificationsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ReloadAction extends Lambda implements Function0 {
    public final NotificationsFragment fragment;

    @Override
    public Object invoke() {
        NotificationsFragment.hideProgress(this.fragment);

        return Unit.INSTANCE;
    }

    public ReloadAction(NotificationsFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
