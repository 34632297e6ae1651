/*
 * Singleton whose INSTANCE is exposed as ScoringService.Companion.
 */
package app.scoring;

public final class Companion {
    public static final Companion INSTANCE = new Companion();
}
