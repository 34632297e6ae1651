/*
 * Shares a result Intent from the dashboard. It first removes the "scanned-qr-url" entry from the
 * presenter's shared preferences, then opens a system chooser for the intent if the fragment has a
 * context.
 */
package app.ui.home.dashboard;

import android.content.Intent;
import android.content.SharedPreferences;

import at.valnetix.blooddonor.app.ui.home.DashboardFragment;

import k.a.a.a.m_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ShareResultHandler extends Lambda implements Function1 {
    public final DashboardFragment fragment;

    @Override
    public Object invoke(Object o) {
        Intent resultIntent = (Intent) o;
        m_2.j1(fragment);

        // Forget the scanned link before sharing it
        DashboardPresenterImpl presenter = fragment.getPresenter();
        // Without a presenter, the entry stays in place but sharing still goes ahead.
        if (presenter != null) {
            SharedPreferences.Editor editor = presenter.sharedPreferences.edit();
            editor.remove("scanned-qr-url");
            // commit writes synchronously and returns whether it succeeded; that result is
            // ignored, and removal finishes before the chooser opens.
            editor.commit();
        }

        if (fragment.getContext() != null) {
            fragment.startActivity(Intent.createChooser(resultIntent, null));
        }
        return Unit.INSTANCE;
    }

    public ShareResultHandler(DashboardFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
