/*
 * Adapts a (url, name) pair into NotificationsPresenter.openResult, which navigates only when a
 * host is available. Both arguments are cast to String: null passes through, while any other type
 * throws ClassCastException.
 */
package app.notifications.list;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ResultOpenInvoker extends Lambda implements Function2 {
    public final NotificationsPresenter presenter;

    public ResultOpenInvoker(NotificationsPresenter presenter) {
        super(2);
        this.presenter = presenter;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        String url = (String) p1;
        String name = (String) p2;
        this.presenter.openResult(url, name);
        return Unit.INSTANCE;
    }
}
