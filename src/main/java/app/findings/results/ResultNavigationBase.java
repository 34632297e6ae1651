/*
 * Holds a static helper that a view listener can call to go back from a ResultsFragment. It asks
 * the fragment for its presenter and passes it to AppUtilsKt.navigateBack, and does nothing when
 * the presenter is null.
 */
package app.findings.results;

import at.valnetix.blooddonor.app.ui.findings.results.ResultsFragment;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.common.AppUtilsKt;

public abstract class ResultNavigationBase extends Lambda<Unit> implements Function1<String, Unit> {
    public static final void onNavigateBack(ResultsFragment fragment, View view) {
        ResultsViewModel viewModel = fragment.getPresenter();
        if (viewModel != null) {
            AppUtilsKt.navigateBack(viewModel);
        }
    }

    protected ResultNavigationBase() {
        super(0);
    }
}
