/*
 * It declares only invalidate, so any Android View can implement it without extra code.
 */
package widget.view;

/**
 * The view a CircularProgressDrawable draws in: the drawable asks it to redraw when its angles or
 * progress change.
 */
public interface ProgressView {
    void invalidate();
}
