/*
 * Named definition with a status, plus a shared Companion constant.
 */
package gamification.definition;

public interface Definition {
    
    String getName();
    
    String getStatus();
    
    DefinitionCompanion Companion = DefinitionCompanion.instance;
}
