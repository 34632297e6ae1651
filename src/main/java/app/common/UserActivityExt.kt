package app.common

import app.scoring.ScoringService
import app.scoring.UserActivityStorageImpl
import at.valnetix.blooddonor.app.core.service.scoring.model.UserActivityModel

/** The user's activity as the scoring storage keeps it; null for another storage. */
suspend fun ScoringService.getUserActivity(): UserActivityModel? = (this as? UserActivityStorageImpl)?.readUserActivity()
