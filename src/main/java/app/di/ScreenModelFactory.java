package app.di;

import app.questionnaire.barcode.QuestionnaireBarcodeService;
import app.questionnaire.usecase.impl.QuestionnaireListener;
import app.ui.dialogs.ComponentLogger;
import app.ui.home.actions.questionnaire.coroutines.QuestionnairePresenterBase;

public final class ScreenModelFactory extends r.v.c.l_2 implements r.v.b.p_2 {
    public static final ScreenModelFactory INSTANCE = new ScreenModelFactory();

    public ScreenModelFactory() {
        super(2);
    }

    @Override // r.v.b.p_2
    public Object i(Object single, Object params) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) single;
        // Three questionnaire collaborators come by class, then two kotlinx.coroutines.CoroutineScope values told apart only
        // by key; keep uiKey before ioKey, since a swap passes both casts unnoticed.
        return new ComponentLogger((QuestionnaireListener) scope.get(r.v.c.u_2.a(QuestionnaireListener.class), null, null), (QuestionnairePresenterBase) scope.get(r.v.c.u_2.a(QuestionnairePresenterBase.class), null, null), (QuestionnaireBarcodeService) scope.get(r.v.c.u_2.a(QuestionnaireBarcodeService.class), null, null), (kotlinx.coroutines.CoroutineScope) scope.get(r.v.c.u_2.a(kotlinx.coroutines.CoroutineScope.class), QualifierKeys.uiKey, null), (kotlinx.coroutines.CoroutineScope) scope.get(r.v.c.u_2.a(kotlinx.coroutines.CoroutineScope.class), QualifierKeys.ioKey, null));
    }
}
