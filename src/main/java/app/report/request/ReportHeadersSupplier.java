/*
 * Builds the ReportRequest headers on demand: a bearer Authorization pair plus System-OID and
 * Donation-ID, copied from the request.
 */
package app.report.request;

import r.v.c.l_2;

import okhttp3.Headers;

public final class ReportHeadersSupplier extends l_2 implements r.v.b.a {
   public final ReportRequest request;

   public ReportHeadersSupplier(ReportRequest request) {
      super(0);
      this.request = request;
   }

   @Override
   public Object b() {
      String accessToken = this.request.accessToken;
      // Headers.of rejects a null name or value, so a null systemOid or donationId fails here; a
      // null token only becomes Bearer null.
      String[] values = new String[]{"Authorization", "Bearer " + accessToken, "System-OID", this.request.systemOid, "Donation-ID", this.request.donationId};
      return okhttp3.Headers.of(values);
   }
}
