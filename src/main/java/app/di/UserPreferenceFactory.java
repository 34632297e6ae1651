/*
 * Builds a DonationResultsRepository from runtime storage and a ResultsServiceImpl, both fetched
 * by class from the Koin scope passed to i.
 */
package app.di;

import app.communication.results.ResultsServiceImpl;
import app.core.service.storage.runtime.RuntimeStorageService;
import app.results.donation.DonationResultsRepository;

public final class UserPreferenceFactory extends r.v.c.l_2 implements r.v.b.p_2 {
    public static final UserPreferenceFactory INSTANCE = new UserPreferenceFactory();

    public UserPreferenceFactory() {
        super(2);
    }

    @Override // r.v.b.p_2
    public Object i(Object single, Object params) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) single;
        // ResultsServiceImpl is requested by its concrete class rather than an interface, and
        // runtime storage is resolved before it.
        return new DonationResultsRepository((RuntimeStorageService) scope.get(r.v.c.u_2.a(RuntimeStorageService.class), null, null), (ResultsServiceImpl) scope.get(r.v.c.u_2.a(ResultsServiceImpl.class), null, null));
    }
}
