/*
 * Holds the state of a suspended getCachedParticipationStatus call on ParticipationServiceImpl. It
 * has four untyped slots plus label. When resumed, invokeSuspend writes the incoming value to
 * state4, sets the sign bit of label and passes this same object back, so earlier slots remain
 * available.
 */
package gamification.participation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "at.valnetix.blooddonor.app.core.service.gamification.participation.ParticipationServiceImpl", f = "ParticipationServiceImpl.kt", l = {26}, m = "loadOrRetrieveParticipationStatus")
public final class LoadParticipationContinuation extends ContinuationImpl {
    
    public Object state1;
    
    public Object state2;
    
    public Object state3;
    
    public Object state4;
    
    public int label;
    
    public final ParticipationServiceImpl service;
    
    public LoadParticipationContinuation(ParticipationServiceImpl service, Continuation<? super LoadParticipationContinuation> completion) {
        super((Continuation) completion);
        this.service = service;
    }
    
    @Override
    public final Object invokeSuspend(Object obj) {
        this.state4 = obj;
        // The sign bit is added on top of the existing value: label 0 becomes Integer.MIN_VALUE.
        this.label |= Integer.MIN_VALUE;
        return this.service.getCachedParticipationStatus(this);
    }
}
