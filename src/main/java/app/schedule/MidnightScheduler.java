/*
 * Computes the delay from now until the next midnight, in seconds. It keeps a WorkManager fetched
 * once from the context at construction. The logging methods delegate to AppUtilsKt.
 */
package app.schedule;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.content.Context;

import app.logging.api.Logging;

import java.time.LocalTime;
import java.time.OffsetDateTime;
import java.util.logging.Logger;

import androidx.work.WorkManager;

import r.n_2;
import r.v.b.l_2;

import kotlinx.coroutines.CoroutineScope;

import app.common.AppUtilsKt;

public final class MidnightScheduler implements LoggingWorkScheduler
{
    public static final MidnightSchedulerCompanion Companion = new MidnightSchedulerCompanion(null);
    public final Context context;
    public final WorkManager workManager;
    
    /**
     * The scope parameter is not stored.
     */
    public MidnightScheduler(final Context context, final CoroutineScope scope) {
        super();
        this.context = context;
        this.workManager = WorkManager.getInstance(context);
    }

    @Override
    public Logger loggerFor(final Class<? extends Logging> type) {
        return AppUtilsKt.loggerFor(type);
    }

    @Override
    public Logger logger() {
        return AppUtilsKt.logger(this);
    }

    @Override
    public void log(final String message, final Function1<? super Logger, Unit> block) {
        AppUtilsKt.log(this, message, block);
    }
    
    public final long secondsUntilMidnight() {
        final OffsetDateTime now = OffsetDateTime.now();
        // Midnight is built from tomorrow's date with the current UTC offset. For example, at
        // 22:30:15 the result is 86400 - 81015 = 5385 seconds. Because today's offset is reused,
        // midnight is measured in that offset even if the offset changes overnight.
        return OffsetDateTime.of(now.toLocalDate().plusDays(1L), LocalTime.of(0, 0), now.getOffset()).toEpochSecond() - now.toEpochSecond();
    }

    /** The step counter reset's first delay in seconds: the time left until midnight. */
    public final long getInitialDelay() {
        return secondsUntilMidnight();
    }
}
