/*
 * Logging-enabled contract for saving a user activity under a key, as a Kotlin suspend call that
 * returns Unit.
 */
package app.scoring;

import app.logging.api.Logging;

public interface ScoringService extends Logging {
    Companion Companion = app.scoring.Companion.INSTANCE;

    Object saveUserActivity(String key, at.valnetix.blooddonor.app.core.service.scoring.model.UserActivityModel userActivity, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);
}
