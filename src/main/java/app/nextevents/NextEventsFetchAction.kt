/*
 * Returns NextEvents from the runtime cache, falling back to the settings copy that
 * LoadOrRetrieveNextEventsAction writes.
 */
package app.nextevents

import at.valnetix.blooddonor.app.core.service.nextevents.model.NextEvents
import app.common.getCached

class NextEventsFetchAction(private val service: NextEventsCache) {

    suspend operator fun invoke(): NextEvents? {
        return service.getCached(service.rtNextEventsKey)
                ?: service.settings.getValue(service.nextEventsKey, NextEvents::class.java)
    }
}
