/*
 * Lazily builds the bearer Authorization header for an OnboardingGetRequest, reading its token
 * each time b runs.
 */
package app.service.onboarding.request;

import r.v.b.a;
import r.v.c.l_2;

import okhttp3.Headers;

public final class AuthorizationHeaderProvider extends l_2 implements a {

    public final OnboardingGetRequest request;

    public AuthorizationHeaderProvider(OnboardingGetRequest request) {
        super(0);
        this.request = request;
    }

    @Override
    public Object b() {
        StringBuilder header = new StringBuilder();
        header.append("Bearer ");
        header.append(this.request.token);
        // Yields exactly one header entry. A null token gives "Bearer null".
        return Headers.of("Authorization", header.toString());
    }
}
