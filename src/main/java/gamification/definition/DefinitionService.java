/*
 * Suspending contract over definition keys T and definitions V. Each method takes a Continuation
 * and returns Object, the Java shape of a Kotlin suspend function.
 */
package gamification.definition;

import app.common.result.BooleanResult;

import kotlin.coroutines.Continuation;

public interface DefinitionService<T extends DefinitionKey, V extends Definition> {
    
    Object saveDefinition(T key, Continuation<? super V> continuation);
    
    Object hasDefinition(T key, Continuation<? super Boolean> continuation);
    
    Object loadDefinitions(Continuation<? super T> continuation);
    
    Object resolveDefinition(V definition, Continuation<? super BooleanResult> continuation);
    
}
