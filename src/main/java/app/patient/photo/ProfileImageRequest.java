/*
 * Describes the authenticated GET that fetches the profile image. Its fixed integration URL,
 * lazily built bearer header and empty body are all set in the constructor.
 */
package app.patient.photo;

import app.network.endpoint.Endpoints;

import net.velraria.request.HttpMethod;
import net.velraria.request.RequestSpec;

import r.v.b.a;

import okhttp3.Headers;
import u.s0;

public final class ProfileImageRequest implements RequestSpec {
    public final a<s0> body;
    public final a<Headers> headers;
    public final HttpMethod method;
    public final String url;

    public final String token;

    public ProfileImageRequest(String token) {
        super();
        // The token is set before this reaches AuthorizationHeaderProvider, which reads the token
        // each time headers are built.
        this.token = token;
        this.method = HttpMethod.GET;
        Endpoints endpoints = Endpoints.placeholder;
        StringBuilder urlBuilder = new StringBuilder();
        urlBuilder.append("https://integration.service.example");
        urlBuilder.append("/retrieveProfileImage/");
        // The token goes only into the header, so the URL is the same for every instance.
        this.url = urlBuilder.toString();
        this.headers = new AuthorizationHeaderProvider(this);
        this.body = (a<s0>) (a) EmptyGetBody.INSTANCE;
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
