/*
 * Zero-argument function object that, on each invoke, returns the current value of the prefs
 * delegate held by the given PrefsDeleteWorkImpl.
 */
package app.prefs.work;

import at.valnetix.blooddonor.app.core.service.schedule.work.PrefsDeleteWorkImpl;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SharedPrefsProvider extends Lambda implements Function0 {
    public final PrefsDeleteWorkImpl impl;

    public SharedPrefsProvider(PrefsDeleteWorkImpl impl) {
        super(0);
        this.impl = impl;
    }

    @Override
    public Object invoke() {
        return impl.prefs$delegate.getValue();
    }
}
