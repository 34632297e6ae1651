/*
 * A stateless companion for MidnightScheduler; the constructor ignores its marker argument.
 */
package app.schedule;

public final class MidnightSchedulerCompanion
{
    public MidnightSchedulerCompanion(final kotlin.jvm.internal.DefaultConstructorMarker marker) {
    }
}
