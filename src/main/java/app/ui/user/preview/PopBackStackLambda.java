/*
 * Completion callback that hides the progress indicator on the FragmentActivity from the
 * fragment's M(), when there is one. PopulatePreviewLambda sets it as onComplete right after
 * showing progress for the gender lookup, so each showProgress there is paired with this hide.
 */
package app.ui.user.preview;

import at.valnetix.blooddonor.app.ui.user.preview.PersonalDataPreviewFragment;

import app.common.result.ui.ViewUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import androidx.fragment.app.FragmentActivity;

public final class PopBackStackLambda extends Lambda implements Function0 {
    public final PersonalDataPreviewFragment fragment;

    public PopBackStackLambda(PersonalDataPreviewFragment personalDataPreviewFragment) {
        super(0);
        this.fragment = personalDataPreviewFragment;
    }

    @Override
    public Object invoke() {
        FragmentActivity childFragmentManager = this.fragment.M();
        if (childFragmentManager != null) {
            ViewUtils.hideProgress(childFragmentManager);
        }
        return Unit.INSTANCE;
    }
}
