/*
 * Marker interface with no methods or constants.
 */
package app.gamification.definition;

public interface BadgeListener {
}
