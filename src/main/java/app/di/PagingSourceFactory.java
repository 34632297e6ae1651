package app.di;

import app.core.usecase.link.LinkProvider;
import app.ui.core.webview.ScopedPresenter;

public final class PagingSourceFactory extends r.v.c.l_2 implements r.v.b.p_2 {
    public static final PagingSourceFactory INSTANCE = new PagingSourceFactory();

    public PagingSourceFactory() {
        super(2);
    }

    @Override // r.v.b.p_2
    public Object i(Object single, Object params) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) single;
        // The two kotlinx.coroutines.CoroutineScope arguments differ only by key, so keep uiKey first and ioKey second;
        // LinkProvider is looked up under faqKey.
        return new ScopedPresenter((kotlinx.coroutines.CoroutineScope) scope.get(r.v.c.u_2.a(kotlinx.coroutines.CoroutineScope.class), QualifierKeys.uiKey, null), (kotlinx.coroutines.CoroutineScope) scope.get(r.v.c.u_2.a(kotlinx.coroutines.CoroutineScope.class), QualifierKeys.ioKey, null), (LinkProvider) scope.get(r.v.c.u_2.a(LinkProvider.class), QualifierKeys.faqKey, null), null, 8);
    }
}
