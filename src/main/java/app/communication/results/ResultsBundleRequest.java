package app.communication.results;

import app.network.endpoint.Endpoints;
import net.velraria.request.HttpMethod;
import net.velraria.request.RequestSpec;

import okhttp3.Headers;
import u.s0;

public final class ResultsBundleRequest implements RequestSpec {
   public final String accessToken;
   public final r.v.b.a<s0> body;
   public final r.v.b.a<Headers> headers;
   public final HttpMethod method;
   public final String url;

   public ResultsBundleRequest(String accessToken) {
      this.accessToken = accessToken;
      this.method = HttpMethod.GET;
      // initialises the endpoint configuration
      Endpoints endpoints = Endpoints.placeholder;
      // The whole query, including format and sort order, is a fixed literal. Only the access
      // token differs between instances.
      this.url = "https://fhir.donor-portal.example" + "/app-gateway/fhir/DocumentReference?patient.identifier=me_&_format=json&_sort=-indexed";
      // The supplier reads accessToken only when b runs, so accessToken must be assigned first, as
      // it is above.
      this.headers = (r.v.b.a)(new ResultsHeadersSupplier(this));
      this.body = (r.v.b.a)ResultsEmptyListsSupplier.INSTANCE;
   }

   @Override
   public r.v.b.a<s0> getBody() {
      return this.body;
   }

   @Override
   public r.v.b.a<Headers> getHeaders() {
      return this.headers;
   }

   @Override
   public HttpMethod getMethod() {
      return this.method;
   }

   @Override
   public String getUrl() {
      return this.url;
   }
}
