/*
 * Orders result entries by their parsed resource date. For each side it builds an EntryDateLambda,
 * resolves it through ViewUtils, and hands both dates to s0.x.
 */
package app.notifications.list;

import at.valnetix.blooddonor.app.core.service.results.list.model.Entry;

import java.time.LocalDateTime;
import java.util.Comparator;

import app.common.result.ui.ViewUtils;
import o.e.c.a.g0.s0;

// Compares entries by the date of their resource, second argument first.
public final class EntryDateComparator<T> implements Comparator {

  @Override
  public final int compare(Object first, Object second) {
    // Both dates are parsed again on every comparison, and nothing is cached between calls.
    Entry secondEntry = (Entry) second;
    LocalDateTime secondDate = (LocalDateTime) ViewUtils.resolve(new EntryDateLambda(secondEntry));
    Entry firstEntry = (Entry) first;
    return s0.x(
        secondDate,
        (LocalDateTime) ViewUtils.resolve(new EntryDateLambda(firstEntry)));
  }
}
