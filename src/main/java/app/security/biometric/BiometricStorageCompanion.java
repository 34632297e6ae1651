/*
 * Empty companion type whose only constructor takes a Kotlin default-constructor marker.
 */
package app.security.biometric;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class BiometricStorageCompanion {
    public BiometricStorageCompanion(DefaultConstructorMarker marker) {
    }
}
