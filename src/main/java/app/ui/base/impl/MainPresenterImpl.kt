package app.ui.base.impl

import app.core.service.storage.secure.SecureStorageService

/** The main UI's presenter, named by its start coroutine; the class is BasePresenterImpl. */
typealias MainPresenterImpl = BasePresenterImpl

/** The secure storage whose expired keys the main UI purges: the presenter's repository. */
val BasePresenterImpl.preferencesStorage: SecureStorageService
    get() = repository
