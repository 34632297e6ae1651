/*
 * Suspend lambda that, given a list of events, passes null to the error callback and navigates the
 * presenter's host to the next-events destination. If the list is null or no host is found, the
 * callback receives an exception instead. invoke runs the body directly with the given scope and
 * continuation. create makes a fresh instance that keeps the captured list, presenter and callback
 * and stores the scope argument, and invokeSuspend runs the same body on that instance.
 */
package app.ui.home.actions.coroutines;

import at.valnetix.blooddonor.app.core.service.nextevents.model.Event;

import java.util.List;

import k.a.a.a.m_2;

import app.navigation.Destinations;
import app.navigation.NavigationHost;

import o.e.c.a.g0.s0;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class NextEventsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create from its first argument, and read back in invokeSuspend.
     */
    public Object scope;
    public final List<Event> params;
    public final ActionsPresenter presenter;
    public final Function1<Throwable, Unit> onError;

    public NextEventsCoroutine(List<Event> list, ActionsPresenter presenter,
                               Function1<? super Throwable, Unit> function1,
                               Continuation<? super NextEventsCoroutine> $completion) {
        // Arity 2 matches Function2, which takes a scope and a continuation.
        super(2, (Continuation) $completion);
        this.params = list;
        this.presenter = presenter;
        this.onError = (Function1<Throwable, Unit>) function1;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> $completion) {

        NextEventsCoroutine coroutine = new NextEventsCoroutine(params, presenter, onError, (Continuation) $completion);
        coroutine.scope = obj;
        return (Continuation<Unit>) (Continuation) coroutine;
    }

    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        CoroutineScope appCoroutineScope = (CoroutineScope) coroutineScope;
        Continuation completion = (Continuation) continuation;

        List<Event> events = this.params;
        ActionsPresenter presenter = this.presenter;
        Function1<Throwable, Unit> onError = this.onError;

        if (completion != null) {
            completion.getContext();
        }
        s0.T0(Unit.INSTANCE);

        // Becomes true only once navigation has been requested, and it decides whether the failure
        // report below runs.
        boolean loaded = false;

        if (events != null) {
            m_2.j1(presenter);
            // Null is passed as the success signal before the host lookup. With a non-null list
            // but a null host, the callback therefore receives null first and then the exception.
            onError.invoke(null);

            NavigationHost host = m_2.w1(presenter);
            if (host != null) {
                m_2.u1(host, Destinations.INSTANCE.nextEvents, null, null, 6, null);
                loaded = true;
            }
        }

        // Example: events null leaves loaded false, so onError gets "Error loading next events".
        // An empty list is still non-null, so with a host present it counts as loaded and only
        // null is passed.
        if (!loaded) {
            onError.invoke(new Exception("Error loading next events"));
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        s0.T0($result);

        CoroutineScope appCoroutineScope = (CoroutineScope) this.scope;
        List<Event> params = this.params;
        boolean loaded = false;

        if (params != null) {
            m_2.j1(presenter);
            onError.invoke(null);

            NavigationHost host = m_2.w1(presenter);
            if (host != null) {
                m_2.u1(host, Destinations.INSTANCE.nextEvents, null, null, 6, null);
                loaded = true;
            }
        }

        if (!loaded) {
            onError.invoke(new Exception("Error loading next events"));
        }

        return Unit.INSTANCE;
    }
}
