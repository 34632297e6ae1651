/*
 * Creates a ParameterHistoryRepository from RuntimeStorageService, ResultsHistoryService and
 * PatientService, each looked up in the Koin Scope by class with no qualifier.
 */
package app.di;

import app.core.service.storage.runtime.RuntimeStorageService;
import app.patient.photo.PatientService;
import app.results.donation.history.ParameterHistoryRepository;
import app.results.history.ResultsHistoryService;
import r.v.c.l_2;
import r.v.c.u_2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ProgressRepositoryFactory extends l_2 implements r.v.b.p_2 {
    public static final ProgressRepositoryFactory instance = new ProgressRepositoryFactory();

    public ProgressRepositoryFactory() {
        super(2);
    }

    @Override
    public Object i(Object obj, Object obj2) {
        Scope bVar = (Scope) obj;
        ParametersHolder aVar = (ParametersHolder) obj2;
        // Arguments resolve left to right, so RuntimeStorageService is fetched first. If any
        // lookup throws, the ones after it are skipped and no repository is returned.
        return new ParameterHistoryRepository((RuntimeStorageService) bVar.get(u_2.a(RuntimeStorageService.class), null, null), (ResultsHistoryService) bVar.get(u_2.a(ResultsHistoryService.class), null, null), (PatientService) bVar.get(u_2.a(PatientService.class), null, null));
    }
}
