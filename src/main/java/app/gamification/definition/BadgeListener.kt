package app.gamification.definition

import at.valnetix.blooddonor.app.core.service.gamification.definition.model.BadgeDefinitionFromBackend

/**
 * Source of the badge definitions. (Kotlin form of BadgeListener.java, whose empty Java interface
 * cannot declare the suspend member its implementer overrides.)
 */
interface BadgeListener {

    suspend fun getBadgeDefinitions(): BadgeDefinitionFromBackend?
}
