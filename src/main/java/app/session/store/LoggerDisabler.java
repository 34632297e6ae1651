/*
 * Same shape as LoggerConfigurer: j() casts its argument to Logger, leaves the logger untouched,
 * and returns r.n_2.a.
 */
package app.session.store;

import java.util.logging.Logger;

public final class LoggerDisabler extends r.v.c.l_2 implements r.v.b.l_2 {
   public static final LoggerDisabler INSTANCE = new LoggerDisabler();

   public LoggerDisabler() {
      super(1);
   }

   @Override
   public Object j(Object value) {
      // A wrong argument type fails here with ClassCastException.
      Logger logger = (Logger) value;
      return r.n_2.a;
   }
}
