package app.ui.settings

import app.core.service.storage.runtime.RuntimeStorageService
import lib.common.utils.extensions.clear

/** Logout and reset drop every key and value kept in the runtime storage for this run. */
internal fun RuntimeStorageService.invalidateKeys() = clear()
