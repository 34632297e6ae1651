/*
 * Shows the given text as the error of an EditText kept as a plain Object. j casts both the target
 * and the text, so other types throw ClassCastException.
 */
package app.common.result.ui;

import android.widget.EditText;

import r.n_2;

public final class EditTextErrorSetter extends r.v.c.l_2 implements r.v.b.l_2 {
    public final Object target;

    public EditTextErrorSetter(Object target) {
        super(1);
        this.target = target;
    }

    @Override
    public Object j(Object text) {
        ((EditText) this.target).setError((String) text);

        return n_2.a;
    }
}
