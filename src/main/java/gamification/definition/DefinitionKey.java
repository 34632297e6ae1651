package gamification.definition;

/**
 * Key for a definition.
 */
public interface DefinitionKey {
}
