/*
 * Mutable progress holder: starting count null until set, completion false.
 */
package at.valnetix.blooddonor.app.core.service.gamification.add.model

import androidx.annotation.Keep

@Keep
data class StepCountModel(
    var startingPointCount: Int? = null,
    var isCompleted: Boolean = false
)
