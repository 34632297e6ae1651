package app.ui.home.dashboard

import at.valnetix.blooddonor.app.core.service.nextevents.model.BookedEvent
import app.nextevents.service.NextEventsServiceImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun showUpcomingBookedAppointment(presenter: DashboardPresenterImpl, callback: (BookedEvent) -> Unit) {
    // Throws ClassCastException unless the preference store is a NextEventsServiceImpl; the
    // callback runs on the main thread.
    val bookedEvent = (presenter.preferenceStore as NextEventsServiceImpl).findFirstBookedEvent()
    withContext(Dispatchers.Main) {
        callback(bookedEvent)
    }
}
