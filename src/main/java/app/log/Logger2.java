/*
 * Interface whose only member is DEFAULT, a single DefaultLogger created when the interface
 * initializes.
 */
package app.log;

public interface Logger2 {
    Logger2 DEFAULT = new DefaultLogger();
}
