/*
 * Describes the POST that registers a new device for an account. It fixes the method and URL and
 * provides header and body builders instead of finished values. The constructor creates the bearer
 * header from the token and an InitializeDeviceBody that keeps a reference to this object and
 * reads its fields when it builds the JSON. After construction every member is final, and the
 * getters only return the stored values.
 */
package device.management.request;

import app.network.endpoint.Endpoints;
import app.util.text.StringConcat;

import net.velraria.request.BearerAuthHeader;
import net.velraria.request.HttpMethod;
import net.velraria.request.RequestSpec;

import okhttp3.Headers;
import u.s0;

public final class InitializeDeviceRequest implements RequestSpec {
    public final String authToken;
    public final String activationCode;
    public final String verificationToken;
    public final String alias;
    public final String flow;
    public final HttpMethod method;
    public final String url;
    public final r.v.b.a<Headers> headers;
    public final r.v.b.a<s0> body;

    /**
     * vertificationToken is stored as verificationToken; the five strings are kept as given, with
     * no checks for null or empty values.
     */
    public InitializeDeviceRequest(String authToken, String activationCode, String vertificationToken, String alias, String flow) {
        this.authToken = authToken;
        this.activationCode = activationCode;
        this.verificationToken = vertificationToken;
        this.alias = alias;
        this.flow = flow;
        this.method = HttpMethod.POST;
        Endpoints endpoints = Endpoints.placeholder;
        // The same URL, ending in a slash, for every instance; unlike UpdateFireBaseIdSpec, no
        // argument is added to the path.
        this.url = StringConcat.concat(StringConcat.concat("https://login.donor-portal.example", "/member-account-facade"), "/myaccount/secureDevice/");
        this.headers = new BearerAuthHeader(this.authToken);
        this.body = new InitializeDeviceBody(this);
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
