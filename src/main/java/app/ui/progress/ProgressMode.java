/*
 * Selects a progress-filled ring or a continuously spinning arc.
 */
package app.ui.progress;

public enum ProgressMode {
    DETERMINATE,
    INDETERMINATE
}
