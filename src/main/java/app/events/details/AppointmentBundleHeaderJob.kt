/*
 * Builds an Intent that opens baseUrl with the cached patient id as the patientid query parameter
 * and passes it to intentCallback on the main thread; invoke ignores its scope and just calls run.
 */
package app.events.details

import android.content.Intent
import app.common.result.ui.appendQueryParam
import app.nextevents.service.NextEventsServiceImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Подготовка Intent запущен асинхронно
 */
class AppointmentBundleHeaderJob(
	private val presenter: EventDetailsPresenter,
	private val baseUrl: String,
	private val intentCallback: (Intent) -> Unit,
	@Suppress("UNUSED_PARAMETER") continuation: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
	suspend fun run() {
		val userIds = (presenter.connector as NextEventsServiceImpl).cache.fetchEncryptedPatientId()

		// A null id is replaced with an empty value before being added to the URI.
		val intentUri = baseUrl.appendQueryParam("patientid", userIds.orEmpty())

		val browserIntent = Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_BROWSER).apply {
			data = intentUri
			addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
		}

		// Only the callback switches to Main; the cache read above runs on the caller's
		// dispatcher.
		withContext(Dispatchers.Main) {
			intentCallback(browserIntent)
		}
	}

    override suspend fun invoke(scope: CoroutineScope) {
        run()
    }
}
