/*
 * Declares a marker type whose constructor accepts a DefaultConstructorMarker and ignores it.
 */
package app.nextevents.service;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ConstructorMarker {
    public ConstructorMarker(DefaultConstructorMarker defaultConstructorMarker) {
        super();
    }
}
