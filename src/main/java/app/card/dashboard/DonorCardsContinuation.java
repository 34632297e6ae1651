/*
 * Carries the state of a suspended loadCards call: m stores the value it is resumed with in
 * resultValue, flags str, and calls loadCards again with this same object.
 */
package app.card.dashboard;

@r.s.p.a.e(c = "com.example.blooddonor.app.core.usecase.dashboard.card.CardUseCaseImpl", f = "CardUseCaseImpl.kt", l = {71, 74, 83, 84, 89, 95, 101, 126}, m = "getDonorCards")
public final class DonorCardsContinuation extends r.s.p.a.c {
    // These Object fields are not read here; they stay public so that loadCards, which receives
    // this object, can keep values in them across suspensions.
    public Object bloodGroupCard;
    public Object cardList;
    public Object cardsLoader;
    public Object commentHolder;
    public Object displayNameHolder;
    public Object donorCard;
    public Object donorCardList;
    public Object firstNameHolder;
    public Object lastNameHolder;
    public Object observationCards;
    public Object patientDataHolder;
    public Object phenotypeCard;
    public Object resultValue;
    public Object selectedCardItem;
    public Object cardBundleHolder;
    public int str;
    public final DashboardCardRepository useCase;

    public DonorCardsContinuation(DashboardCardRepository useCase, kotlin.coroutines.Continuation<? super DonorCardsContinuation> continuation) {
        super((kotlin.coroutines.Continuation) continuation);
        this.useCase = useCase;
    }

    @Override
    public final Object m(Object obj) {
        this.resultValue = obj;
        // marks the call as a resumption of the suspended function
        this.str |= Integer.MIN_VALUE;
        return this.useCase.loadCards(this);
    }
}
