/*
 * Unchecked exception that a.a and a.b use to wrap startup failures.
 */
package l.z;

public final class d extends RuntimeException {
    public d(String message) {
        super(message);
    }

    public d(Throwable throwable) {
        super(throwable);
    }
}
