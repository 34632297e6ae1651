/*
 * Marker interface with no methods; FitnessRepository implements it.
 */
package app.gamification.badge;

public interface FitnessListener {
    
}
