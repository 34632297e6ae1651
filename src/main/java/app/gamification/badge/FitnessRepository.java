/*
 * Starts fitness badge checks. fetchFitnessStatus builds a dated key and sends it, with the fixed
 * type FITNESS, to queryFitnessStatus. queryFitnessStatus wraps an AddBadgeJob in
 * ViewUtils.runSuspendCatching and hands back that call's result to the suspending caller. The job
 * receives this repository, whose public final fields expose the converter, the HTTP client and
 * the token service. Logging calls delegate to AppUtilsKt.
 */
package app.gamification.badge;

import java.util.logging.Logger;

import app.logging.api.Logging;
import app.common.result.ui.ViewUtils;
import app.communication.http.HttpClient;
import app.session.store.TokenServiceContract;
import app.json.JsonConverter;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

import app.common.AppUtilsKt;

public final class FitnessRepository implements FitnessListener, Logging {
    public final JsonConverter remote;
    
    public final HttpClient local;
    
    public final TokenServiceContract preferences;
    
    public FitnessRepository(JsonConverter jsonConverter, HttpClient httpClient, TokenServiceContract tokenService) {
        this.remote = jsonConverter;
        this.local = httpClient;
        this.preferences = tokenService;
    }
    
    public final Object queryFitnessStatus(String badgeType, String badgeKey, long timestamp, Continuation<? super Boolean> continuation) {
        // AddBadgeJob takes timestamp, key and type in reverse parameter order. Its own
        // continuation slot is null, and the caller's continuation goes to runSuspendCatching
        // instead.
        return ViewUtils.runSuspendCatching(new AddBadgeJob(this, timestamp, badgeKey, badgeType, (Continuation) null), continuation);
    }
    
    public Object fetchFitnessStatus(long timestamp, Continuation<? super Boolean> continuation) {
        // The key is the prefix FITNESS- followed by whatever ViewUtils.formatCompactDate returns
        // for this timestamp.
        return queryFitnessStatus("FITNESS", "FITNESS-" + ViewUtils.formatCompactDate(timestamp), timestamp, continuation);
    }
    
    @Override
    public Logger loggerFor(java.lang.Class<? extends Logging> cls) {
        return AppUtilsKt.loggerFor(cls);
    }
    
    @Override
    public Logger logger() {
        return AppUtilsKt.logger(this);
    }
    
    @Override
    public void log(java.lang.String message, Function1<? super java.util.logging.Logger, Unit> block) {
        AppUtilsKt.log(this, message, block);
    }
    
    public static final FitnessDefaults Companion = new FitnessDefaults((DefaultConstructorMarker) null);
}
