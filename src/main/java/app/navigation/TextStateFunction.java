/*
 * One-argument function, shared through INSTANCE, that wraps a string in a TextStateSupplier and
 * returns the result of passing that supplier to s0.q0.
 */
package app.navigation;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import o.e.c.a.g0.s0;

public final class TextStateFunction extends Lambda implements Function1 {
    public static final TextStateFunction INSTANCE = new TextStateFunction();

    public TextStateFunction() {
        super(1);
    }

    @Override
    public Object invoke(Object value) {
        String text = (String) value;
        return s0.q0(new TextStateSupplier(text));
    }
}
