/*
 * Defers creation of an EventDetailsPresenter until b is called: the stored callbacks go to b.q,
 * and the result's get is asked for that class with the stored qualifier and parameters.
 */
package app.events.details;

import android.content.ComponentCallbacks;

import r.v.b.a;

import s.b.j.b;

/**
 * Resolves the [EventDetailsPresenter] from the dependency container
 */
public final class PresenterInjector extends r.v.c.l_2 implements a {
	public final a parameters;
	public final ComponentCallbacks callbacks;
	public final w.d.b.k.a qualifier;

	@Override
	public final Object b() {
		ComponentCallbacks componentCallbacks = callbacks;
		w.d.b.k.a koinQualifier = qualifier;
		a koinParameters = parameters;
		// Each call to b does a new lookup; whether it returns the same instance depends on how
		// the type is registered.
		return b.q(componentCallbacks).get(r.v.c.u_2.a(EventDetailsPresenter.class), koinQualifier, koinParameters);
	}


	/**
	 * @param callbacks  [ComponentCallbacks]
	 * @param qualifier  [w.d.b.k.a]
	 * @param parameters [a]
	 */
	public PresenterInjector(
			ComponentCallbacks callbacks,
			w.d.b.k.a qualifier,
			a parameters
	) {
		super(0);
		this.callbacks = callbacks;
		this.qualifier = qualifier;
		this.parameters = parameters;
	}

}
