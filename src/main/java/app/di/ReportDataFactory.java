/*
 * Wraps a ScoringService fetched from the Koin Scope in a new UserActivityScorer.
 */
package app.di;

import app.scoring.ScoringService;
import app.scoring2.UserActivityScorer;
import r.v.c.l_2;
import r.v.c.u_2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ReportDataFactory extends l_2 implements r.v.b.p_2 {
    public static final ReportDataFactory instance = new ReportDataFactory();

    public ReportDataFactory() {
        super(2);
    }

    @Override
    public Object i(Object obj, Object obj2) {
        Scope bVar = (Scope) obj;
        ParametersHolder aVar = (ParametersHolder) obj2;
        // The lookup is by class with a null qualifier, so a ScoringService registered only under
        // a qualifier is not found here.
        return new UserActivityScorer((ScoringService) bVar.get(u_2.a(ScoringService.class), null, null));
    }
}
