/*
 * Keeps the resume state for ViewUtils.tryOrNull. m stores the resumed result, marks resultState
 * and calls tryOrNull again with this object so that tryOrNull can read the stored result.
 */
package app.common.result.ui;

@r.s.p.a.e(
        c = "at.valnetix.blooddonor.app.core.common.extensions.OrkExtensionsKt",
        f = "OrkExtensions.kt",
        l = {245},
        m = "tryOrNull"
)
public final class TryOrNullContinuation<R> extends r.s.p.a.c {
    public Object result;
    public int resultState;

    public TryOrNullContinuation(kotlin.coroutines.Continuation<? super TryOrNullContinuation> continuation) {
        super((kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object m(Object result) {
        this.result = result;
        // Sets only the sign bit and leaves the other bits of resultState as they were.
        this.resultState |= Integer.MIN_VALUE;

        return ViewUtils.tryOrNull(null, this);
    }
}
