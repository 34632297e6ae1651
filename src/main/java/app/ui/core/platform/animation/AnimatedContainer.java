/*
 * Logging view contract exposing an animation duration and a hook run when animation ends.
 */
package app.ui.core.platform.animation;

import app.logging.api.Logging;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface AnimatedContainer extends Logging {
    void doOnAnimationEnd(Function0<Unit> action);

    long getDuration();
}
