/*
 * Builds and caches component initializers. c returns one shared instance, and a picks initializer
 * classes out of a metadata Bundle and runs each one. b constructs a class after its dependencies
 * and stores its result in map a, so each successful build is reused. The initializing set passed
 * along a call chain detects dependency cycles.
 */
package l.z;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import k.a.a.a.m_2;

public final class a {
    public static volatile a d;
    public static final Object e = new Object();
    public final Context c_3;
    public final Set<Class<? extends b<?>>> b;
    public final Map<Class<?>, Object> a;

    /**
     * Uses double-checked locking on the volatile field d and the lock e. Only the first context
     * passed creates the instance; later ones are ignored.
     */
    public static a c(Context context) {
        if (d == null) {
            synchronized (e) {
                if (d == null) {
                    d = new a(context);
                }
            }
        }

        return d;
    }

    public a(Context context) {
        c_3 = context.getApplicationContext();
        b = new HashSet<>();
        a = new HashMap<>();
    }

    /**
     * Keys whose string value equals the c.androidx_startup resource string are loaded as classes,
     * and only classes implementing b are kept. A null bundle does nothing.
     */
    public void a(Bundle meta) {
        String startup = c_3.getString(c.androidx_startup);
        try {
            if (meta != null) {
                Set<Class<?>> initializing = new HashSet<>();
                for (String key : meta.keySet()) {
                    if (startup.equals(meta.getString(key, null))) {
                        Class<?> clazz = Class.forName(key);
                        if (b.class.isAssignableFrom(clazz)) {
                            b.add((Class<? extends b<?>>) clazz);
                        }
                    }
                }

                for (Class<? extends b<?>> clazz : b) {
                    b(clazz, initializing);
                }

            }
        } catch (ClassNotFoundException exception) {
            throw new d(exception);
        }
    }

    /**
     * A cached result is returned directly. Otherwise the class is built through its no-argument
     * constructor, each uncached dependency from a() is built first, and the result of b(context)
     * is cached. Cycle example: A needs B and B needs A; the inner b(A) finds A in initializing
     * and throws IllegalStateException, which B's catch and then A's catch each wrap in d.
     */
    @SuppressWarnings("unchecked")
    public final <T> T b(Class<? extends b<?>> component, Set<Class<?>> initializing) {
        boolean tracing = m_2.T0();
        try {
            if (tracing) {
                Trace.beginSection(component.getSimpleName());
            }
            if (initializing.contains(component)) {
                String message = String.format("Cannot initialize %s. Cycle detected.", component.getName());
                throw new IllegalStateException(message);
            }

            T result;
            if (!a.containsKey(component)) {
                initializing.add(component);
                try {
                    Object instance = component.getDeclaredConstructor().newInstance();
                    b<?> initializer = (b<?>) instance;
                    List<Class<? extends b<?>>> dependencies = initializer.a();

                    if (!dependencies.isEmpty()) {
                        for (Class<? extends b<?>> clazz : dependencies) {
                            if (!a.containsKey(clazz)) {
                                b(clazz, initializing);
                            }
                        }
                    }

                    result = (T) initializer.b(c_3);
                    initializing.remove(component);
                    a.put(component, result);
                } catch (Throwable throwable) {
                    throw new d(throwable);
                }
            } else {
                result = (T) a.get(component);
            }
            return result;
        } finally {
            Trace.endSection();
        }
    }
}
