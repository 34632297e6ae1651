/*
 * Holds the state of a suspended fetchBadgeDefinition call on BadgeDefinitionServiceImpl. When
 * resumed, invokeSuspend saves the incoming value in state3, marks label and calls
 * fetchBadgeDefinition again with this object, so state1, state2 and label survive between calls.
 */
package app.gamification.definition;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "at.valnetix.blooddonor.app.core.service.gamification.definition.BadgeDefinitionServiceImpl", f = "BadgeDefinitionServiceImpl.kt", l = {44, 53, 57}, m = "badgeDefinitionsApiCall")
public final class BadgeDefinitionsContinuation extends ContinuationImpl {
    
    public Object state1;
    
    public Object state2;
    
    public Object state3;
    
    public int label;
    
    public final BadgeDefinitionServiceImpl service;
    
    public BadgeDefinitionsContinuation(BadgeDefinitionServiceImpl service, Continuation<? super BadgeDefinitionsContinuation> completion) {
        super((Continuation) completion);
        this.service = service;
    }
    
    @Override
    public final Object invokeSuspend(Object obj) {
        this.state3 = obj;
        // Only the sign bit is added: label 1 becomes Integer.MIN_VALUE + 1, and the low bits are
        // unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.service.fetchBadgeDefinition(this);
    }
}
