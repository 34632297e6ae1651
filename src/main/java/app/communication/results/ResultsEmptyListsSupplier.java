/*
 * Body supplier for ResultsBundleRequest: each b() call returns a new y built from two fresh empty
 * string lists.
 */
package app.communication.results;

import java.util.ArrayList;

import r.v.c.l_2;

import u.y;

public final class ResultsEmptyListsSupplier extends l_2 implements r.v.b.a {
   public static final ResultsEmptyListsSupplier INSTANCE = new ResultsEmptyListsSupplier();

   public ResultsEmptyListsSupplier() {
      super(0);
   }

   @Override
   public Object b() {
      return new y(new ArrayList<String>(), new ArrayList<String>());
   }
}
