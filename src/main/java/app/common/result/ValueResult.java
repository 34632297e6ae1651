package app.common.result;

/**
 * Pairs an outcome flag with a payload. The constructor does not tie value to success.
 */
public final class ValueResult<T> {
    public final boolean success;
    public final T value;

    public ValueResult(boolean success, T value) {
        this.success = success;
        this.value = value;
    }

    /** A result with no value (Kotlin callers write ValueResult(true)). */
    public ValueResult(boolean success) {
        this(success, null);
    }
}
