/*
 * Zero-argument function that keeps one string and, on every call, builds a fresh ValueState from
 * it, so callers get a new object each time.
 */
package app.navigation;

import app.ui.navigation.tags.state.ValueState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TextStateSupplier extends Lambda implements Function0 {
    public final String text;

    public TextStateSupplier(String text) {
        super(0);
        this.text = text;
    }

    @Override
    public Object invoke() {
        return new ValueState(text);
    }
}
