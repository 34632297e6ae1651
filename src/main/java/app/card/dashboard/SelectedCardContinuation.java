/*
 * Holds the state of a suspended selectCard call: m stores the resume value in resultValue, sets
 * the sign bit of type, and calls selectCard again, each time with 0 as its first argument and
 * this object as its continuation.
 */
package app.card.dashboard;

@r.s.p.a.e(c = "com.example.blooddonor.app.core.usecase.dashboard.card.CardUseCaseImpl", f = "CardUseCaseImpl.kt", l = 34, m = "selectedCard")
public final class SelectedCardContinuation extends r.s.p.a.c {
    /**
     * This field is not read here; it is left for selectCard, which gets this object.
     */
    public Object cardHolder;
    public Object resultValue;
    public int type;
    public final DashboardCardRepository useCase;

    public SelectedCardContinuation(DashboardCardRepository useCase, kotlin.coroutines.Continuation<? super SelectedCardContinuation> continuation) {
        super((kotlin.coroutines.Continuation) continuation);
        this.useCase = useCase;
    }

    @Override
    public final Object m(Object obj) {
        this.resultValue = obj;
        // marks the call as a resumption of the suspended function
        this.type |= Integer.MIN_VALUE;
        return this.useCase.selectCard(0, this);
    }
}
