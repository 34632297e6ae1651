/*
 * Shared no-argument callback. Each time it runs, it hands a RecordScoringCoroutine for
 * ScoringEvent.VERIFIED to s0.o0 together with the value of s0.c(). DashboardFragment passes it to
 * runWithCallback.
 */
package at.valnetix.blooddonor.app.ui.home;

import app.barcode.coroutine.RecordScoringCoroutine;
import app.scoring.ScoringEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import o.e.c.a.g0.s0;

public final class VerifiedStatusAction extends Lambda implements Function0 {
    public static final VerifiedStatusAction INSTANCE = new VerifiedStatusAction();

    @Override
    public Object invoke() {
        ScoringEvent event = ScoringEvent.VERIFIED;
        s0.o0(s0.c(), null, null, new RecordScoringCoroutine(event, null), 3, null);
        return Unit.INSTANCE;
    }

    public VerifiedStatusAction() {
        super(0);
    }
}
