package app.gamification.badge

/**
 * Sends activity badges (FITNESS, SHARENCARE, MEETNGREET) to the server; FitnessRepository
 * implements it. (Kotlin form of FitnessListener.java, whose empty Java interface cannot declare
 * the suspend members its callers use.)
 */
interface FitnessListener {

    suspend fun queryFitnessStatus(badgeType: String, badgeKey: String, timestamp: Long): Boolean?

    suspend fun fetchFitnessStatus(timestamp: Long): Boolean?
}
