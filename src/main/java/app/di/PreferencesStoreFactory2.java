/*
 * Builds a PatientServiceImpl from an HTTP client, shared preferences, a TokenManager, a
 * JsonConverter and a SecureStorageService. Each is looked up by class alone in the Koin scope
 * passed to i.
 */
package app.di;

import android.content.SharedPreferences;
import app.communication.http.HttpClient;
import app.patient.photo.PatientServiceImpl;
import app.session.store.TokenManager;
import app.json.JsonConverter;
import app.core.service.storage.secure.SecureStorageService;

public final class PreferencesStoreFactory2 extends r.v.c.l_2 implements r.v.b.p_2 {
    public static final PreferencesStoreFactory2 INSTANCE = new PreferencesStoreFactory2();

    public PreferencesStoreFactory2() {
        super(2);
    }

    @Override // r.v.b.p_2
    public Object i(Object single, Object params) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) single;
        // Lookups run left to right. If one type has no definition, the types before it have
        // already been resolved when the failure occurs.
        return new PatientServiceImpl((HttpClient) scope.get(r.v.c.u_2.a(HttpClient.class), null, null), (SharedPreferences) scope.get(r.v.c.u_2.a(SharedPreferences.class), null, null), (TokenManager) scope.get(r.v.c.u_2.a(TokenManager.class), null, null), (JsonConverter) scope.get(r.v.c.u_2.a(JsonConverter.class), null, null), (SecureStorageService) scope.get(r.v.c.u_2.a(SecureStorageService.class), null, null));
    }
}
