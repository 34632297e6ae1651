/*
 * Stateless singleton exposed as ParticipationProvider.Companion.
 */
package gamification.participation;

public final class ParticipationDefaults {
    
    public static final ParticipationDefaults instance = new ParticipationDefaults();
}
