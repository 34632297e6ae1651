/*
 * Stateless singleton exposed as Definition.Companion.
 */
package gamification.definition;

public final class DefinitionCompanion {
    
    public static final DefinitionCompanion instance = new DefinitionCompanion();
}
