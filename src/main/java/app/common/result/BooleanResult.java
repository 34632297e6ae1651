/*
 * Holds a single flag telling whether an operation succeeded.
 */
package app.common.result;

public final class BooleanResult {
    public final boolean success;

    public BooleanResult(boolean success) {
        this.success = success;
    }
}
