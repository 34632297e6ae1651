// Adapter: o.e.c.a.g0.s0 is an R8-merged class of Kotlin, kotlinx.coroutines and maps-utils static functions under ProGuard names; each method hands on to the real function (int arguments are $default masks).
package o.e.c.a.g0;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.text.CharsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class s0 {
    private s0() {
    }

    /** CoroutineScope(context). */
    public static CoroutineScope a(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    /** MainScope(). */
    public static CoroutineScope c() {
        return CoroutineScopeKt.MainScope();
    }

    /** addAll(collection, elements). */
    public static <T> boolean e(Collection<? super T> collection, Iterable<? extends T> elements) {
        return CollectionsKt.addAll(collection, elements);
    }

    /** arrayListOf(elements). */
    @SafeVarargs
    public static <T> ArrayList<T> i(T... elements) {
        return CollectionsKt.arrayListOf(elements);
    }

    /** emptyList(). */
    public static <T> List<T> J() {
        return CollectionsKt.emptyList();
    }

    /** isWhitespace(ch). */
    public static boolean j0(char ch) {
        return CharsKt.isWhitespace(ch);
    }

    /** Job.cancel$default(job, cause, mask, marker). */
    public static void n(Job job, CancellationException cause, int mask, Object marker) {
        job.cancel((mask & 1) != 0 ? null : cause);
    }

    /** launch$default(scope, context, start, block, mask, marker). */
    public static Job o0(CoroutineScope scope, CoroutineContext context, CoroutineStart start,
            Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?> block, int mask, Object marker) {
        return BuildersKt.launch(scope, (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context,
                (mask & 2) != 0 ? CoroutineStart.DEFAULT : start, block);
    }

    /** lazy(mode, initializer). */
    public static <T> Lazy<T> p0(LazyThreadSafetyMode mode, Function0<? extends T> initializer) {
        return LazyKt.lazy(mode, initializer);
    }

    /** lazy(initializer). */
    public static <T> Lazy<T> q0(Function0<? extends T> initializer) {
        return LazyKt.lazy(initializer);
    }

    /** throwIndexOverflow(). */
    public static void S0() {
        CollectionsKt.throwIndexOverflow();
    }

    /** closeFinally(closeable, cause). */
    public static void t(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    /** throwOnFailure(result). */
    public static void T0(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** compareValues(a, b). */
    public static <T extends Comparable<?>> int x(T a, T b) {
        return ComparisonsKt.compareValues(a, b);
    }

    /** contains(array, element). */
    public static <T> boolean z(T[] array, T element) {
        return ArraysKt.contains(array, element);
    }

    /** maps-utils SphericalUtil.computeOffset(from, distance, heading). */
    public static com.google.android.gms.maps.model.LatLng y(com.google.android.gms.maps.model.LatLng from, double distance, double heading) {
        return com.google.maps.android.SphericalUtil.computeOffset(from, distance, heading);
    }
}
