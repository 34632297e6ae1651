/*
 * A shared stateless supplier whose b() builds a fresh y from two new empty string lists on each
 * call; RetrieveRecoveryKeyRequest uses it as its body.
 */
package account.recovery.request;

import java.util.ArrayList;

import r.v.c.l_2;

import u.y;

public final class EmptyHeadersFactory extends l_2 implements r.v.b.a {
    public static final EmptyHeadersFactory INSTANCE = new EmptyHeadersFactory();

    @Override
    public Object b() {
        return new y(new ArrayList<String>(), new ArrayList<String>());
    }

    public EmptyHeadersFactory() {
        super(0);
    }
}
