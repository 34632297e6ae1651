/*
 * Holds the state of a suspended fetchMaintenance call on a MaintenanceFetcher. It has six untyped
 * slots and an int label. When resumed, invokeSuspend puts the incoming value in state6, sets the
 * sign bit of label and re-enters fetchMaintenance with this object, so slots one to five carry
 * over.
 */
package app.maintenance;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "at.valnetix.blooddonor.app.core.service.maintenance.AppMaintenanceServiceImpl", f = "AppMaintenanceServiceImpl.kt", l = {28, 46, 47, 55}, m = "requestMaintenanceStatus")
public final class MaintenanceStatusContinuation extends ContinuationImpl {
    
    public Object state1;
    
    public Object state2;
    
    public Object state3;
    
    public Object state4;
    
    public Object state5;
    
    public Object state6;
    
    public int label;
    
    public final MaintenanceFetcher service;
    
    public MaintenanceStatusContinuation(MaintenanceFetcher maintenanceFetcher, Continuation<? super MaintenanceStatusContinuation> completion) {
        super((Continuation) completion);
        this.service = maintenanceFetcher;
    }
    
    @Override
    public final Object invokeSuspend(Object obj) {
        this.state6 = obj;
        // OR with Integer.MIN_VALUE keeps the low bits: label 3 becomes Integer.MIN_VALUE + 3.
        this.label |= Integer.MIN_VALUE;
        return this.service.fetchMaintenance(this);
    }
}
