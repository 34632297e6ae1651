/*
 * Two reward kinds, special and recurring, with no fields.
 */
package gamification.reward;

public enum RewardType {
    SPECIAL,
    RECURRING
}
