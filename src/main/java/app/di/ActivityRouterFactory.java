/*
 * Creates a ResultAttachmentRepository whose single dependency, an AttachmentDownloader, is
 * fetched from the Koin Scope by class with no qualifier.
 */
package app.di;

import app.network.download.AttachmentDownloader;
import app.results.attachment.ResultAttachmentRepository;
import r.v.c.l_2;
import r.v.c.u_2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ActivityRouterFactory extends l_2 implements r.v.b.p_2 {
    /**
     * Shared instance; the public constructor still lets callers make more.
     */
    public static final ActivityRouterFactory instance = new ActivityRouterFactory();

    public ActivityRouterFactory() {
        super(2);
    }

    @Override
    public Object i(Object obj, Object obj2) {
        // The first argument must be a Scope, or this cast throws ClassCastException before any
        // lookup.
        Scope bVar = (Scope) obj;
        ParametersHolder aVar = (ParametersHolder) obj2;
        return new ResultAttachmentRepository((AttachmentDownloader) bVar.get(u_2.a(AttachmentDownloader.class), null, null));
    }
}
