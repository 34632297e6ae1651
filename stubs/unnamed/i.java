// Stand-in: unnamed.i is loading-button-android's empty callback lambda under the name the code uses; g is the instance (does nothing).
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class i implements Function0<Unit> {
    public static final i g = new i();

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
