/*
 * Builds a DashboardCardRepository from six dependencies resolved by type in the Koin scope:
 * RegionPreferences, SharedPreferences, RuntimeStorageService, PatientService, RegionProvider and
 * DonationInformationService. No parameters are read, and the shared INSTANCE holds no state.
 */
package app.di;

import android.content.SharedPreferences;
import app.donation.info.DonationInformationService;
import app.patient.photo.PatientService;
import app.region.RegionProvider;
import app.core.service.storage.runtime.RuntimeStorageService;
import app.card.dashboard.DashboardCardRepository;
import app.usecase.region.RegionPreferences;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class SettingsRepositoryFactory extends Lambda<DashboardCardRepository> implements Function2<Scope, ParametersHolder, DashboardCardRepository> {
    public static final SettingsRepositoryFactory INSTANCE = new SettingsRepositoryFactory();

    public SettingsRepositoryFactory() {
        // The value 2 is the arity Kotlin's Lambda base reports for this function: one scope and
        // one parameters holder.
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public DashboardCardRepository invoke(Scope scope, ParametersHolder parametersHolder) {
        Scope factoryOf = scope;
        ParametersHolder parametersHolder2 = parametersHolder;
        // Lookups run left to right in constructor order. Each one uses no qualifier, so it
        // resolves that type's default definition, and the first type without one makes Koin's get
        // throw. Adding a dependency means adding a lookup at the matching position.
        return new DashboardCardRepository(
                (RegionPreferences) factoryOf.get(Reflection.getOrCreateKotlinClass(RegionPreferences.class), null, null),
                (SharedPreferences) factoryOf.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null),
                (RuntimeStorageService) factoryOf.get(Reflection.getOrCreateKotlinClass(RuntimeStorageService.class), null, null),
                (PatientService) factoryOf.get(Reflection.getOrCreateKotlinClass(PatientService.class), null, null),
                (RegionProvider) factoryOf.get(Reflection.getOrCreateKotlinClass(RegionProvider.class), null, null),
                (DonationInformationService) factoryOf.get(Reflection.getOrCreateKotlinClass(DonationInformationService.class), null, null));
    }
}
