/*
 * Provides a one-argument function that returns an Event's date(), with one shared instance kept
 * in INSTANCE.
 */
package app.nextevents.service;

import at.valnetix.blooddonor.app.core.service.nextevents.model.Event;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

public final class EventDateSelector extends Lambda implements Function1 {

    public static final EventDateSelector INSTANCE;

    static {
        INSTANCE = new EventDateSelector();
    }

    public EventDateSelector() {
        // Arity 1 matches the single Event argument that invoke casts and reads.
        super(1);
    }

    @Override
    public Object invoke(
            Object obj
    ) {
        Event it = (Event) obj;
        return it.date();
    }

}
