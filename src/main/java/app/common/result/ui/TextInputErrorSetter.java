/*
 * Sets the given text as the error of a TextInputLayout held as a plain Object. j casts both the
 * target and the text, so other types throw ClassCastException.
 */
package app.common.result.ui;

import com.google.android.material.textfield.TextInputLayout;

import r.n_2;

public final class TextInputErrorSetter extends r.v.c.l_2 implements r.v.b.l_2 {
    public final Object target;

    public TextInputErrorSetter(Object target) {
        super(1);
        this.target = target;
    }

    @Override
    public Object j(Object text) {
        ((TextInputLayout) this.target).setError((String) text);
        return n_2.a;
    }
}
