/*
 * Builds a ScannerPresenter from UI and IO coroutine scopes, a FitnessListener and a
 * BarcodeGenerator, all drawn from the Koin scope passed to i.
 */
package app.di;

import app.barcode.generator.BarcodeGenerator;
import app.gamification.badge.FitnessListener;
import app.ui.gamification.scanner.impl.ScannerPresenter;

public final class SearchFactory extends r.v.c.l_2 implements r.v.b.p_2 {
    /**
     * Single shared factory instance with no fields of its own.
     */
    public static final SearchFactory INSTANCE = new SearchFactory();

    public SearchFactory() {
        super(2);
    }

    @Override // r.v.b.p_2
    public Object i(Object single, Object params) {
        // The cast throws ClassCastException unless i gets a Koin Scope. The params argument is
        // ignored, so nothing per-call reaches the presenter.
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) single;
        // Here the kotlinx.coroutines.CoroutineScope pair comes first, ahead of FitnessListener and BarcodeGenerator, and the
        // trailing values are null and 16 rather than 8.
        return new ScannerPresenter((kotlinx.coroutines.CoroutineScope) scope.get(r.v.c.u_2.a(kotlinx.coroutines.CoroutineScope.class), QualifierKeys.uiKey, null), (kotlinx.coroutines.CoroutineScope) scope.get(r.v.c.u_2.a(kotlinx.coroutines.CoroutineScope.class), QualifierKeys.ioKey, null), (FitnessListener) scope.get(r.v.c.u_2.a(FitnessListener.class), null, null), (BarcodeGenerator) scope.get(r.v.c.u_2.a(BarcodeGenerator.class), null, null), null, 16);
    }
}
