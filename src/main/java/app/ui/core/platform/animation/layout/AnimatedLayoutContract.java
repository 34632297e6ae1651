/*
 * Marker interface adding nothing beyond AnimatedContainer's duration and animation-end hook.
 */
package app.ui.core.platform.animation.layout;

import app.ui.core.platform.animation.AnimatedContainer;

public interface AnimatedLayoutContract extends AnimatedContainer {
}
