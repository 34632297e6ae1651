/*
 * Exposes a TermsLinkProvider through the LinkProvider contract. fetchUrl forwards the caller's
 * continuation unchanged, so the wrapped provider's result comes back as is. The logging methods
 * use AppUtilsKt helpers, with this wrapper as the source.
 */
package app.core.usecase.link.terms;

import java.util.logging.Logger;

import app.common.AppUtilsKt;

import app.core.usecase.link.LinkProvider;
import app.core.usecase.link.provider.TermsLinkProvider;
import app.logging.api.Logging;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class TermsLinkWrapper implements LinkProvider {
    public final TermsLinkProvider provider;

    @Override
    public Object fetchUrl(Continuation<? super String> $completion) {
        // Passing the continuation through leaves suspension and completion to the provider.
        return provider.fetchUrl($completion);
    }

    @Override
    public Logger classLogger(Class<? extends Logging> type) {
        return AppUtilsKt.loggerFor(type);
    }

    @Override
    public Logger logger() {
        // The logger is derived from this wrapper instance, not from the wrapped provider.
        return AppUtilsKt.logger(this);
    }

    @Override
    public void log(String message, Function1<? super Logger, Unit> block) {
        AppUtilsKt.log(this, message, block);
    }

    public TermsLinkWrapper(TermsLinkProvider provider) {
        this.provider = provider;
    }
}
