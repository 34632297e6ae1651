/*
 * Describes the PATCH that updates one registered device, addressed by its id, with a new alias
 * and Firebase instance id. The constructor stores the inputs, builds the device-specific URL, and
 * creates the bearer header and an UpdateFireBaseIdBody. That body keeps a reference to this
 * object and later reads alias and firebaseInstanceId back from it. The getters only return what
 * the constructor set.
 */
package device.management.request;

import app.network.endpoint.Endpoints;
import app.util.text.StringConcat;

import net.velraria.request.BearerAuthHeader;
import net.velraria.request.HttpMethod;
import net.velraria.request.RequestSpec;

import okhttp3.Headers;
import u.s0;

public final class UpdateFireBaseIdSpec implements RequestSpec {
    public final String authToken;
    /**
     * Used only in the URL and never placed in the body.
     */
    public final String deviceId;
    public final String firebaseInstanceId;
    public final String alias;
    public final HttpMethod method;
    public final String url;
    public final r.v.b.a<Headers> headers;
    public final r.v.b.a<s0> body;

    public UpdateFireBaseIdSpec(String authToken, String deviceId, String firebaseInstanceId, String alias) {
        this.authToken = authToken;
        this.deviceId = deviceId;
        this.firebaseInstanceId = firebaseInstanceId;
        this.alias = alias;
        // The only spec here that uses PATCH; the create and activation-code specs use POST.
        this.method = HttpMethod.PATCH;
        Endpoints endpoints = Endpoints.placeholder;
        String baseUrl = StringConcat.concat("https://login.donor-portal.example", "/member-account-facade");
        StringBuilder sb = new StringBuilder();
        sb.append(baseUrl);
        sb.append("/myaccount/secureDevice/");
        // The device id is appended straight after the trailing slash, so id abc123 gives a path
        // ending in /myaccount/secureDevice/abc123.
        this.url = StringConcat.concat(sb.toString(), this.deviceId);
        this.headers = new BearerAuthHeader(this.authToken);
        this.body = new UpdateFireBaseIdBody(this);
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
