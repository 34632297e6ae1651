/*
 * Creates a QuestionnairePresenterBase from the UI and IO CoroutineScopes, an AnswersServiceImpl
 * and a QuestionnaireListener, all looked up in the Koin scope. Fixed trailing arguments are
 * passed through unchanged.
 */
package app.di;

import app.core.service.questionnaire.answers.AnswersServiceImpl;
import app.questionnaire.usecase.impl.QuestionnaireListener;
import app.ui.questionnaire.QuestionnairePresenterBase;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlinx.coroutines.CoroutineScope;

public final class SyncCoordinatorFactory extends Lambda<QuestionnairePresenterBase> implements Function2<Scope, ParametersHolder, QuestionnairePresenterBase> {
    public static final SyncCoordinatorFactory INSTANCE = new SyncCoordinatorFactory();

    public SyncCoordinatorFactory() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public QuestionnairePresenterBase invoke(Scope scope, ParametersHolder parametersHolder) {
        Scope factoryOf = scope;
        ParametersHolder parametersHolder2 = parametersHolder;
        // Unlike the other presenters here, the two scopes come first, UI and then IO, selected by
        // uiKey and ioKey. AnswersServiceImpl is requested by its concrete class, so a definition
        // bound only to another type would not satisfy this lookup.
        return new QuestionnairePresenterBase((CoroutineScope) factoryOf.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), QualifierKeys.uiKey, null),
                (CoroutineScope) factoryOf.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), QualifierKeys.ioKey, null),
                (AnswersServiceImpl) factoryOf.get(Reflection.getOrCreateKotlinClass(AnswersServiceImpl.class), null, null),
                (QuestionnaireListener) factoryOf.get(Reflection.getOrCreateKotlinClass(QuestionnaireListener.class), null, null),
                null, 16);
    }
}
