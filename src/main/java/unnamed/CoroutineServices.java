/*
 * Each static method returns an iterator over a one-element list holding a newly created Android
 * implementation, built again on every call. A Throwable thrown while creating it is rethrown as a
 * ServiceConfigurationError with the same message and the original as its cause.
 */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

import kotlinx.coroutines.android.AndroidDispatcherFactory;
import kotlinx.coroutines.android.AndroidExceptionPreHandler;

import s.a.o2.p_2;
import s.a.z;

// Fixed service lists used in place of ServiceLoader lookups
public abstract class CoroutineServices {
    public static Iterator exceptionHandlers() {
        try {
            // Arrays.asList gives a fixed-size list, so calling remove on the returned iterator
            // throws UnsupportedOperationException.
            return Arrays.asList(new z[]{new AndroidExceptionPreHandler()}).iterator();
        } catch (Throwable th) {
            ServiceConfigurationError serviceConfigurationError = new ServiceConfigurationError(th.getMessage(), th);
            throw serviceConfigurationError;
        }
    }

    public static Iterator dispatcherFactories() {
        try {
            return Arrays.asList(new p_2[]{new AndroidDispatcherFactory()}).iterator();
        } catch (Throwable th) {
            ServiceConfigurationError serviceConfigurationError = new ServiceConfigurationError(th.getMessage(), th);
            throw serviceConfigurationError;
        }
    }
}
