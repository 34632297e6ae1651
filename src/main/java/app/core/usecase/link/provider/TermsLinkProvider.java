/*
 * Supplies one fixed link string as a LinkProvider. fetchUrl completes immediately with that
 * value, and the logging methods delegate to AppUtilsKt helpers.
 */
package app.core.usecase.link.provider;

import java.util.logging.Logger;

import app.common.AppUtilsKt;

import app.core.usecase.link.LinkProvider;
import app.logging.api.Logging;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class TermsLinkProvider implements LinkProvider {
   @Override
   public Logger classLogger(Class<? extends Logging> type) {
      return AppUtilsKt.loggerFor(type);
   }

   @Override
   public Logger logger() {
      return AppUtilsKt.logger(this);
   }

   @Override
   public void log(String message, Function1<? super Logger, Unit> block) {
      AppUtilsKt.log(this, message, block);
   }

   @Override
   public Object fetchUrl(Continuation<? super String> $completion) {
      // Returning the value directly means the call never suspends. The continuation goes unused,
      // and each call produces an identical string.
      return "https://www.donor-portal.example/app-nutzungsbedingungen";
   }
}
