package app.ui.register

/**
 * Reads the stored e-mail address, or null when none is stored.
 */
@Suppress("unused")
 suspend fun LoggingPresenterBase.displayEmailAwait(): String? {
  with(config) {
    // With null as the default, a missing key returns null.
    return preferences.getString(
        emailKey,
        null
    )
  }
}
