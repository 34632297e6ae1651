/*
 * Builds a BadgeDetailsPresenterImpl from two CoroutineScope values and six services resolved from
 * the Koin Scope: Gson, FitnessListener, SharedPreferences, LoggingWorkScheduler, PatientService
 * and BarcodeGenerator. The two scopes use qualifiers from QualifierKeys, not StorageKeys as
 * elsewhere, so the scope definitions must be registered under those keys for lookup to succeed.
 */
package app.di;

import android.content.SharedPreferences;
import app.gamification.badge.FitnessListener;
import app.patient.photo.PatientService;
import app.barcode.generator.BarcodeGenerator;
import app.schedule.LoggingWorkScheduler;
import app.ui.gamification.details.presenter.BadgeDetailsPresenterImpl;
import com.google.gson.Gson;
import r.v.c.l_2;
import r.v.c.u_2;
import kotlinx.coroutines.CoroutineScope;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class SyncManagerFactory extends l_2 implements r.v.b.p_2 {
    public static final SyncManagerFactory instance = new SyncManagerFactory();

    public SyncManagerFactory() {
        super(2);
    }

    @Override
    public Object i(Object obj, Object obj2) {
        // The first argument must be a Scope. The eight lookups then run left to right, and one
        // that throws skips the rest.
        Scope bVar = (Scope) obj;
        ParametersHolder aVar = (ParametersHolder) obj2;
        // Eight arguments come first, then null and 256. The two c0 values share ParametersHolder type, so only
        // their keys (uiKey before ioKey) keep them apart.
        return new BadgeDetailsPresenterImpl((CoroutineScope) bVar.get(u_2.a(CoroutineScope.class), QualifierKeys.uiKey, null), (CoroutineScope) bVar.get(u_2.a(CoroutineScope.class), QualifierKeys.ioKey, null), (Gson) bVar.get(u_2.a(Gson.class), null, null), (FitnessListener) bVar.get(u_2.a(FitnessListener.class), null, null), (SharedPreferences) bVar.get(u_2.a(SharedPreferences.class), null, null), (LoggingWorkScheduler) bVar.get(u_2.a(LoggingWorkScheduler.class), null, null), (PatientService) bVar.get(u_2.a(PatientService.class), null, null), (BarcodeGenerator) bVar.get(u_2.a(BarcodeGenerator.class), null, null), null, 256);
    }
}
