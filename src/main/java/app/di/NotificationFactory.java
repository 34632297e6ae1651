/*
 * Creates a PatientUseCaseImpl from RuntimeStorageService, PatientService,
 * DonationInformationService and RegionProvider. Each is resolved from the Koin Scope by class
 * with a null qualifier and passed positionally.
 */
package app.di;

import app.core.service.storage.runtime.RuntimeStorageService;
import app.core.usecase.patient.PatientUseCaseImpl;
import app.donation.info.DonationInformationService;
import app.patient.photo.PatientService;
import app.region.RegionProvider;
import r.v.c.l_2;
import r.v.c.u_2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class NotificationFactory extends l_2 implements r.v.b.p_2 {
    public static final NotificationFactory instance = new NotificationFactory();

    public NotificationFactory() {
        super(2);
    }

    @Override
    public Object i(Object obj, Object obj2) {
        Scope bVar = (Scope) obj;
        ParametersHolder aVar = (ParametersHolder) obj2;
        // Lookups happen in argument order, so RuntimeStorageService is resolved before
        // PatientService. Every type must have an unqualified definition reachable from this
        // scope, or the call throws before the constructor runs.
        return new PatientUseCaseImpl((RuntimeStorageService) bVar.get(u_2.a(RuntimeStorageService.class), null, null), (PatientService) bVar.get(u_2.a(PatientService.class), null, null), (DonationInformationService) bVar.get(u_2.a(DonationInformationService.class), null, null), (RegionProvider) bVar.get(u_2.a(RegionProvider.class), null, null));
    }
}
