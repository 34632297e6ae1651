/*
 * Button handler for the questionnaire dialog. It receives the dialog and the clicked button
 * index, builds a DialogButtonCoroutine from that index, the presenter and the callback, and
 * passes it with the presenter's scope to s0.o0 before closing the dialog.
 */
package app.ui.home.actions.questionnaire.coroutines;

import android.content.DialogInterface;

import app.common.result.ScopedResponse;

import o.e.c.a.g0.s0;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class DialogDismissLambda extends Lambda implements Function2 {
    public final QuestionnairePresenterImpl presenter;
    public final ScopedResponse<Unit, Unit> callback;

    public DialogDismissLambda(QuestionnairePresenterImpl presenter,
                               ScopedResponse<Unit, Unit> callback) {

        super(2);
        this.presenter = presenter;
        this.callback = callback;
    }

    @Override
    public Object invoke(Object first, Object second) {
        DialogInterface dialog = (DialogInterface) first;
        // The button index is forwarded unchanged; Android uses -1 for the positive and -2 for the
        // negative button.
        int result = ((Number) second).intValue();

        QuestionnairePresenterImpl presenter = this.presenter;
        DialogButtonCoroutine coroutine
                = new DialogButtonCoroutine(result, presenter, callback, null);

        s0.o0(presenter.scope, null, null, coroutine, 3, null);
        // Runs after the hand-off, so the dialog closes on every button press, whichever button it
        // was.
        dialog.dismiss();
        return Unit.INSTANCE;
    }

}
