/*
 * Zero-argument function that builds the questionnaire AlertDialog from a factory and shows it.
 * Before showing, it attaches a DialogShowListener whose button handler is a DialogDismissLambda
 * for the same presenter and callback.
 */
package app.ui.home.actions.questionnaire.coroutines;

import androidx.appcompat.app.AlertDialog;

import app.common.result.ScopedResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ShowDialogLambda extends Lambda implements Function0 {
    public final Function1<Boolean, AlertDialog> dialogFactory;
    public final boolean cancelable;
    public final QuestionnairePresenterImpl presenter;
    public final ScopedResponse<Unit, Unit> callback;

    public ShowDialogLambda(Function1<? super Boolean, ? extends AlertDialog> function1Key, boolean booleanKey,
                            QuestionnairePresenterImpl presenter, ScopedResponse<Unit, Unit> callback) {

        super(0);
        this.dialogFactory = (Function1<Boolean, AlertDialog>) function1Key;
        this.cancelable = booleanKey;
        this.presenter = presenter;
        this.callback = callback;
    }

    @Override
    public Object invoke() {
        // The cancelable flag is the factory's only argument; the factory alone decides what the
        // dialog does with it.
        AlertDialog dialogInstance = dialogFactory.invoke(cancelable);
        DialogDismissLambda fn = new DialogDismissLambda(presenter, this.callback);

        // The listener is registered before show() so it is in place when the dialog appears and
        // can rebind the buttons.
        dialogInstance.setOnShowListener(new DialogShowListener(dialogInstance, presenter, fn));
        dialogInstance.show();

        return Unit.INSTANCE;
    }

}
