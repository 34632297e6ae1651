/*
 * Carries a suspended fetchBadgeSpecifics call on a BadgeSpecificsFetcher. invokeSuspend stores
 * the resumed result in state3, flags label and re-enters fetchBadgeSpecifics with this same
 * object, so the fetcher finds its earlier state1, state2 and label.
 */
package app.gamification.badge2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "at.valnetix.blooddonor.app.core.service.gamification.retrieve.RetrieveBadgesServiceImpl", f = "RetrieveBadgesServiceImpl.kt", l = {22, 30, 34}, m = "getBadgeSpecifics")
public final class BadgeSpecificsContinuation extends ContinuationImpl {
    
    public Object state1;
    
    public Object state2;
    
    public Object state3;
    
    public int label;
    
    public final BadgeSpecificsFetcher service;
    
    public BadgeSpecificsContinuation(BadgeSpecificsFetcher badgeSpecificsFetcher, Continuation<? super BadgeSpecificsContinuation> completion) {
        super((Continuation) completion);
        this.service = badgeSpecificsFetcher;
    }
    
    @Override
    public final Object invokeSuspend(Object obj) {
        this.state3 = obj;
        // Bitwise OR sets only the sign bit, so label 2 becomes Integer.MIN_VALUE + 2 and keeps
        // its low bits.
        this.label |= Integer.MIN_VALUE;
        return this.service.fetchBadgeSpecifics(this);
    }
}
