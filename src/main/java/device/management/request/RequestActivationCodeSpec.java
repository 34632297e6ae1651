/*
 * Describes the authenticated POST that asks for a new activation code. Method, URL, header
 * builder and body builder are all set in the constructor, and the RequestSpec getters only return
 * them. The token only affects the Authorization header, and every instance sends the same body.
 */
package device.management.request;

import app.network.endpoint.Endpoints;
import app.util.text.StringConcat;

import net.velraria.request.BearerAuthHeader;
import net.velraria.request.HttpMethod;
import net.velraria.request.RequestSpec;

import okhttp3.Headers;
import u.s0;

public final class RequestActivationCodeSpec implements RequestSpec {
    public final String authToken;
    public final HttpMethod method;
    public final String url;
    public final r.v.b.a<Headers> headers;
    public final r.v.b.a<s0> body;

    public RequestActivationCodeSpec(String authToken) {
        this.authToken = authToken;
        this.method = HttpMethod.POST;
        Endpoints endpoints = Endpoints.placeholder;
        // The path ends in the literal text $requestActivationCode; a Java string does not expand
        // the dollar sign.
        this.url = StringConcat.concat(StringConcat.concat("https://login.donor-portal.example", "/member-account-facade"), "/myaccount/secureDevice/$requestActivationCode");
        this.headers = new BearerAuthHeader(this.authToken);
        // Uses the one shared SoftwareTotpBody, which takes no input, so the body never depends on
        // the token.
        this.body = SoftwareTotpBody.INSTANCE;
    }

    @Override // net.velraria.request.RequestSpec
    public String getUrl() {
        return this.url;
    }

    @Override // net.velraria.request.RequestSpec
    public r.v.b.a<s0> getBody() {
        return this.body;
    }

    @Override // net.velraria.request.RequestSpec
    public HttpMethod getMethod() {
        return this.method;
    }

    @Override // net.velraria.request.RequestSpec
    public r.v.b.a<Headers> getHeaders() {
        return this.headers;
    }
}
