package app.donation.info;

import app.common.AppUtilsKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

import o.e.c.a.g0.s0;

import w.b.a.a.b.c1;

/**
 * One-argument suspend block: it reads the value stored under key and passes it, with a cache key
 * built from sourceId, sourceType and "bloodGroup", to storeCached.
 */
@DebugMetadata(c = "at.valnetix.blooddonor.app.core.service.communication.donation.DonationInformationServiceImpl$retrieveBloodGroupInformation$2$1", f = "DonationInformationServiceImpl.kt", l = {}, m = "invokeSuspend")
public final class BloodGroupLookupContinuation extends SuspendLambda implements Function1<Object, Object> {

  public final /*synthetic*/DonationInformationServiceImpl service;

  public final /*synthetic*/String sourceId;

  public final /*synthetic*/String sourceType;

  public final w.b.a.a.a.b store;
  public final String key;

  public BloodGroupLookupContinuation(w.b.a.a.a.b store, String key,
                                      DonationInformationServiceImpl service, String sourceId,
                                      String sourceType, Continuation<? super BloodGroupLookupContinuation> completion) {
    super(1, (Continuation) completion);
    this.store = store;
    this.key = key;
    this.service = service;
    this.sourceId = sourceId;
    this.sourceType = sourceType;
  }

  @Override
  public Object invoke(Object completion) {
    Continuation<?> continuation = (Continuation<?>) completion;
    w.b.a.a.a.c reader = this.store;
    String key = this.key;
    DonationInformationServiceImpl capturedThis = this.service;
    String sourceId = this.sourceId;
    String sourceType = this.sourceType;
    if (continuation != null) {
      continuation.getContext();
    }
    s0.T0(Unit.INSTANCE);
    // The value read here is both handed on and returned, so the caller gets exactly what was
    // passed to storeCached.
    c1 cacheResult = (c1) reader.a(key);
    AppUtilsKt.storeCached(capturedThis, capturedThis.buildCacheKey(sourceId, sourceType, "bloodGroup"), cacheResult, null);
    return cacheResult;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    s0.T0(result);
    c1 cacheResult = (c1) this.store.a(this.key);
    DonationInformationServiceImpl capturedThis = this.service;
    AppUtilsKt.storeCached(capturedThis,
        capturedThis.buildCacheKey(this.sourceId, this.sourceType, "bloodGroup"), cacheResult, null);
    return cacheResult;
  }
}
