package app.logging.impl

import app.logging.api.Logging

/**
 * Shared logging singleton (Kotlin code names it as an object); every member is Logging's default.
 */
object DefaultLoggerProvider : Logging
