/*
 * Deferred lookup: each invoke passes the stored component, the class of
 * app.ui.user.edit.PersonalDataPresenter, the qualifier and the parameter supplier to b.q(...).get
 * and returns the result. The constructor only stores its arguments, so no lookup happens before
 * the first call.
 */
package app.ui.user.preview;

import android.content.ComponentCallbacks;

import app.ui.user.edit.PersonalDataPresenter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import s.b.j.b;

public final class InjectViewModelLambda extends Lambda implements Function0 {
    public final ComponentCallbacks $this_inject;
    public final w.d.b.k.a $qualifier;
    public final Function0 $parameters;

    /**
     * The qualifier and parameters arguments are stored as given.
     */
    public InjectViewModelLambda(ComponentCallbacks $this_inject, w.d.b.k.a qualifier, Function0 parameters) {
        super(0);
        this.$this_inject = $this_inject;
        this.$qualifier = qualifier;
        this.$parameters = parameters;
    }

    @Override
    public final Object invoke() {
        return b.q(this.$this_inject).get(r.v.c.u_2.a(PersonalDataPresenter.class), this.$qualifier, this.$parameters);
    }
}
