/*
 * AnimatedLayout maps its visibility attribute onto these by ordinal, so order matters.
 */
package app.ui.core.platform.animation.layout2;

public enum AnimatedLayoutVisibility {
    VISIBLE,
    HIDDEN,
    VISIBLE_NO_ANIMATION
}
