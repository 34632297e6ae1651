/*
 * Holds the single instance that TokenManager exposes as Companion; it declares nothing else.
 */
package app.session.store;

public final class TokenManagerCompanion {
   public static final TokenManagerCompanion INSTANCE = new TokenManagerCompanion();
}
