/*
 * Suspend callable that runs its stored callback on Dispatchers.Main, suspending the caller until
 * the callback returns.
 */
package app.ui.home.info.coroutines

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class InfoRuInfoInnerCoroutine(
    private val uri: () -> Unit
) {
    suspend operator fun invoke() {
        withContext(Dispatchers.Main) {
            uri()
        }
    }
}
