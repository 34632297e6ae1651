/*
 * Empty companion placeholder, created by BadgeDetailsPresenterImpl's static initializer. It holds
 * no state.
 */
package app.ui.gamification.details.presenter;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CompanionMarker {
   public CompanionMarker(DefaultConstructorMarker marker) {
   }
}
