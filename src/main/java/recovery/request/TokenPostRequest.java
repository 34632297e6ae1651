/*
 * Describes a POST request whose URL is kept in the payload field and comes from
 * Endpoints.recoveryActivateUrl.i applied to payloadSource and an empty string. The headers come
 * from a BearerAuthHeader given the token at construction, and the body comes from the shared
 * EmptyPairFactory.
 */
package recovery.request;

import kotlin.jvm.functions.Function0;

import net.velraria.request.BearerAuthHeader;
import net.velraria.request.HttpMethod;
import net.velraria.request.RequestSpec;
import app.network.endpoint.Endpoints;

import okhttp3.Headers;
import u.s0;

public final class TokenPostRequest implements RequestSpec
{
    public final HttpMethod httpMethod;

    public final String payload;

    public final Function0<Headers> headersProvider;

    public final Function0<s0> bodyProvider;

    public final String payloadSource;

    public final String accessToken;

    @Override
    public String getUrl()
    {
        return this.payload;
    }

    @Override
    public HttpMethod getMethod()
    {
        return this.httpMethod;
    }

    @Override
    public Function0<Headers> getHeaders()
    {
        return this.headersProvider;
    }

    @Override
    public Function0<s0> getBody()
    {
        return this.bodyProvider;
    }

    public TokenPostRequest(String accessToken, String payloadSource)
    {
        this.accessToken = accessToken;
        this.payloadSource = payloadSource;
        this.httpMethod = HttpMethod.POST;
        Endpoints endpoints = Endpoints.placeholder;
        this.payload = Endpoints.recoveryActivateUrl.i(payloadSource, "");
        // Unlike RecoveryStepsGetRequest, this hands over the token value itself, so accessToken
        // must already be assigned above this point or the header would get null.
        this.headersProvider = new BearerAuthHeader(this.accessToken);
        this.bodyProvider = (Function0<s0>)(Function0)(EmptyPairFactory.INSTANCE);
    }
}
