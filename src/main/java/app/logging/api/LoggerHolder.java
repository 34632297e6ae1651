/*
 * Keeps a java.util.logging Logger named after this class, created once at class load, and a NONE
 * constant that is null.
 */
package app.logging.api;

import java.util.logging.Logger;

public abstract class LoggerHolder {
    public static final LoggerHolder NONE = null;
    public static final Logger logger = Logger.getLogger(LoggerHolder.class.getSimpleName());
}
