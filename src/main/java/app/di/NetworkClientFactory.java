/*
 * Creates the HttpClientImpl. A fresh OkHttp client gets an optional TLS step and optional body
 * logging, each switched by Flags, plus fixed timeouts and no cache. The client is then paired
 * with the IO coroutine scope, a JsonConverter and a TokenManager from the Koin scope given to i.
 */
package app.di;

import app.common.Flags;
import app.common.result.ui.ViewUtils;
import app.communication.http.HttpClientImpl;
import app.session.store.TokenManager;
import app.json.JsonConverter;
import java.time.Duration;
import java.util.concurrent.TimeUnit;

public final class NetworkClientFactory extends r.v.c.l_2 implements r.v.b.p_2 {
    public static final NetworkClientFactory INSTANCE = new NetworkClientFactory();

    public NetworkClientFactory() {
        super(2);
    }

    @Override // r.v.b.p_2
    public Object i(Object single, Object params) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) single;
        // Copy the settings of a default client into a new builder
        okhttp3.OkHttpClient.Builder builder = new okhttp3.OkHttpClient().newBuilder();
        if (!Flags.skipTlsSetup) {
            ViewUtils.enableTls12(builder);
        }
        // BODY level makes the interceptor log headers plus the full request and response bodies.
        if (Flags.logHttpBodies) {
            okhttp3.logging.HttpLoggingInterceptor loggingInterceptor = new okhttp3.logging.HttpLoggingInterceptor();
            loggingInterceptor.setLevel(okhttp3.logging.HttpLoggingInterceptor.Level.BODY);
            builder.addInterceptor(loggingInterceptor);
        }
        // callTimeout spans the whole call. A connect that takes its full 30 seconds therefore
        // leaves only 30 seconds for the rest.
        builder.callTimeout(Duration.ofSeconds(60));
        builder.connectTimeout(Duration.ofSeconds(30));
        builder.readTimeout(Duration.ofSeconds(60));
        // A null cache means OkHttp stores no responses on disk for this client.
        builder.cache(null);
        okhttp3.OkHttpClient client = builder.build();
        return new HttpClientImpl(client, (kotlinx.coroutines.CoroutineScope) scope.get(r.v.c.u_2.a(kotlinx.coroutines.CoroutineScope.class), QualifierKeys.ioKey, null), (JsonConverter) scope.get(r.v.c.u_2.a(JsonConverter.class), null, null), (TokenManager) scope.get(r.v.c.u_2.a(TokenManager.class), null, null));
    }
}
