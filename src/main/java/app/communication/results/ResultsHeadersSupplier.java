/*
 * Builds the headers for a ResultsBundleRequest when b() is called: a bearer Authorization pair
 * from the request's token, plus X-Target-System set to the fixed value R4.
 */
package app.communication.results;

import r.v.c.l_2;

import okhttp3.Headers;

public final class ResultsHeadersSupplier extends l_2 implements r.v.b.a {
   public final ResultsBundleRequest request;

   public ResultsHeadersSupplier(ResultsBundleRequest request) {
      super(0);
      this.request = request;
   }

   @Override
   public Object b() {
      String accessToken = this.request.accessToken;
      String[] values = new String[]{"Authorization", "Bearer " + accessToken, "X-Target-System", "R4"};
      return Headers.of(values);
   }
}
