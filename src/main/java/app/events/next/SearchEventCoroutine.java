/*
 * Starts an event search in the background. m builds a SearchEventRequestCoroutine from the
 * captured force-reload flag, query, radius, south-west longitude and ScopedResponse. It passes
 * that coroutine to s0.o0 on the presenter's ioScope and stores the returned job in
 * presenter.searchJob. i first calls a to get a fresh copy tied to its continuation and then runs
 * m on that copy with n_2.a.
 */
package app.events.next;

import app.common.result.ScopedResponse;

import o.e.c.a.g0.s0;

import r.n_2;
import r.s.p.a.e;
import r.s.p.a.i;

@e(c = "at.valnetix.blooddonor.app.ui.events.NextEventsPresenterImpl$searchEvent$$inlined$asyncResult$default$1", f = "NextEventsPresenterImpl.kt", l = {}, m = "invokeSuspend")
public final class SearchEventCoroutine extends i implements r.v.b.p_2 {
    public final ScopedResponse $task;
    public final NextEventsPresenterImpl this$0;
    public final boolean $forceReload;
    public final String $query;
    public final Double $radius;
    public final Double $southWestLongitude;

    @Override
    public Object i(Object scopeValue, Object continuationValue) {
        return ((SearchEventCoroutine) (Object) a((kotlinx.coroutines.CoroutineScope) scopeValue, (kotlin.coroutines.Continuation) continuationValue)).m(n_2.a);
    }

    @Override
    public final Object m(Object result) {
        s0.T0(result);
        ScopedResponse scopedResponse = this.$task;
        NextEventsPresenterImpl nextEventsPresenterImpl = this.this$0;
        // Every run overwrites searchJob, so the presenter keeps only the job of the most recent
        // search.
        nextEventsPresenterImpl.searchJob = s0.o0(nextEventsPresenterImpl.ioScope, null, null, new SearchEventRequestCoroutine(this.$forceReload, nextEventsPresenterImpl, this.$query, this.$radius, this.$southWestLongitude, scopedResponse, null), 3, null);
        return n_2.a;
    }

    // Unlike the other constructors in this package, this one takes the continuation as its second
    // parameter, and a passes its arguments in that order.
    public SearchEventCoroutine(ScopedResponse scopedResponse, kotlin.coroutines.Continuation eVar, NextEventsPresenterImpl nextEventsPresenterImpl, boolean z, String str, Double d, Double d2) {
        super(2, eVar);
        this.$task = scopedResponse;
        this.this$0 = nextEventsPresenterImpl;
        this.$forceReload = z;
        this.$query = str;
        this.$radius = d;
        this.$southWestLongitude = d2;
    }

    @Override
    public final kotlin.coroutines.Continuation<n_2> a(Object value, kotlin.coroutines.Continuation<?> completion) {
        return (kotlin.coroutines.Continuation<n_2>) (kotlin.coroutines.Continuation) new SearchEventCoroutine(this.$task, completion, this.this$0, this.$forceReload, this.$query, this.$radius, this.$southWestLongitude);
    }
}
