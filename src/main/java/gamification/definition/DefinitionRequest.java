/*
 * Mutable holder that pairs a definition name and enabled flag with a suspending callback
 * producing a BooleanResult.
 */
package gamification.definition;

import app.common.result.BooleanResult;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class DefinitionRequest {
    
    public String name;
    public boolean enabled;
    /**
     * Takes only a continuation, which is the Java shape of a suspend function returning
     * BooleanResult.
     */
    public Function1<? super Continuation<? super BooleanResult>, ? extends Object> callback;
    
    public DefinitionRequest(String name, boolean enabled, Function1<? super Continuation<? super BooleanResult>, ? extends Object> callback) {
        this.name = name;
        this.enabled = enabled;
        this.callback = callback;
    }
}
