/*
 * Fetches the presenter's first booked event and hands it, possibly null, to a callback on the
 * main dispatcher. The class wraps that call as a suspend block over a CoroutineScope, which it
 * ignores.
 */
package app.ui.home.dashboard

import at.valnetix.blooddonor.app.core.service.nextevents.model.BookedEvent
import app.nextevents.service.NextEventsServiceImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun showUpcomingBookedAppointment(presenter: DashboardPresenterImpl, callback: (BookedEvent?) -> Unit) {
    // The cast assumes the next-events use case is a NextEventsServiceImpl; any other
    // implementation throws ClassCastException here.
    val bookedEvent = (presenter.nextEventsUseCase as NextEventsServiceImpl).findFirstBookedEvent()
    // The callback runs on Main so it can touch UI, and this function resumes only after the
    // callback returns.
    withContext(Dispatchers.Main) {
        callback(bookedEvent)
    }
}

/**
 * The coroutine block Java launches with s0.o0; the trailing continuation argument is not used.
 */
class ShowUpcomingAppointmentCoroutine(
    private val presenter: DashboardPresenterImpl,
    private val callback: (BookedEvent?) -> Unit,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        showUpcomingBookedAppointment(presenter, callback)
    }
}
