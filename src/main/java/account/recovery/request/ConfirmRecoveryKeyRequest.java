/*
 * Describes a POST to the fixed recovery key acknowledge URL. A header supplier adds a bearer
 * token, and a body supplier wraps the key in JSON. Both suppliers hold this request and read
 * accessToken and recoveryKey only when their b() runs, so no header or body exists until then.
 * Getters return the final fields unchanged.
 */
package account.recovery.request;

import net.velraria.request.HttpMethod;
import net.velraria.request.RequestSpec;

import okhttp3.Headers;
import u.s0;

public final class ConfirmRecoveryKeyRequest implements RequestSpec {
    public final r.v.b.a<s0> body;
    public final r.v.b.a<Headers> headers;
    public final HttpMethod method;
    public final String url;
    public final String accessToken;
    public final String recoveryKey;

    public ConfirmRecoveryKeyRequest(String accessToken, String recoveryKey) {
        this.accessToken = accessToken;
        this.recoveryKey = recoveryKey;
        this.method = HttpMethod.POST;
        this.url = "https://auth.donorservice.example" + "/member-account-facade" + "/myaccount/recoveryKey/$acknowledge";
        // Passing this before the constructor ends is harmless here because the suppliers only
        // store the reference.
        this.headers = new AuthorizationHeaderFactory(this);
        this.body = new RecoveryKeyJsonBodyFactory(this);
    }

    @Override
    public String getUrl() {
        return this.url;
    }

    @Override
    public r.v.b.a<s0> getBody() {
        return this.body;
    }

    @Override
    public HttpMethod getMethod() {
        return this.method;
    }

    @Override
    public r.v.b.a<Headers> getHeaders() {
        return this.headers;
    }
}
