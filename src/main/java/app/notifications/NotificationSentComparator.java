/*
 * Orders notification items by getSent(), passing the second item's value first so the order is
 * the reverse of calling s0.x with (t, t2).
 */
package app.notifications;

import at.valnetix.blooddonor.app.core.service.notifications.model.NotificationModelFromBackend;

import java.util.Comparator;

import o.e.c.a.g0.s0;

public final class NotificationSentComparator<T> implements Comparator<T> {
    @Override // java.util.Comparator
    public final int compare(T t, T t2) {
        return s0.x(((NotificationModelFromBackend.NotificationModelFromBackendItem) t2).getSent(), ((NotificationModelFromBackend.NotificationModelFromBackendItem) t).getSent());
    }
}
