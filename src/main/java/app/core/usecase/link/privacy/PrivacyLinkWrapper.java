/*
 * Exposes a PrivacyLinkProvider as a LinkProvider. fetchUrl hands the caller's continuation
 * directly to the wrapped provider, so whatever it returns comes back unchanged. The logging
 * methods route through AppUtilsKt helpers, with this wrapper as the source.
 */
package app.core.usecase.link.privacy;

import java.util.logging.Logger;

import app.common.AppUtilsKt;

import app.core.usecase.link.LinkProvider;
import app.core.usecase.link.provider.PrivacyLinkProvider;
import app.logging.api.Logging;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class PrivacyLinkWrapper implements LinkProvider {
    public final PrivacyLinkProvider provider;

    @Override
    public Object fetchUrl(Continuation<? super String> $completion) {
        // Forwarding the continuation as is leaves suspension and completion to the provider.
        return provider.fetchUrl($completion);
    }

    @Override
    public Logger classLogger(Class<? extends Logging> type) {
        return AppUtilsKt.loggerFor(type);
    }

    @Override
    public Logger logger() {
        // The logger is derived from this wrapper instance, not from the provider.
        return AppUtilsKt.logger(this);
    }

    @Override
    public void log(String message, Function1<? super Logger, Unit> block) {
        AppUtilsKt.log(this, message, block);
    }

    public PrivacyLinkWrapper(PrivacyLinkProvider provider) {
        this.provider = provider;
    }
}
