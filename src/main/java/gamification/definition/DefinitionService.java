package gamification.definition;

import app.common.result.BooleanResult;

import kotlin.coroutines.Continuation;

/**
 * Each method returns Object under Kotlin's suspend convention: either the result or the
 * suspension marker.
 */
public interface DefinitionService<T extends DefinitionKey, V extends Definition> {
    
    Object saveDefinition(T key, Continuation<? super V> continuation);
    
    Object hasDefinition(T key, Continuation<? super Boolean> continuation);
    
    Object loadDefinitions(Continuation<? super T> continuation);
    
    Object resolveDefinition(V definition, Continuation<? super BooleanResult> continuation);

    /** The step runner's name for saveDefinition: the next step to run for the key, or null. */
    default Object awaitDefinition(T key, Continuation<? super V> continuation) {
        return saveDefinition(key, continuation);
    }

    /** The step runner's name for resolveDefinition: sets a suspended step going again. */
    default Object suspendStep(V definition, Continuation<? super BooleanResult> continuation) {
        return resolveDefinition(definition, continuation);
    }
    
}
