/*
 * Describes a GET request for a donation report at a fixed URL. The donation id and system OID
 * travel only as headers, which ReportHeadersSupplier builds lazily from this object. The body
 * supplier is the shared ReportEmptyListsSupplier.
 */
package app.report.request;

import app.network.endpoint.Endpoints;
import net.velraria.request.HttpMethod;
import net.velraria.request.RequestSpec;

import okhttp3.Headers;
import u.s0;

public final class ReportRequest implements RequestSpec {
   public final String accessToken;
   public final r.v.b.a<s0> body;
   public final String donationId;
   public final r.v.b.a<Headers> headers;
   public final HttpMethod method;
   public final String systemOid;
   public final String url;

   public ReportRequest(String accessToken, String donationId, String systemOid) {
      this.accessToken = accessToken;
      // Neither identifier is checked here, so a null one shows up only when the headers are
      // built.
      this.donationId = donationId;
      this.systemOid = systemOid;
      this.method = HttpMethod.GET;
      // initialises the endpoint configuration
      Endpoints endpoints = Endpoints.placeholder;
      // The URL carries no identifier, so every ReportRequest points at the same address and
      // differs only in its headers.
      this.url = "https://integration.donor-portal.example" + "/retrieveReport/";
      this.headers = (r.v.b.a)(new ReportHeadersSupplier(this));
      this.body = (r.v.b.a)ReportEmptyListsSupplier.INSTANCE;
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
