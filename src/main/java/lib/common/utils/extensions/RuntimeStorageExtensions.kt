package lib.common.utils.extensions

import app.core.service.storage.runtime.RuntimeStorageImpl
import app.core.service.storage.runtime.RuntimeStorageService

/** Drops every value the runtime storage holds (its clearKey without a key). */
fun RuntimeStorageService.clear() {
    (this as? RuntimeStorageImpl ?: RuntimeStorageImpl.INSTANCE).clearKey(null)
}
