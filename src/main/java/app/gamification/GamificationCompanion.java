/*
 * Holds one shared instance with no state, reachable as GamificationPresenter.Companion.
 */
package app.gamification;

public final class GamificationCompanion {
    public static final GamificationCompanion INSTANCE = new GamificationCompanion();
}
