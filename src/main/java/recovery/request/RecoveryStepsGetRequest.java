/*
 * Describes a GET request for the account recovery steps. The URL is fixed at construction, the
 * headers come from a BearerAuthHeaderFactory bound to this request, and the body comes from the
 * shared EmptyPairSupplier. The getters only return what the constructor set.
 */
package recovery.request;

import kotlin.jvm.functions.Function0;

import net.velraria.request.HttpMethod;
import net.velraria.request.RequestSpec;
import app.network.endpoint.Endpoints;

import okhttp3.Headers;
import u.s0;

public final class RecoveryStepsGetRequest implements RequestSpec
{
    public final HttpMethod httpMethod;

    public final String url;

    public final Function0<Headers> headersProvider;

    public final Function0<s0> bodyProvider;

    public final String accessToken;

    @Override
    public String getUrl()
    {
        return this.url;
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

    public RecoveryStepsGetRequest(String accessToken)
    {
        // accessToken is assigned first. The header factory keeps a reference to this request and
        // reads the token only when it is invoked.
        this.accessToken = accessToken;
        this.httpMethod = HttpMethod.GET;
        Endpoints endpoints = Endpoints.placeholder;
        StringBuilder outer = new StringBuilder();
        StringBuilder inner = new StringBuilder();
        String baseUrl = "https://accounts.service.example";
        // The result is the base followed by /member-account-facade/myaccount/recovery, with each
        // segment supplying its own leading slash.
        StringBuilder accountFacade = outer.append(inner.append(baseUrl).append("/member-account-facade").toString());
        this.url = accountFacade.append("/myaccount/recovery").toString();
        this.headersProvider = new BearerAuthHeaderFactory(this);
        // The double cast through raw Function0 is needed because the supplier's declared type is
        // not Function0 of s0.
        this.bodyProvider = (Function0<s0>)(Function0)(EmptyPairSupplier.INSTANCE);
    }
}
