/*
 * Empty holder class whose constructor ignores its marker argument.
 */
package app.gamification.badge;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class FitnessDefaults {
    
    public FitnessDefaults(DefaultConstructorMarker marker) {
    }
}
