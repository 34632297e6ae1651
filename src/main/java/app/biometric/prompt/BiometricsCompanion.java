/*
 * Holds no state; BiometricsPresenterImpl.Companion is its only instance, built with a null
 * marker.
 */
package app.biometric.prompt;

public final class BiometricsCompanion {

    public BiometricsCompanion(kotlin.jvm.internal.DefaultConstructorMarker marker) {}
}
