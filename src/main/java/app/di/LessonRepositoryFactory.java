/*
 * Creates an AnswersServiceImpl from secure storage and runtime storage fetched from the Koin
 * Scope.
 */
package app.di;

import app.core.service.questionnaire.answers.AnswersServiceImpl;
import app.core.service.storage.runtime.RuntimeStorageService;
import app.core.service.storage.secure.SecureStorageService;
import r.v.c.l_2;
import r.v.c.u_2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class LessonRepositoryFactory extends l_2 implements r.v.b.p_2 {
    public static final LessonRepositoryFactory instance = new LessonRepositoryFactory();

    public LessonRepositoryFactory() {
        super(2);
    }

    @Override
    public Object i(Object obj, Object obj2) {
        Scope bVar = (Scope) obj;
        ParametersHolder aVar = (ParametersHolder) obj2;
        // The lookup asks for the SecureStorageService definition but casts the result to
        // SecureStorage. The instance registered under SecureStorageService must therefore be a
        // SecureStorage, or this line throws ClassCastException.
        return new AnswersServiceImpl((app.core.service.storage.secure.SecureStorage) bVar.get(u_2.a(SecureStorageService.class), null, null), (RuntimeStorageService) bVar.get(u_2.a(RuntimeStorageService.class), null, null));
    }
}
