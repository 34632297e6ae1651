/*
 * Holds the id of the string resource that a.a matches metadata values against.
 */
package l.z;

public abstract class c {
    public static final int androidx_startup = 0x7f120026;
}
