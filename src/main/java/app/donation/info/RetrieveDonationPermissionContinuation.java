/*
 * Keeps the suspended state of a DonationInformationServiceImpl permission request: three object
 * slots, a step label and the last resume value, bound to one service through this$0.
 */
package app.donation.info;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "at.valnetix.blooddonor.app.core.service.communication.donation.DonationInformationServiceImpl", f = "DonationInformationServiceImpl.kt", l = {87,
    90, 142, 100}, m = "retrieveDonationPermission")
public final class RetrieveDonationPermissionContinuation extends ContinuationImpl {

  public final /*synthetic*/DonationInformationServiceImpl this$0;

  public Object L$0;
  public Object L$1;

  public int label;
  public Object L$2;

  public Object result;

  public RetrieveDonationPermissionContinuation(DonationInformationServiceImpl dataSource,
                                                Continuation<? super RetrieveDonationPermissionContinuation> dataSource2) {
    super((Continuation) dataSource2);
    this.this$0 = dataSource;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Setting the sign bit leaves the step number in the low bits, e.g. 1 becomes 0x80000001;
    // retrieveDonationPermission gets null arguments, so any saved values must come from this
    // object.
    this.label |= Integer.MIN_VALUE;
    return this.this$0.retrieveDonationPermission(null, null, this);
  }
}
