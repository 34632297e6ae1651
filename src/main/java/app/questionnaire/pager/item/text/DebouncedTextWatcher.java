/*
 * Debounces typing in a TextAnswerView: every text change cancels the pending submit job and
 * schedules a fresh DelayedSubmitAction.
 */
package app.questionnaire.pager.item.text;

import android.text.Editable;
import android.text.TextWatcher;

import app.common.result.ui.ViewUtils;

import kotlinx.coroutines.Job;

public final class DebouncedTextWatcher implements TextWatcher {
    public final TextAnswerView view;

    public DebouncedTextWatcher(TextAnswerView view) {
        this.view = view;
    }

    @Override
    public void afterTextChanged( Editable editable) {
        Job debounceJob = this.view.debounceJob;
        if(debounceJob != null) {
            debounceJob.cancel(null);
        }

        TextAnswerView textAnswerView = this.view;
        // The job is kept on the view so that the next change can cancel it. For example, three
        // edits each less than 250 apart leave only the last job alive, and that job then submits.
        textAnswerView.debounceJob = ViewUtils.launchAfterDelayWithDefault( null,
                250L, new DelayedSubmitAction(textAnswerView), 1);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
