/*
 * Exposes an item's scope names as a list; Question answers it from its scopes field.
 */
package questionnaire.scope;

import java.util.List;

public interface ScopedItem {

    List<String> getScopes();
}
