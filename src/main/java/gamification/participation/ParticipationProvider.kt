/*
 * A single suspending read of the user's participation status as a nullable String, so callers
 * must call it from a coroutine.
 */
package gamification.participation

/**
 * Whether the user takes part in gamification. (Kotlin form of ParticipationProvider.java, whose
 * Java interface cannot declare the suspend member its implementer overrides.)
 */
interface ParticipationProvider {

    suspend fun getCachedParticipationStatus(): String?
}
