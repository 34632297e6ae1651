/*
 * Empty holder class whose constructor ignores its marker argument.
 */
package app.gamification.definition;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class BadgeDefaults {
    
    public BadgeDefaults(DefaultConstructorMarker marker) {
    }
}
