/*
 * Countable extended with a size query alongside count.
 */
package app.ui.navigation.tags.state;

public interface SizedCounted extends Countable {
    int size();
}
