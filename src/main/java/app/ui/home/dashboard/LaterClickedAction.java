/*
 * Stateless singleton callback that records a LATER_CLICKED scoring event by handing a new
 * RecordScoringCoroutine to s0.o0 together with the scope from s0.c(). Because it keeps no state,
 * the one INSTANCE serves every caller.
 */
package app.ui.home.dashboard;

import app.barcode.coroutine.RecordScoringCoroutine;
import app.scoring.ScoringEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import o.e.c.a.g0.s0;

public final class LaterClickedAction extends Lambda<Unit> implements Function0<Unit> {
    public static final LaterClickedAction INSTANCE = new LaterClickedAction();

    public LaterClickedAction() {
        super(0);
    }

    @Override
    public Unit invoke() {
        s0.o0(s0.c(), null, null, new RecordScoringCoroutine(ScoringEvent.LATER_CLICKED, null), 3, null);
        return Unit.INSTANCE;
    }
}
