/*
 * Parses the cacheKey string as JSON into NextEvents. When that gives a value, it is stored under
 * rtNextEventsKey in the runtime cache and under nextEventsKey in settings with an eight-hour
 * duration. The parsed value or null is returned.
 */
package app.nextevents

import at.valnetix.blooddonor.app.core.service.nextevents.model.NextEvents
import app.common.storeCached
import java.time.Duration

class LoadOrRetrieveNextEventsAction(
        private val service: NextEventsCache,
        private val cacheKey: String
) {

    suspend operator fun invoke(): NextEvents? {
        return service.jsonParser
                .fromJson(cacheKey, NextEvents::class.java)
                .also {
                    it?.let {
                        service.apply {
                            storeCached(rtNextEventsKey, it)
                            settings.putValue(nextEventsKey, it, Duration.ofHours(8))
                        }
                    }
                }
    }
}
