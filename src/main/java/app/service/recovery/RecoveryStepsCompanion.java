/*
 * Holds one shared instance, created once in the static initializer; the class has no other
 * members.
 */
package app.service.recovery;

public final class RecoveryStepsCompanion
{
    public static final RecoveryStepsCompanion INSTANCE;

    static
    {
        RecoveryStepsCompanion companion = new RecoveryStepsCompanion();
        INSTANCE = companion;
    }
}
