package app.events.next;

import r.v.c.h;

public final class ConstructorMarker {
    /**
     * The argument is ignored and the class carries no state.
     */
    public ConstructorMarker(h marker) {}
}
