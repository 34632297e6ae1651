package app.ui.tutorial.async

suspend fun TutorialPresenter.closeTutorialSuspend() {
    // Marks as seen whatever name currently holds, which showTutorialSuspend sets from the
    // tutorial version.
    tutorialConfig.markSeen(this@closeTutorialSuspend.name)
}
