/*
 * Builds a GamificationPresenterImpl and takes every collaborator from the Koin scope given to i.
 * Arguments resolve left to right, so the UI-keyed coroutine scope is fetched first and
 * FitnessListener last.
 */
package app.di;

import app.gamification.badge.FitnessListener;
import app.gamification.definition.BadgeListener;
import gamification.participation.ParticipationProvider;
import app.gamification.badge2.BadgeSpecificsFetcher;
import app.gamification.GamificationPresenterImpl;
import app.ui.gamification.details.presenter.BadgeDetailsContract;

public final class HomeViewModelFactory extends r.v.c.l_2 implements r.v.b.p_2 {
    /**
     * Single shared factory instance. The class declares no fields, so sharing it between lookups
     * carries no state of its own.
     */
    public static final HomeViewModelFactory INSTANCE = new HomeViewModelFactory();

    public HomeViewModelFactory() {
        super(2);
    }

    @Override // r.v.b.p_2
    public Object i(Object single, Object params) {
        // A first argument that is not a Koin Scope makes this cast throw ClassCastException. The
        // params argument is never read, so per-call parameters cannot reach the presenter.
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) single;
        // Eight lookups feed GamificationPresenterImpl: the first two are kotlinx.coroutines.CoroutineScope values told apart
        // only by uiKey and ioKey, the rest by class alone; null and 256 follow them.
        return new GamificationPresenterImpl((kotlinx.coroutines.CoroutineScope) scope.get(r.v.c.u_2.a(kotlinx.coroutines.CoroutineScope.class), QualifierKeys.uiKey, null), (kotlinx.coroutines.CoroutineScope) scope.get(r.v.c.u_2.a(kotlinx.coroutines.CoroutineScope.class), QualifierKeys.ioKey, null), (ParticipationProvider) scope.get(r.v.c.u_2.a(ParticipationProvider.class), null, null), (com.google.gson.Gson) scope.get(r.v.c.u_2.a(com.google.gson.Gson.class), null, null), (BadgeListener) scope.get(r.v.c.u_2.a(BadgeListener.class), null, null), (BadgeSpecificsFetcher) scope.get(r.v.c.u_2.a(BadgeSpecificsFetcher.class), null, null), (BadgeDetailsContract) scope.get(r.v.c.u_2.a(BadgeDetailsContract.class), null, null), (FitnessListener) scope.get(r.v.c.u_2.a(FitnessListener.class), null, null), null, 256);
    }
}
