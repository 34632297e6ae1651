/*
 * Produces the display text for a notification's sent date. It first tries ViewUtils.resolve with
 * a LocalDateParser2. When that yields null, it parses a UTC timestamp and formats it as
 * day.month.year hours:minutes in local time. If both attempts fail, the raw sent string is
 * returned unchanged.
 */
package app.notifications.list;

import at.valnetix.blooddonor.app.core.service.notifications.model.NotificationModelFromBackend;

import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.TemporalAccessor;
import java.util.logging.Level;

import app.common.AppUtilsKt;
import app.common.result.ui.LocalDateParser2;
import app.common.result.ui.LoggerHolder;
import app.common.result.ui.ViewUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FormattedSentDateLambda extends Lambda implements Function0 {
   public final NotificationModelFromBackend.NotificationModelFromBackendItem item;

   public FormattedSentDateLambda(NotificationModelFromBackend.NotificationModelFromBackendItem item) {
      super(0);
      this.item = item;
   }

   @Override
   public Object invoke() {
     String sentDate = this.item.getSent();
      String formattedDate = (String)ViewUtils.resolve(new LocalDateParser2(sentDate));
      if (formattedDate == null) {
            try {
               DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'");
               // The pattern needs a literal trailing Z and no fraction of a second; any other
               // shape throws and lands in the catch, which leaves the result null.
               TemporalAccessor hackedNowDate = formatter.parse(sentDate);
               DateTimeFormatter outputFormatter = DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm");
               // Shifts the UTC time by the device's current offset.
               long offset = OffsetDateTime.now().getOffset().getTotalSeconds();
               // With a current offset of +02:00 the shift is 7200 seconds, so a sent time of
               // 10:00 Z prints as 12:00, and the date rolls over when the shift crosses midnight.
               formattedDate = outputFormatter.format(LocalDateTime.from(hackedNowDate).plusSeconds(offset));
            } catch (Throwable error) {
               AppUtilsKt.logger(LoggerHolder.INSTANCE);
               Level level = Level.WARNING;
               formattedDate = null;
            }

            if (formattedDate == null) {
               return sentDate;
            }
      }

      return formattedDate;
   }
}
