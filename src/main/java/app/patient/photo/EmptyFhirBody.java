/*
 * A shared singleton whose b builds a new y from two fresh, empty name and value lists on every
 * call, keeping no state between calls.
 */
package app.patient.photo;

import java.util.ArrayList;

import r.v.b.a;
import r.v.c.l_2;

import u.y;

public final class EmptyFhirBody extends l_2 implements a {
    public static final EmptyFhirBody INSTANCE = new EmptyFhirBody();

    public EmptyFhirBody() {
        super(0);
    }

    @Override
    public Object b() {
        ArrayList<String> names = new ArrayList<>();
        ArrayList<String> values = new ArrayList<>();
        return new y(names, values);
    }
}
