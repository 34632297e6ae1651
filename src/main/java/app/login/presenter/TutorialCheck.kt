package app.login.presenter

import app.common.navigate
import app.common.requireAttached
import app.navigation.Destinations

internal suspend fun tutorialCheck(presenter: LoginPresenterImpl) {
    val repository = presenter.storage
    val version = repository.loadTutorial()?.version
    // The preference is read only on the first call; later calls always yield true and skip
    // navigation.
    val showTutorial = if (repository.seen) {
        requireAttached(repository)
        true
    } else {
        repository.seen = true
        requireAttached(repository)
        // The key is "<keyPrefix>-<version>", e.g. version 3 reads "<keyPrefix>-3"; with no
        // version, defaults to true.
        val stored = repository.preferences.getBoolean(
            "${repository.keyPrefix}-$version",
            version == null
        )
        requireAttached(repository)
        stored
    }

    if (!showTutorial) {
        presenter.getNavigationHandler().get()?.navigate(Destinations.defaultRoute)
    }
}
