package app.di;

import app.results.donation.history.ResultsHistorySource;
import app.ui.findings.history.view.LoggingPresenter;
import r.v.c.l_2;
import r.v.c.u_2;
import kotlinx.coroutines.CoroutineScope;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Builds a new LoggingPresenter on each call.
 */
public final class ListViewModelFactory extends l_2 implements r.v.b.p_2 {
    public static final ListViewModelFactory instance = new ListViewModelFactory();

    public ListViewModelFactory() {
        super(2);
    }

    @Override
    public Object i(Object obj, Object obj2) {
        Scope bVar = (Scope) obj;
        ParametersHolder aVar = (ParametersHolder) obj2;
        // The two c0 arguments share ParametersHolder type, so uiKey must stay before ioKey. The null and 8 track
        // the constructor's trailing parameters.
        return new LoggingPresenter((CoroutineScope) bVar.get(u_2.a(CoroutineScope.class), StorageKeys.uiKey, null), (CoroutineScope) bVar.get(u_2.a(CoroutineScope.class), StorageKeys.ioKey, null), (ResultsHistorySource) bVar.get(u_2.a(ResultsHistorySource.class), null, null), null, 8);
    }
}
