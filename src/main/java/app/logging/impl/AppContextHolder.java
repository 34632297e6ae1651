/*
 * Keeps one Android Context in a mutable static field, with the lint warning about static Contexts
 * suppressed.
 */
package app.logging.impl;

import android.annotation.SuppressLint;
import android.content.Context;

@SuppressLint("StaticFieldLeak")
public abstract class AppContextHolder {
    public static Context context;
}
