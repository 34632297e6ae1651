/*
 * Describes the POST that activates one onboarding step. The URL comes from the shared onboarding
 * activation builder, the bearer header is built from the token, and the body is empty.
 */
package app.service.onboarding.request;

import app.network.endpoint.Endpoints;
import app.network.endpoint.OnboardingActivateUrl;

import net.velraria.request.BearerAuthHeader;
import net.velraria.request.HttpMethod;
import net.velraria.request.RequestSpec;

import r.v.b.a;

import okhttp3.Headers;
import u.s0;

public final class OnboardingActivatePostRequest implements RequestSpec {
    public final a<s0> body;
    public final a<Headers> headers;
    public final HttpMethod method;
    public final String url;
    public final String token;
    public final String identifier;

    public OnboardingActivatePostRequest(String token, String identifier) {
        super();
        this.token = token;
        this.identifier = identifier;
        this.method = HttpMethod.POST;
        Endpoints endpoints = Endpoints.placeholder;
        // The cast holds because this Endpoints field is the OnboardingActivateUrl singleton. The
        // second argument only has to pass that builder's String cast, and identifier "PIN", for
        // example, gives a URL ending "?step=PIN".
        this.url = (String) ((OnboardingActivateUrl) Endpoints.onboardingActivateUrl).i(identifier, "");
        // Unlike the GET requests here, this header comes from BearerAuthHeader given the token
        // directly, not from a provider that reads this request.
        this.headers = new BearerAuthHeader(this.token);
        this.body = (a<s0>) (a) EmptyPostBody.INSTANCE;
    }

    @Override
    public String getUrl() {
        return this.url;
    }

    @Override
    public a<s0> getBody() {
        return this.body;
    }

    @Override
    public HttpMethod getMethod() {
        return this.method;
    }

    @Override
    public a<Headers> getHeaders() {
        return this.headers;
    }
}
