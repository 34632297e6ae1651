/*
 * Creates a TermsLinkProvider through its no-argument constructor, so nothing is looked up in the
 * Koin Scope.
 */
package app.di;

import app.core.usecase.link.provider.TermsLinkProvider;
import r.v.c.l_2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class DraftStoreFactory extends l_2 implements r.v.b.p_2 {
    public static final DraftStoreFactory instance = new DraftStoreFactory();

    public DraftStoreFactory() {
        super(2);
    }

    @Override
    public Object i(Object obj, Object obj2) {
        Scope bVar = (Scope) obj;
        ParametersHolder aVar = (ParametersHolder) obj2;
        // Each call to i returns a new TermsLinkProvider.
        return new TermsLinkProvider();
    }
}
