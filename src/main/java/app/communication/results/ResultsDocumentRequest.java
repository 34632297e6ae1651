/*
 * Describes a GET request to a URL supplied by the caller. Its headers come from a
 * DocumentHeadersSupplier that reads accessToken, and its body supplier is the shared
 * DocumentEmptyListsSupplier.
 */
package app.communication.results;

import net.velraria.request.HttpMethod;
import net.velraria.request.RequestSpec;

import okhttp3.Headers;
import u.s0;

public final class ResultsDocumentRequest implements RequestSpec {
   public final String accessToken;
   public final r.v.b.a<s0> body;
   public final r.v.b.a<Headers> headers;
   public final HttpMethod method;
   public final String url;

   public ResultsDocumentRequest(String accessToken, String url) {
      this.accessToken = accessToken;
      // The URL is stored exactly as given, with no base prefix and no check, so a null url is
      // returned unchanged by getUrl.
      this.url = url;
      this.method = HttpMethod.GET;
      // The supplier gets this before body is assigned, but it reads accessToken only when b()
      // runs.
      this.headers = (r.v.b.a)(new DocumentHeadersSupplier(this));
      this.body = (r.v.b.a)DocumentEmptyListsSupplier.INSTANCE;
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
