/*
 * Holds the initializer that Koin injects, a main-thread scope made when the instance is built,
 * and a settable host factory. App registers it as a single, so all activities share these.
 */
package module.blood.donor.app.ui.shared

import app.init.AppInitializer
import app.navigation.NavigationHost
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope

/**
 * The activities' view model. Each activity sets [presenterFactory] to itself as navigation host
 * and starts [ActivityViewModelStartTask] in [scope], which publishes the app's services and the
 * host through [initializer].
 */
class ActivityViewModel(@JvmField val initializer: AppInitializer) {
    @JvmField val scope: CoroutineScope = MainScope()
    /**
     * This is null until an activity sets it, and the start task then passes null on to initApp.
     */
    @JvmField var presenterFactory: Function0<NavigationHost>? = null
}
