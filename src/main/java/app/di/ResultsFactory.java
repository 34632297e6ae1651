/*
 * Koin definition that assembles a new NotificationsPresenter from five scope lookups: the
 * PatientUseCase, the DonationResultsSource and the unqualified SharedPreferences, plus two
 * CoroutineScopes told apart only by the StorageKeys.uiKey and ioKey qualifiers.
 */
package app.di;

import android.content.SharedPreferences;

import app.core.usecase.patient.PatientUseCase;
import app.notifications.list.NotificationsPresenter;
import app.results.donation.DonationResultsSource;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ResultsFactory extends Lambda implements Function2 {
    public static final ResultsFactory INSTANCE = new ResultsFactory();

    public ResultsFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        PatientUseCase patientUseCase = (PatientUseCase) scope.get(Reflection.getOrCreateKotlinClass(PatientUseCase.class), null, null);
        DonationResultsSource donationResultsSource = (DonationResultsSource) scope.get(Reflection.getOrCreateKotlinClass(DonationResultsSource.class), null, null);
        SharedPreferences sharedPreferences = (SharedPreferences) scope.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null);
        w.d.b.k.a uiKey = StorageKeys.uiKey;
        // The uiKey scope is passed before the ioKey scope; both have the same type, so swapping
        // the qualifiers would silently hand each scope to the other constructor slot.
        kotlinx.coroutines.CoroutineScope appScope = (kotlinx.coroutines.CoroutineScope) scope.get(Reflection.getOrCreateKotlinClass(kotlinx.coroutines.CoroutineScope.class), uiKey, null);
        w.d.b.k.a ioKey = StorageKeys.ioKey;
        // The null sixth argument is paired with 32, which is 1 << 5, the bit for the sixth
        // position when bits are counted from zero at the first argument.
        return new NotificationsPresenter(patientUseCase, donationResultsSource, sharedPreferences, appScope, (kotlinx.coroutines.CoroutineScope) scope.get(Reflection.getOrCreateKotlinClass(kotlinx.coroutines.CoroutineScope.class), ioKey, null), null, 32);
    }
}
