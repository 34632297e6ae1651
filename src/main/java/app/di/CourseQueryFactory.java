package app.di;

import app.core.service.storage.runtime.RuntimeStorageService;
import app.questionnaire.service.QuestionnaireRecord;
import app.questionnaire.service.ReportSender;
import app.region.RegionProvider;
import app.usecase.region.RegionPreferences;
import r.v.c.l_2;
import r.v.c.u_2;
import w.d.b.j.a;
import w.d.b.m.b;

/**
 * Builds a QuestionnaireRecord from a ReportSender, RegionProvider, RegionPreferences and
 * RuntimeStorageService, passed in that order.
 */
public final class CourseQueryFactory extends l_2 implements r.v.b.p_2 {
    public static final CourseQueryFactory instance = new CourseQueryFactory();

    public CourseQueryFactory() {
        super(2);
    }

    @Override
    public Object i(Object obj, Object obj2) {
        b bVar = (b) obj;
        a aVar = (a) obj2;
        // Each fetched value is cast at once, so a value of another type throws ClassCastException
        // here, before the constructor runs.
        return new QuestionnaireRecord((ReportSender) bVar.a(u_2.a(ReportSender.class), null, null), (RegionProvider) bVar.a(u_2.a(RegionProvider.class), null, null), (RegionPreferences) bVar.a(u_2.a(RegionPreferences.class), null, null), (RuntimeStorageService) bVar.a(u_2.a(RuntimeStorageService.class), null, null));
    }
}
