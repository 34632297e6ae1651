/*
 * Forwards each message to OkHttp's platform logger at INFO level, without a throwable.
 */
package app.log;


public final class DefaultLogger implements Logger2 {
    public void log(String message) {
        okhttp3.internal.platform.Platform.Companion.get().log(message, okhttp3.internal.platform.Platform.INFO, null);
    }
}
