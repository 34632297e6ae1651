/*
 * Builds the headers for a ResultsDocumentRequest only when b() is called: a single Authorization
 * pair with the request's access token as a bearer value.
 */
package app.communication.results;

import r.v.c.l_2;

import okhttp3.Headers;

public final class DocumentHeadersSupplier extends l_2 implements r.v.b.a {
   public final ResultsDocumentRequest request;

   public DocumentHeadersSupplier(ResultsDocumentRequest request) {
      super(0);
      this.request = request;
   }

   @Override
   public Object b() {
      String accessToken = this.request.accessToken;
      // Headers.of reads the array as alternating names and values; a null token becomes the text
      // Bearer null.
      String[] values = new String[]{"Authorization", "Bearer " + accessToken};
      return Headers.of(values);
   }
}
