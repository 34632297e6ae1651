package app.di;

import app.scoring.ScoringService;
import app.scoring2.UserActivityScorer;
import r.v.c.l_2;
import r.v.c.u_2;
import w.d.b.j.a;
import w.d.b.m.b;

/**
 * Builds a new UserActivityScorer on each call, wrapping one ScoringService fetched by class
 * alone.
 */
public final class ReportDataFactory extends l_2 implements r.v.b.p_2 {
    public static final ReportDataFactory instance = new ReportDataFactory();

    public ReportDataFactory() {
        super(2);
    }

    @Override
    public Object i(Object obj, Object obj2) {
        b bVar = (b) obj;
        a aVar = (a) obj2;
        return new UserActivityScorer((ScoringService) bVar.a(u_2.a(ScoringService.class), null, null));
    }
}
