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
        okhttp3.OkHttpClient baseClient = new okhttp3.OkHttpClient(new u.j0());
        // Copy the settings of a default client into a new builder
        u.j0 builder = new u.j0();
        builder.a = baseClient.e;
        builder.b = baseClient.f;
        o.e.c.a.g0.s0.e(builder.c_3, baseClient.g);
        o.e.c.a.g0.s0.e(builder.d_2, baseClient.h);
        builder.e = baseClient.i;
        builder.f = baseClient.j_2;
        builder.g = baseClient.k;
        builder.h = baseClient.l;
        builder.i = baseClient.m;
        builder.j_2 = baseClient.n;
        // k is not copied from the default client, and it is cleared again before build.
        builder.k = null;
        builder.l = baseClient.p;
        builder.m = baseClient.q;
        builder.n = baseClient.r_3;
        builder.o = baseClient.s;
        builder.p = baseClient.t;
        builder.q = baseClient.u_3;
        builder.r = baseClient.v;
        builder.s = baseClient.w;
        builder.t = baseClient.x;
        builder.u_3 = baseClient.y;
        builder.v = baseClient.z;
        builder.w = baseClient.A;
        // The x, y and z values copied here are replaced by the timeouts set further down.
        builder.x = baseClient.B;
        builder.y = baseClient.C;
        builder.z = baseClient.D;
        builder.A = baseClient.E;
        builder.B = baseClient.F;
        builder.C = baseClient.G;
        builder.D = baseClient.H;
        if (!Flags.skipTlsSetup) {
            ViewUtils.enableTls12(builder);
        }
        // Body logging is appended after the copied entries in c_3, and only when
        // Flags.logHttpBodies is on.
        if (Flags.logHttpBodies) {
            u.c1.d loggingInterceptor = new u.c1.d(null, 1);
            loggingInterceptor.b_3 = u.c1.a.BODY;
            builder.c_3.add(loggingInterceptor);
        }
        // Worked values: x = 60 000 ms, y = 30 000 ms, z = 60 000 ms, replacing what was copied
        // into x, y and z.
        Duration firstTimeout = Duration.ofSeconds(60L);
        long millis = firstTimeout.toMillis();
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        builder.x = u.b1.c.e("timeout", millis, timeUnit);
        Duration secondTimeout = Duration.ofSeconds(30L);
        builder.y = u.b1.c.e("timeout", secondTimeout.toMillis(), timeUnit);
        Duration thirdTimeout = Duration.ofSeconds(60L);
        builder.z = u.b1.c.e("timeout", thirdTimeout.toMillis(), timeUnit);
        // Cleared again after the TLS and logging steps, so k is null at build whatever those
        // steps set.
        builder.k = null;
        okhttp3.OkHttpClient client = new okhttp3.OkHttpClient(builder);
        return new HttpClientImpl(client, (kotlinx.coroutines.CoroutineScope) scope.get(r.v.c.u_2.a(kotlinx.coroutines.CoroutineScope.class), QualifierKeys.ioKey, null), (JsonConverter) scope.get(r.v.c.u_2.a(JsonConverter.class), null, null), (TokenManager) scope.get(r.v.c.u_2.a(TokenManager.class), null, null));
    }
}
