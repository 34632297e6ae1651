/*
 * Creates a new QuestionnaireRecord on each call to i. Its four dependencies are taken from the
 * Koin Scope given as the first argument, each by class alone, and passed to the constructor in
 * the listed order.
 */
package app.di;

import app.core.service.storage.runtime.RuntimeStorageService;
import app.questionnaire.service.QuestionnaireRecord;
import app.questionnaire.service.ReportSender;
import app.region.RegionProvider;
import app.usecase.region.RegionPreferences;
import r.v.c.l_2;
import r.v.c.u_2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Builds a QuestionnaireRecord from ParametersHolder ReportSender, RegionProvider, RegionPreferences and
 * RuntimeStorageService, passed in that order.
 */
public final class CourseQueryFactory extends l_2 implements r.v.b.p_2 {
    public static final CourseQueryFactory instance = new CourseQueryFactory();

    public CourseQueryFactory() {
        super(2);
    }

    @Override
    public Object i(Object obj, Object obj2) {
        Scope bVar = (Scope) obj;
        ParametersHolder aVar = (ParametersHolder) obj2;
        // The lookups run in argument order with ReportSender first. If the ReportSender
        // resolution throws, the region and storage lookups never happen. The four types differ,
        // so a reordering would fail to compile.
        return new QuestionnaireRecord((ReportSender) bVar.get(u_2.a(ReportSender.class), null, null), (RegionProvider) bVar.get(u_2.a(RegionProvider.class), null, null), (RegionPreferences) bVar.get(u_2.a(RegionPreferences.class), null, null), (RuntimeStorageService) bVar.get(u_2.a(RuntimeStorageService.class), null, null));
    }
}
