/*
 * Holds no state; its constructor accepts a DefaultConstructorMarker and ignores it.
 */
package app.events.next;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ConstructorMarker {
    public ConstructorMarker(DefaultConstructorMarker marker) {}
}
