/*
 * Builds a FindingsPresenter from two qualified CoroutineScope values and three unqualified
 * dependencies: NotificationListService, SharedPreferences and DonationResultsSource. All are
 * looked up in the Koin Scope given as the first argument to i. The scopes come before the
 * services in the argument list.
 */
package app.di;

import android.content.SharedPreferences;
import app.notifications.NotificationListService;
import app.notifications.list.FindingsPresenter;
import app.results.donation.DonationResultsSource;
import r.v.c.l_2;
import r.v.c.u_2;
import kotlinx.coroutines.CoroutineScope;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class SettingsViewModelFactory extends l_2 implements r.v.b.p_2 {
    public static final SettingsViewModelFactory instance = new SettingsViewModelFactory();

    public SettingsViewModelFactory() {
        super(2);
    }

    @Override
    public Object i(Object obj, Object obj2) {
        // The first argument must be a Scope; otherwise the cast fails before any of the five
        // lookups.
        Scope bVar = (Scope) obj;
        ParametersHolder aVar = (ParametersHolder) obj2;
        // uiKey and ioKey pick the two same-typed CoroutineScope arguments, so the compiler would not catch
        // them swapped. The null and 32 track the constructor's trailing parameters.
        return new FindingsPresenter((CoroutineScope) bVar.get(u_2.a(CoroutineScope.class), StorageKeys.uiKey, null), (CoroutineScope) bVar.get(u_2.a(CoroutineScope.class), StorageKeys.ioKey, null), (NotificationListService) bVar.get(u_2.a(NotificationListService.class), null, null), (SharedPreferences) bVar.get(u_2.a(SharedPreferences.class), null, null), (DonationResultsSource) bVar.get(u_2.a(DonationResultsSource.class), null, null), null, 32);
    }
}
