/*
 * Contract for suspending URL string lookups, combined with the Logging behaviour.
 */
package app.core.usecase.link;

import app.logging.api.Logging;

import kotlin.coroutines.Continuation;

public interface LinkProvider extends Logging {
    public Object fetchUrl(Continuation<? super String> $completion);
}
