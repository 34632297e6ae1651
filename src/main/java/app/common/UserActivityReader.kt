@file:JvmName("UserActivityReader")

package app.common

import app.scoring.ScoringService
import app.scoring.UserActivityStorageImpl
import at.valnetix.blooddonor.app.core.service.scoring.model.UserActivityModel

/**
 * The activity stored under "rating-score" (where UserActivityScorer saves it), or the storage's
 * default activity when nothing is stored yet; null when it cannot be parsed.
 */
fun ScoringService.getUserActivity(): UserActivityModel? = (this as UserActivityStorageImpl).let {
    it.jsonConverter.fromJson(it.prefs.getString("rating-score", null) ?: it.defaultJson, UserActivityModel::class.java)
}
