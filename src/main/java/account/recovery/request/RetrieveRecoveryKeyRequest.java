/*
 * Describes a GET to the fixed recovery key URL that carries only an access token. The bearer
 * header comes from RetrieveAuthorizationHeaderFactory, which reads accessToken at call time. The
 * body supplier is the shared EmptyHeadersFactory instance, so no key data goes out.
 */
package account.recovery.request;

import net.velraria.request.HttpMethod;
import net.velraria.request.RequestSpec;

import okhttp3.Headers;
import u.s0;

public final class RetrieveRecoveryKeyRequest implements RequestSpec {
    public final r.v.b.a<s0> body;
    public final r.v.b.a<Headers> headers;
    public final HttpMethod method;
    public final String url;
    public final String accessToken;

    public RetrieveRecoveryKeyRequest(String accessToken) {
        this.accessToken = accessToken;
        this.method = HttpMethod.GET;
        // The trailing slash is part of the fixed path, and nothing is appended to it.
        this.url = "https://auth.donorservice.example" + "/member-account-facade" + "/myaccount/recoveryKey/";
        this.headers = new RetrieveAuthorizationHeaderFactory(this);
        this.body = (r.v.b.a<s0>) (r.v.b.a) EmptyHeadersFactory.INSTANCE;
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
