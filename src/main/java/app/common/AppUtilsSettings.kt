/*
 * Holds one logging hook for the settings repositories; it writes through the repository's own
 * logger() at fine level and returns nothing.
 */
@file:JvmName("AppUtilsKt")
@file:JvmMultifileClass

package app.common

import app.logging.api.Logging

// Part of AppUtilsKt (see AppUtils.kt): the helpers of the settings screens.

/**
 * Called when a settings response body was read, before it is parsed: notes on this
 * repository's logger that the response arrived.
 */
fun Logging.checkRepository() {
    logger().fine("[SETTINGS] Response received, parsing")
}
