/*
 * Holds mutable user activity flags, a Long last-login time and an Int score.
 */
package at.valnetix.blooddonor.app.core.service.scoring.model

import androidx.annotation.Keep

@Keep
data class UserActivityModel(
    var hasRegistered : Boolean,
    var isVerified : Boolean,
    var clickedNever : Boolean,
    var lastTimeLoggedIn : Long,
    var currentScore : Int)
