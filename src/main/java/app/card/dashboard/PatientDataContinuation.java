/*
 * Holds the state of a suspended loadSelectedCard call: m records the resume value in resultValue,
 * flags str, and calls loadSelectedCard again with this object.
 */
package app.card.dashboard;

@r.s.p.a.e(c = "com.example.blooddonor.app.core.usecase.dashboard.card.CardUseCaseImpl", f = "CardUseCaseImpl.kt", l = {45, 46, 47, 53}, m = "getPatientDataFromCard")
public final class PatientDataContinuation extends r.s.p.a.c {
    // These fields are not read here; loadSelectedCard can use them through the object it
    // receives.
    public Object cardBundle;
    public Object donorCard;
    public Object patientHolder;
    public Object resultValue;
    public int str;
    public final DashboardCardRepository useCase;

    public PatientDataContinuation(DashboardCardRepository useCase, kotlin.coroutines.Continuation<? super PatientDataContinuation> continuation) {
        super((kotlin.coroutines.Continuation) continuation);
        this.useCase = useCase;
    }

    @Override
    public final Object m(Object obj) {
        this.resultValue = obj;
        // marks the call as a resumption of the suspended function
        this.str |= Integer.MIN_VALUE;
        return this.useCase.loadSelectedCard(this);
    }
}
