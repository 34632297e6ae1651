package app.ui.tutorial.async

import at.valnetix.blooddonor.app.core.usecase.tutorial.model.Tutorial

suspend fun TutorialPresenter.showTutorialSuspend(callback: (Tutorial) -> Unit) {
    // When no tutorial loads, the state stays unchanged and the callback is not called.
    tutorialConfig.loadTutorial()?.let { tutorial ->
        name = tutorial.version
        pageCount = tutorial.steps.size
        // name must be assigned first, because markSeen reads it.
        tutorialConfig.markSeen(this@showTutorialSuspend.name)
        callback(tutorial)
    }
}
