/*
 * Keeps the suspended state of a DonationInformationServiceImpl lookup: three object slots, a step
 * label and the last resume value, bound to one service through this$0.
 */
package app.donation.info;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "at.valnetix.blooddonor.app.core.service.communication.donation.DonationInformationServiceImpl", f = "DonationInformationServiceImpl.kt", l = {63,
    66, 142, 78}, m = "retrieveBloodGroupInformation")
public final class RetrieveBloodGroupInformationContinuation extends ContinuationImpl {

  public final /*synthetic*/DonationInformationServiceImpl this$0;

  public Object L$0;
  public Object L$1;

  public int label;
  public Object L$2;

  public Object result;

  public RetrieveBloodGroupInformationContinuation(DonationInformationServiceImpl dataSource,
                                                   Continuation<? super RetrieveBloodGroupInformationContinuation> dataSource2) {
    super((Continuation) dataSource2);
    this.this$0 = dataSource;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // OR-ing in Integer.MIN_VALUE changes only the sign bit, so step 3 becomes 0x80000003 and the
    // low bits still hold the step when fetchBloodGroup is re-entered.
    this.label |= Integer.MIN_VALUE;
    return this.this$0.fetchBloodGroup(null, null, this);
  }
}
