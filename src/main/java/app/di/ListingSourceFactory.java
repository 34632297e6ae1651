/*
 * Builds a ScopedPresenter from UI and IO coroutine scopes and a LinkProvider, each drawn from the
 * Koin scope passed to i under its own qualifier.
 */
package app.di;

import app.core.usecase.link.LinkProvider;
import app.ui.core.webview.ScopedPresenter;

public final class ListingSourceFactory extends r.v.c.l_2 implements r.v.b.p_2 {
    public static final ListingSourceFactory INSTANCE = new ListingSourceFactory();

    public ListingSourceFactory() {
        super(2);
    }

    @Override // r.v.b.p_2
    public Object i(Object single, Object params) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) single;
        // LinkProvider is fetched under parametersInfoKey. The two coroutine scopes share a class,
        // so swapping uiKey and ioKey would still compile and pass both casts.
        return new ScopedPresenter((kotlinx.coroutines.CoroutineScope) scope.get(r.v.c.u_2.a(kotlinx.coroutines.CoroutineScope.class), QualifierKeys.uiKey, null), (kotlinx.coroutines.CoroutineScope) scope.get(r.v.c.u_2.a(kotlinx.coroutines.CoroutineScope.class), QualifierKeys.ioKey, null), (LinkProvider) scope.get(r.v.c.u_2.a(LinkProvider.class), QualifierKeys.parametersInfoKey, null), null, 8);
    }
}
