/*
 * Runs the region user-data check on the Default dispatcher, then calls onContinue and navigates
 * to the user data destination.
 */
package app.ui.user.preview.state

import kotlinx.coroutines.*

import app.navigation.Destinations

import app.common.navigate
import app.common.navigationHost

class ContinueToUserData(
    private val onContinue: () -> Unit,
    private val presenter: PreferenceProgressStore
) : suspend (CoroutineScope) -> Unit {
    /** The form RegionSelectionFragment launches it in (callback, presenter, completion). */
    constructor(onContinue: () -> Unit, presenter: PreferenceProgressStore, @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?) : this(onContinue, presenter)

    override suspend operator fun invoke(scope: CoroutineScope) {
        // The await makes the check finish saving or deleting stored data before the callback and
        // navigation run.
        GlobalScope.async(Dispatchers.Default) { RegionUserDataCheck(presenter, scope).invoke() }.await()
        onContinue.invoke()
        navigationHost(presenter)?.navigate(Destinations.userData)
    }
}
