/*
 * Builds a QuestionnaireUseCaseImpl from ten collaborators resolved out of a Koin scope, acting as
 * a two-argument factory callback. The method i casts its first argument to the scope and requests
 * each dependency by type. It passes them in constructor order and gives every constructor
 * argument explicitly. Only the NotificationScheduler is looked up with a qualifier; each of the
 * others relies on a single unqualified definition of its type.
 */
package app.di;

import android.content.Context;
import android.content.SharedPreferences;

import app.core.service.questionnaire.QuestionnaireLinkService;
import app.core.service.questionnaire.answers.AnswersServiceImpl;
import app.questionnaire.service.QuestionnaireRecord;
import app.questionnaire.service.ReportSender;
import app.schedule.NotificationScheduler;
import app.core.service.storage.preference.PreferenceStorage;
import app.core.service.storage.runtime.RuntimeStorageService;
import app.questionnaire.usecase.impl.QuestionnaireUseCaseImpl;
import app.usecase.user.UserDataStore;
import r.v.b.p_2;
import r.v.c.l_2;
import r.v.c.u_2;

public final class QuestionnaireRepositoryFactory extends l_2 implements p_2 {
    /**
     * Holds no other state, so this one instance is shared by every resolution.
     */
    public static final QuestionnaireRepositoryFactory INSTANCE = new QuestionnaireRepositoryFactory();

    public QuestionnaireRepositoryFactory() {
        super(2);
    }

    @Override
    public final Object i(Object scope, Object parameters) {
        org.koin.core.scope.Scope scope1 = (org.koin.core.scope.Scope)scope;
        // A missing definition for any of the ten types makes Koin's get throw, so no use case is
        // built.
        org.koin.core.parameter.ParametersHolder parameters1 = (org.koin.core.parameter.ParametersHolder)parameters;
        return new QuestionnaireUseCaseImpl((Context)scope1.get(u_2.a(Context.class), null, null), (PreferenceStorage)scope1.get(u_2.a(PreferenceStorage.class), null, null), (NotificationScheduler)scope1.get(u_2.a(NotificationScheduler.class), QualifierKeys.schedulerNotificationsKey, null), (UserDataStore)scope1.get(u_2.a(UserDataStore.class), null, null), (ReportSender)scope1.get(u_2.a(ReportSender.class), null, null), (SharedPreferences)scope1.get(u_2.a(SharedPreferences.class), null, null), (AnswersServiceImpl)scope1.get(u_2.a(AnswersServiceImpl.class), null, null), (QuestionnaireLinkService)scope1.get(u_2.a(QuestionnaireLinkService.class), null, null), (QuestionnaireRecord)scope1.get(u_2.a(QuestionnaireRecord.class), null, null), (RuntimeStorageService)scope1.get(u_2.a(RuntimeStorageService.class), null, null));
    }
}
