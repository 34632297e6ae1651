/*
 * Packs one intent and one callback into a two-argument coroutine block. a builds a fresh instance
 * bound to the given continuation, i builds one and runs m on it right away, and m passes the
 * stored intent to the stored callback once.
 */
package app.events.details;

import android.content.Intent;

import o.e.c.a.g0.s0;

import r.n_2;
import r.s.p.a.e;

/**
 * Coroutine that hands the intent to the callback
 */
@e(
		c = "at.valnetix.blooddonor.app.ui.events.details.EventDetailsPresenterImpl$appointmentReservationBundleHeader$1$1",
		f = "EventDetailsPresenterImpl.kt",
		l = {},
		m = "invokeSuspend")
public final class IntentDispatchCoroutine extends r.s.p.a.i implements r.v.b.p_2 {

	public final r.v.b.l_2<Intent, n_2> callback;
	public final Intent intent;

	@Override
	public final kotlin.coroutines.Continuation<n_2> a(
			Object obj,
			kotlin.coroutines.Continuation<?> continuation
	) {
		// Each call yields a new instance carrying the same callback and intent, and the first
		// argument is ignored, so the block can be started repeatedly.
		return (kotlin.coroutines.Continuation<n_2>) (kotlin.coroutines.Continuation) new IntentDispatchCoroutine(callback, intent, (kotlin.coroutines.Continuation) continuation);
	}

	@Override
	public Object i(Object p1, Object p2) {
		return ((IntentDispatchCoroutine) (kotlin.coroutines.Continuation) a(p1, (kotlin.coroutines.Continuation) p2)).m(n_2.a);
	}

	@Override
	public final Object m(Object obj) {
		s0.T0(obj);
		// The callback runs inside m, so it finishes before m returns.
		callback.j(intent);
		return n_2.a;
	}


	/**
	 * @param callback     [r.v.b.l_2<Intent, n_2>]
	 * @param intent       [Intent]
	 * @param continuation [kotlin.coroutines.Continuation]
	 */
	public IntentDispatchCoroutine(
			r.v.b.l_2<? super Intent, n_2> callback,
			Intent intent,
			kotlin.coroutines.Continuation<? super IntentDispatchCoroutine> continuation
	) {
		super(2, (kotlin.coroutines.Continuation) continuation);
		this.callback = (r.v.b.l_2<Intent, n_2>) callback;
		this.intent = intent;
	}

}
