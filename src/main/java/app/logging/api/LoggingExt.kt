package app.logging.api

import java.util.logging.Level
import java.util.logging.Logger

// Lazy-message logging: the message is built only when its level is logged.

/** Debug level (FINE). */
inline fun Logger.d(message: () -> String) {
    if (isLoggable(Level.FINE)) fine(message())
}

inline fun Logger.i(message: () -> String) {
    if (isLoggable(Level.INFO)) info(message())
}

inline fun Logger.w(message: () -> String) {
    if (isLoggable(Level.WARNING)) warning(message())
}

inline fun Logging.logDebug(message: () -> String) = logger().d(message)

inline fun Logging.logInfo(message: () -> String) = logger().i(message)

inline fun Logger.e(message: () -> String) {
    if (isLoggable(Level.SEVERE)) severe(message())
}

/** A message for this object's logger, at INFO. */
inline fun Logging.log(message: () -> String) = logger().i(message)
