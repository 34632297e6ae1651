/*
 * Interface with no methods, exposing only a shared Companion constant.
 */
package gamification.participation;

public interface ParticipationProvider {
    
    ParticipationDefaults Companion = ParticipationDefaults.instance;
}
