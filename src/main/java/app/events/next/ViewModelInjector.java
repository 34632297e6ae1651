/*
 * Defers creation of a NextEventsContract until b is called: the stored callbacks go to b.q, and
 * the result's get is asked for that class with the stored qualifier and parameters.
 */
package app.events.next;

import android.content.ComponentCallbacks;

import r.v.c.l_2;

import s.b.j.b;

/**
 * Resolves the [NextEventsContract] from the dependency container
 */
public final class ViewModelInjector extends l_2 implements r.v.b.a {
	public final r.v.b.a parameters;
	public final ComponentCallbacks callbacks;
	public final w.d.b.k.a qualifier;

	@Override
	public final Object b() {
		ComponentCallbacks componentCallbacks = callbacks;
		w.d.b.k.a koinQualifier = qualifier;
		r.v.b.a koinParameters = parameters;
		// Each call to b does a new lookup; whether it returns the same instance depends on how
		// the type is registered.
		return b.q(componentCallbacks).get(r.v.c.u_2.a(NextEventsContract.class), koinQualifier, koinParameters);
	}


	/**
	 * @param callbacks  [ComponentCallbacks]
	 * @param qualifier  [w.d.b.k.a]
	 * @param parameters [r.v.b.a]
	 */
	public ViewModelInjector(
			ComponentCallbacks callbacks,
			w.d.b.k.a qualifier,
			r.v.b.a parameters
	) {
		super(0);
		this.callbacks = callbacks;
		this.qualifier = qualifier;
		this.parameters = parameters;
	}

}
