/*
 * Builds an OnboardingStepsServiceImpl from an HttpClient, a JsonConverter and a TokenManager,
 * each fetched by type alone, with no qualifier, from the receiver cast to a Koin scope.
 */
package app.di;

import app.communication.http.HttpClient;
import app.json.JsonConverter;
import app.service.onboarding.OnboardingStepsServiceImpl;
import app.session.store.TokenManager;

public final class ChannelFactory extends r.v.c.l_2 implements r.v.b.p_2 {
    public static final ChannelFactory INSTANCE = new ChannelFactory();

    public ChannelFactory() {
        super(2);
    }

    @Override
    public Object i(Object receiver, Object parameters) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        // Lookups run left to right, and one that throws stops the rest, so no service is made
        // unless all three succeed.
        return new OnboardingStepsServiceImpl(
                (HttpClient) scope.get(r.v.c.u_2.a(HttpClient.class), null, null),
                (JsonConverter) scope.get(r.v.c.u_2.a(JsonConverter.class), null, null),
                (TokenManager) scope.get(r.v.c.u_2.a(TokenManager.class), null, null)
        );
    }
}
