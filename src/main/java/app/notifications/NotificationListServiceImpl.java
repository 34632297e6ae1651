/*
 * Maps deep-link strings to navigation destinations and keeps preference-backed data for
 * notifications. parseDeepLink reads the pieces of the link. An events link leads to an event
 * detail or to the event list. A findings link may store document and repository ids in the
 * preferences before leading to findings. Anything else goes to notifications, and logging calls
 * are forwarded to m_2 helpers.
 */
package app.notifications;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import app.logging.api.Logging;
import app.navigation.Destinations;
import app.ui.navigation.tags.state.Countable;

import java.util.List;
import java.util.logging.Logger;

import k.a.a.a.m_2;

import r.a0.k_2;
import r.n_2;
import r.v.b.l_2;

public final class NotificationListServiceImpl implements NotificationListService2 {
    public final String orkAllKey;
    public final String notificationIdKey = "notification-id-key";
    public final Context context;
    public final SharedPreferences preferences;

    public NotificationListServiceImpl(Context context, SharedPreferences sharedPreferences) {
        this.context = context;
        this.preferences = sharedPreferences;
        this.orkAllKey = "ork-all";
    }

    /**
     * Returns the destination and, only for an event detail, a Bundle holding event.id; the list
     * must reach index 3 or get(3) throws. For example, elements 3 and 4 being "events" and "42"
     * give donationEvent with event.id "42".
     */
    public kotlin.Pair<kotlin.Lazy<Countable>, Bundle> parseDeepLink(String str) {
        List z = k_2.z(str, new String[]{"/"}, false, 0, 6);
        // the section follows the scheme and host parts of the link
        String str2 = (String) z.get(3);
        if (kotlin.jvm.internal.Intrinsics.areEqual(str2, "events")) {
            if (z.size() > 4) {
                String str3 = (String) z.get(4);
                Bundle bundle = new Bundle();
                bundle.putString("event.id", str3);
                return new kotlin.Pair<>(Destinations.donationEvent, bundle);
            }
            return new kotlin.Pair<>(Destinations.nextEvents, null);
        } else if (kotlin.jvm.internal.Intrinsics.areEqual(str2, "findings")) {
            if (z.size() > 4) {
                // the document id and the repository id are joined by "@"
                List z2 = k_2.z((CharSequence) z.get(4), new String[]{"@"}, false, 0, 6);
                // Index 1 must exist, so a value without "@" throws IndexOutOfBoundsException.
                String str4 = (String) z2.get(0);
                String str5 = (String) z2.get(1);
                SharedPreferences.Editor edit = this.preferences.edit();
                edit.putString("deeplink_repoId", str5);
                edit.putString("deeplink_docId", str4);
                // commit() writes synchronously, so the ids are stored before findings is
                // returned.
                edit.commit();
            }
            return new kotlin.Pair<>(Destinations.findings, null);
        } else {
            return new kotlin.Pair<>(Destinations.notifications, null);
        }
    }

    @Override // app.logging.api.Logging
    public Logger logger() {
        return m_2.j1(this);
    }

    @Override // app.logging.api.Logging
    public Logger loggerFor(Class<? extends Logging> cls) {
        return m_2.G1(cls);
    }

    @Override // app.logging.api.Logging
    public void log(String str, Function1<? super Logger, Unit> l_2Var) {
        m_2.E0(this, str, l_2Var);
    }
}
