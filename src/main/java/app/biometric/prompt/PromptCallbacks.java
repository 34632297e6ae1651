/*
 * Mutable holder of three step slots. SetupIfNeededCoroutine fills the slots, and the dialog
 * button handlers pass the holder into the blocks they hand on.
 */
package app.biometric.prompt;

/**
 * Holds the suspend callbacks used by the biometrics setup dialog.
 */
public final class PromptCallbacks {

    public r.v.b.l_2<? super kotlin.coroutines.Continuation<? super kotlin.Unit>, ? extends Object> setupCallback;
    public r.v.b.l_2<? super kotlin.coroutines.Continuation<? super kotlin.Unit>, ? extends Object> readCallback;
    public r.v.b.l_2<? super kotlin.coroutines.Continuation<? super kotlin.Unit>, ? extends Object> cancelCallback;

    public PromptCallbacks(r.v.b.l_2 setupCallback, r.v.b.l_2 readCallback, r.v.b.l_2 cancelCallback, int mask) {
        // Every slot starts as null whatever is passed in, so callers must assign the slots they
        // need after construction.
        this.setupCallback = null;
        this.readCallback = null;
        this.cancelCallback = null;
    }
}
