package app.session.store

import app.core.service.storage.secure.SecureStorageService

/** Reads the value stored under [key] as a [T]; null when there is none or it can't be read. */
suspend inline fun <reified T> SecureStorageService.getValue(key: String): T? = getValue(key, T::class.java)
