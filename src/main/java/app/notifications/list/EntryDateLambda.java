/*
 * Parses an entry's resource date into a LocalDateTime, using a pattern that carries milliseconds
 * and a zone offset.
 */
package app.notifications.list;

import at.valnetix.blooddonor.app.core.service.results.list.model.Entry;
import at.valnetix.blooddonor.app.core.service.results.list.model.Resource;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EntryDateLambda extends Lambda implements Function0 {
   public final Entry entry;

   public EntryDateLambda(Entry entry) {
      super(0);
      this.entry = entry;
   }

   @Override
   public Object invoke() {
      Resource resource;
      String date;
      if (entry != null && (resource = entry.getResource()) != null) {
        date = resource.getDate();
      } else {
        date = null;
      }

      // The offset, such as +01:00 or Z, must be present for the pattern to match, yet only the
      // written local date and time are kept.
      return LocalDateTime.parse(date, DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSXXX"));
   }
}
