package lib.common.utils.extensions

import app.core.service.storage.runtime.RuntimeStorageImpl
import app.core.service.storage.runtime.RuntimeStorageService

/**
 * Drops every value the runtime storage holds. All runtime values live in RuntimeStorageImpl's one
 * cache, which clearKey(null) empties.
 */
fun RuntimeStorageService.clear() {
    (this as? RuntimeStorageImpl ?: RuntimeStorageImpl.INSTANCE).clearKey(null)
}
