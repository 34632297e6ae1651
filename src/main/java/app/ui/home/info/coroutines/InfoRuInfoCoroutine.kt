package app.ui.home.info.coroutines

class InfoRuInfoCoroutine(
private val presenter: InfoPresenterImpl,

private val coroutine: () -> Unit,
) {
    suspend fun invoke() {
        // The callback goes through the presenter's task executor, then runs on the main
        // dispatcher.
        this@InfoRuInfoCoroutine.presenter.taskExecutor.execute {
            InfoRuInfoInnerCoroutine(this@InfoRuInfoCoroutine.coroutine)()
        }
    
    }
}
