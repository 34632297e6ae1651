/*
 * Tracks a suspended fetchParticipationStatus call on ParticipationServiceImpl. invokeSuspend
 * records the resumed value in state3, sets the top bit of label and re-enters
 * fetchParticipationStatus with this object, keeping state1 and state2 for it.
 */
package gamification.participation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "at.valnetix.blooddonor.app.core.service.gamification.participation.ParticipationServiceImpl", f = "ParticipationServiceImpl.kt", l = {36, 44, 48}, m = "getParticipationStatus")
public final class ParticipationStatusContinuation extends ContinuationImpl {
    
    public Object state1;
    
    public Object state2;
    
    public Object state3;
    
    public int label;
    
    public final ParticipationServiceImpl service;
    
    public ParticipationStatusContinuation(ParticipationServiceImpl service, Continuation<? super ParticipationStatusContinuation> completion) {
        super((Continuation) completion);
        this.service = service;
    }
    
    @Override
    public final Object invokeSuspend(Object obj) {
        this.state3 = obj;
        // Low bits survive the OR: label 2 becomes Integer.MIN_VALUE + 2.
        this.label |= Integer.MIN_VALUE;
        return this.service.fetchParticipationStatus(this);
    }
}
