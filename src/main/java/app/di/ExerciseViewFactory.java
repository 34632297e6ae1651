/*
 * Builds a BasePresenter from a ModelHolder and two CoroutineScope instances taken from the Koin
 * Scope. A literal null and 8 follow as the last two arguments.
 */
package app.di;

import app.core.model.ModelHolder;
import m.a.a.a.i.p.base.BasePresenter;
import r.v.c.l_2;
import r.v.c.u_2;
import kotlinx.coroutines.CoroutineScope;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ExerciseViewFactory extends l_2 implements r.v.b.p_2 {
    public static final ExerciseViewFactory instance = new ExerciseViewFactory();

    public ExerciseViewFactory() {
        super(2);
    }

    @Override
    public Object i(Object obj, Object obj2) {
        Scope bVar = (Scope) obj;
        ParametersHolder aVar = (ParametersHolder) obj2;
        // The two CoroutineScope lookups differ only by qualifier, uiKey then ioKey. Swapping them
        // would still compile but would put each scope into the other's slot.
        return new BasePresenter((ModelHolder) bVar.get(u_2.a(ModelHolder.class), null, null), (CoroutineScope) bVar.get(u_2.a(CoroutineScope.class), StorageKeys.uiKey, null), (CoroutineScope) bVar.get(u_2.a(CoroutineScope.class), StorageKeys.ioKey, null), null, 8);
    }
}
