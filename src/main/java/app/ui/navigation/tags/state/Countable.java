/*
 * Exposes a count; BaseState returns its stored count field.
 */
package app.ui.navigation.tags.state;

public interface Countable {
    int count();
}
