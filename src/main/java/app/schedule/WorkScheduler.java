package app.schedule;

import app.logging.api.Logging;

import java.time.Duration;

import r.n_2;

/**
 * D is the payload each implementation casts to; scheduleWork returns the ID string that
 * cancelWork takes back.
 */
public interface WorkScheduler<D, T> extends Logging
{
    Object cancelWork(final String workId, final r.s.e<? super n_2> continuation);
    
    Object scheduleWork(final D data, final Duration delay, final r.s.e<? super String> continuation);
}
