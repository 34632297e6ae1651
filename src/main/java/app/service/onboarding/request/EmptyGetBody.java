/*
 * A singleton body supplier for the onboarding GET. Each call to b returns a new y over two new,
 * empty name and value lists.
 */
package app.service.onboarding.request;

import java.util.ArrayList;

import r.v.b.a;
import r.v.c.l_2;

import u.y;

public final class EmptyGetBody extends l_2 implements a {
    public static final EmptyGetBody INSTANCE = new EmptyGetBody();

    public EmptyGetBody() {
        super(0);
    }

    @Override
    public Object b() {
        ArrayList<String> names = new ArrayList<>();
        ArrayList<String> values = new ArrayList<>();
        return new y(names, values);
    }
}
