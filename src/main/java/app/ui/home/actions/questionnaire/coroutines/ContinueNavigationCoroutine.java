/*
 * Suspend lambda that finishes the questionnaire start. It settles a destination in a shared Ref,
 * navigates the presenter's host there if one exists, and then reports success on the
 * ScopedResponse. The Ref arrives from ContinueNavigationLambda already holding the questionnaire
 * destination, and when animate is false it is overwritten with region selection. invoke and
 * invokeSuspend run the same steps, and create passes every captured value, including the same Ref
 * instance, to a new coroutine.
 */
package app.ui.home.actions.questionnaire.coroutines;

import k.a.a.a.m_2;

import app.common.result.ScopedResponse;
import app.navigation.Destinations;
import app.navigation.NavigationHost;
import app.ui.navigation.tags.state.Countable;

import o.e.c.a.g0.s0;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

import kotlinx.coroutines.CoroutineScope;

public final class ContinueNavigationCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * When false, the questionnaire destination is replaced by region selection before navigating.
     */
    public final boolean animate;
    public final QuestionnairePresenterImpl presenter;
    /**
     * Shared mutable holder, so the overwrite below is also seen by whoever created the Ref.
     */
    public final Ref.ObjectRef<kotlin.Lazy<Countable>> resultRef;
    public final ScopedResponse<Unit, Unit> callback;

    public ContinueNavigationCoroutine(boolean animKey, QuestionnairePresenterImpl presenter,
                                       Ref.ObjectRef<kotlin.Lazy<Countable>> result, ScopedResponse<Unit, Unit> callback,
                                       Continuation<? super ContinueNavigationCoroutine> $completion) {

        super(2, (Continuation) $completion);
        this.animate = animKey;
        this.presenter = presenter;
        this.resultRef = result;
        this.callback = callback;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> $completion) {
        return (Continuation<Unit>) (Continuation) (new ContinueNavigationCoroutine(this.animate, this.presenter,
                this.resultRef, this.callback, (Continuation) $completion));
    }

    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        CoroutineScope appCoroutineScope = (CoroutineScope) coroutineScope;
        Continuation completion = (Continuation) continuation;
        boolean animKey = this.animate;
        QuestionnairePresenterImpl presenter = this.presenter;
        Ref.ObjectRef<kotlin.Lazy<Countable>> result = this.resultRef;
        ScopedResponse<Unit, Unit> callback = this.callback;

        if (completion != null) {
            completion.getContext();
        }

        s0.T0(Unit.INSTANCE);

        // Example: animate false makes element regionSelection, so the host navigates there. With
        // animate true, element keeps the destination the caller preset.
        if (!animKey) {
            result.element = Destinations.INSTANCE.regionSelection;
        }

        m_2.j1(presenter);
        NavigationHost host = m_2.w1(presenter);
        if (host != null) {
            m_2.u1(host, result.element, null, null, 6, null);
        }

        // Success is reported even when the host is null and no navigation happened.
        callback.success(null);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        s0.T0($result);

        boolean animate = this.animate;
        Ref.ObjectRef<kotlin.Lazy<Countable>> result = this.resultRef;

        if (!animate) {
            result.element = Destinations.INSTANCE.regionSelection;
        }

        QuestionnairePresenterImpl presenter = this.presenter;
        m_2.j1(presenter);
        NavigationHost host = m_2.w1(this.presenter);
        if (host != null) {
            // The Ref is read after the possible overwrite above, so the order of these two steps
            // decides the destination.
            m_2.u1(host, this.resultRef.element, null, null, 6, null);
        }

        this.callback.success(null);
        return Unit.INSTANCE;
    }
}
