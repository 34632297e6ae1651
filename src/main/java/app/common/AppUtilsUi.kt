/*
 * Keeps cached values in RuntimeStorageImpl's shared map and wires presenter screens to the host
 * activity's progress, message and keyboard helpers. The presenter helpers find their activity
 * through the navigation host, so each one does nothing when the presenter is unattached or its
 * host is not a Fragment.
 */
@file:JvmName("AppUtilsKt")
@file:JvmMultifileClass

package app.common

import android.os.Bundle
import android.os.Message
import androidx.fragment.app.Fragment
import app.common.result.cache.CachedValueReader
import app.common.result.cache.RuntimeCache
import app.common.result.ui.dismissMessage
import app.common.result.ui.hideKeyboard
import app.common.result.ui.hideProgress
import app.common.result.ui.showMessage
import app.core.service.storage.runtime.RuntimeStorageImpl
import app.permission.ui.ScreenPresenter
import java.time.Duration

// Part of AppUtilsKt (see AppUtils.kt): the helpers that need the runtime storage and ViewUtils.

/** Reads the value cached under [key] by this cache (see [storeCached]); null when absent. */
@Suppress("UNCHECKED_CAST")
fun <T> RuntimeCache.getCached(key: String): T? = CachedValueReader(this, key).invoke() as T?

/**
 * Keeps [value] in the runtime storage under [key], prefixed by this cache's class; a null value
 * removes the entry. With an [expiration], the entry is dropped when it runs out.
 */
fun RuntimeCache.storeCached(key: String, value: Any?, expiration: Duration? = null) {
    // The cast needs cacheStore to return a RuntimeStorageImpl; any other storage throws
    // ClassCastException.
    val storage = cacheStore() as RuntimeStorageImpl
    val cacheKey = storage.logTag(javaClass, key)
    // The map is shared by all caches and guarded by locking on itself. Entries sit under the hash
    // of the full key string, not under the string itself.
    synchronized(RuntimeStorageImpl.cache) {
        if (value == null) {
            RuntimeStorageImpl.cache.remove(cacheKey.hashCode())
        } else {
            RuntimeStorageImpl.cache.put(cacheKey.hashCode(), value)
        }
    }
    // Expiry goes through RuntimeStorageImpl.handler: a message carrying the full key string is
    // delivered after expiration milliseconds, e.g. 30 s gives 30000. Each call with an expiration
    // posts its own message, and earlier messages stay queued.
    if (expiration != null) {
        val message = Message.obtain(RuntimeStorageImpl.handler)
        message.data = Bundle().apply { putString("key", cacheKey) }
        RuntimeStorageImpl.handler.sendMessageDelayed(message, expiration.toMillis())
    }
}

fun hideSoftKeyboard(fragment: Fragment) {
    // Without an activity, for example when the fragment is detached, nothing is hidden.
    fragment.activity?.hideKeyboard()
}

/** Hides the loading indicator over the presenter's screen (the fragment that is its host). */
fun ScreenPresenter.hideLoading() {
    (navigationHost(this) as? Fragment)?.activity?.hideProgress()
}

/** Clears the message shown over the presenter's screen. */
fun ScreenPresenter.clearError() {
    (navigationHost(this) as? Fragment)?.activity?.dismissMessage()
}

/**
 * The data the presenter's step needed is not there (e.g. the event to share): shows the general
 * error message over its screen and hides the loading indicator.
 */
fun ScreenPresenter.handleMissingData() {
    // Both lookups return quietly, so an unattached presenter shows no message and its loading
    // indicator stays as it is.
    val fragment = navigationHost(this) as? Fragment ?: return
    val activity = fragment.activity ?: return
    activity.showMessage(fragment.getString(at.valnetix.blooddonor.app.R.string.general_error_message))
    activity.hideProgress()
}
