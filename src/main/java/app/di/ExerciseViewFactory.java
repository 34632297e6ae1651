package app.di;

import app.core.model.ModelHolder;
import m.a.a.a.i.p.base.BasePresenter;
import r.v.c.l_2;
import r.v.c.u_2;
import kotlinx.coroutines.CoroutineScope;
import w.d.b.j.a;
import w.d.b.m.b;

/**
 * Builds a BasePresenter from a ModelHolder and the uiKey and ioKey c0 values.
 */
public final class ExerciseViewFactory extends l_2 implements r.v.b.p_2 {
    public static final ExerciseViewFactory instance = new ExerciseViewFactory();

    public ExerciseViewFactory() {
        super(2);
    }

    @Override
    public Object i(Object obj, Object obj2) {
        b bVar = (b) obj;
        a aVar = (a) obj2;
        // The null and 8 follow the constructor's trailing parameters.
        return new BasePresenter((ModelHolder) bVar.a(u_2.a(ModelHolder.class), null, null), (CoroutineScope) bVar.a(u_2.a(CoroutineScope.class), StorageKeys.uiKey, null), (CoroutineScope) bVar.a(u_2.a(CoroutineScope.class), StorageKeys.ioKey, null), null, 8);
    }
}
