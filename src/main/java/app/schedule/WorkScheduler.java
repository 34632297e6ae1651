/*
 * The contract shared by the file, preference and notification schedulers: scheduleWork yields a
 * work ID string that cancelWork later accepts.
 */
package app.schedule;

import app.logging.api.Logging;

import java.time.Duration;

import r.n_2;

public interface WorkScheduler<D, T> extends Logging
{
    Object cancelWork(final String workId, final kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);
    
    Object scheduleWork(final D data, final Duration delay, final kotlin.coroutines.Continuation<? super String> continuation);
}
