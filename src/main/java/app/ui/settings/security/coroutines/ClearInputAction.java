/*
 * Turns a ScopedResponse of String into a no-argument callback, so a caller that expects Function0
 * can complete it.
 */
package app.ui.settings.security.coroutines;

import app.common.result.ScopedResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Completes the response with a null result. */
public final class ClearInputAction extends Lambda implements Function0 {
    public final ScopedResponse<String, String> builder;

    public ClearInputAction(ScopedResponse<String, String> response) {
        super(0);
        this.builder = response;
    }

    @Override
    public Object invoke() {
        // No state is kept between calls, so every invoke completes the same response with null
        // once more.
        this.builder.success(null);
        return Unit.INSTANCE;
    }
}
