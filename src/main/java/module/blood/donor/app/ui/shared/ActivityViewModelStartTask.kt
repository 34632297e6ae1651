/*
 * A suspend function object that calls the initializer with the current host; the completion
 * argument is accepted but not kept.
 */
package module.blood.donor.app.ui.shared

import l.b.k.n_2
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Started once per activity creation: hands the activity (the host its presenter factory gives)
 * to AppInitializer.initApp.
 */
class ActivityViewModelStartTask(
    private val viewModel: ActivityViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The host is passed only when it is an n_2; a null factory or any other host type gives
        // initApp null.
        viewModel.initializer.initApp(viewModel.presenterFactory?.invoke() as? n_2)
    }
}
