package app.ui.user.preview.state

import kotlinx.coroutines.*

import app.navigation.Destinations

import app.common.navigate
import app.common.navigationHost

class ContinueToUserData(
    private val onContinue: () -> Unit,
    private val presenter: PreferenceProgressStore
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // The check is awaited, so it completes before onContinue runs and before navigation.
        GlobalScope.async(Dispatchers.Default) { RegionUserDataCheck(presenter, scope).invoke() }.await()
        onContinue.invoke()
        navigationHost(presenter)?.navigate(Destinations.userData)
    }
}
