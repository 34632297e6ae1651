/*
 * Result of a single permission or of a whole PermissionRequest, where RATIONALE outranks DENIED
 * and DENIED outranks GRANTED.
 */
package app.permission.ui;

public enum PermissionState {
    GRANTED, DENIED, RATIONALE
}
