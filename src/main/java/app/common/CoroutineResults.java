/*
 * Static Java entry points that forward unchanged to the Kotlin standard library: throwOnFailure
 * rethrows a failed Result's exception, and compareValues orders null before any non-null value.
 */
package app.common;

import kotlin.ResultKt;
import kotlin.comparisons.ComparisonsKt;

/**
 * Two Kotlin library functions under the name the compiled coroutine frames call them by.
 */
public final class CoroutineResults {
    private CoroutineResults() {
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static <T extends Comparable<?>> int compareValues(T a, T b) {
        return ComparisonsKt.compareValues(a, b);
    }
}
