/*
 * Supplier that, on each call to b, asks the object b.q returns for the stored component for a
 * RegisterPresenter instance, passing the qualifier and parameters given at construction.
 */
package app.ui.register;

import android.content.ComponentCallbacks;

import r.v.b.a;
import r.v.c.u_2;

import s.b.j.b;

public final class RegisterPresenterProvider extends r.v.c.l_2
        implements a {
   public final ComponentCallbacks component;
   public final w.d.b.k.a qualifier;
   public final a parameters;

    public RegisterPresenterProvider(ComponentCallbacks callbacks, w.d.b.k.a qualifier, a parameters) {
        super(0);
        this.component = callbacks;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }
    @Override
    public final Object b() {
        ComponentCallbacks callbacks = this.component;
        w.d.b.k.a qualifier = this.qualifier;
        a parameters = this.parameters;
        // No result is kept here, so repeated calls repeat the lookup.
        return b.q(callbacks).get(u_2.a(RegisterPresenter.class), qualifier, parameters);
    }
}
