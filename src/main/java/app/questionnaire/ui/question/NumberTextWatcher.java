/*
 * Delays submission of the number field until typing pauses. After every text change, it clears
 * the input layout's error, cancels the owner's pending confirmJob, and schedules a new
 * NumberAutoSubmitAction with a 250L delay through ViewUtils. The new job is stored back on the
 * owner.
 */
package app.questionnaire.ui.question;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

import java.util.concurrent.CancellationException;

import app.common.ResourceIds;
import app.common.result.ui.ViewUtils;

import kotlinx.coroutines.Job;

public final class NumberTextWatcher implements TextWatcher {
    public final NumberQuestionView owner;

    public NumberTextWatcher(NumberQuestionView numberQuestionView) {
        this.owner = numberQuestionView;
    }

    @Override
    public void afterTextChanged(Editable s) {
        ((TextInputLayout) this.owner.findCachedView(ResourceIds.number_question_InputLayout)).setError(null);
        Job pendingJob = this.owner.confirmJob;
        if (pendingJob != null) {
            pendingJob.cancel((CancellationException) null);
        }

        // submit automatically once typing pauses
        this.owner.confirmJob = ViewUtils.launchAfterDelayWithDefault$default(null, 250L, new NumberAutoSubmitAction(this.owner), 1);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }
}
