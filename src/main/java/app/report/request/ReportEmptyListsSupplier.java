/*
 * Body supplier for ReportRequest: each b() call builds a new y from two fresh empty string lists.
 */
package app.report.request;

import java.util.ArrayList;

import r.v.c.l_2;

import u.y;

public final class ReportEmptyListsSupplier extends l_2 implements r.v.b.a {
   public static final ReportEmptyListsSupplier INSTANCE = new ReportEmptyListsSupplier();

   public ReportEmptyListsSupplier() {
      super(0);
   }

   @Override
   public Object b() {
      return new y(new ArrayList<String>(), new ArrayList<String>());
   }
}
