/*
 * Mode passed to showPrompt; SetupPromptCoroutine always passes SETUP.
 */
package app.biometric.prompt;

public enum PromptMode {
    READ,
    SETUP
}
