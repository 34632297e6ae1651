/*
 * Enumerates three feed item kinds; declaration order fixes their ordinal values.
 */
package app.core.model.notification;

public enum FeedItemType {
    LIST,
    NOTIFICATION,
    EVENT;
}
