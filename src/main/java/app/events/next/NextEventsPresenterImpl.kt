package app.events.next

import android.os.Bundle
import app.common.navigate
import app.common.result.ScopedResponse
import app.core.service.storage.runtime.RuntimeStorageService
import app.navigation.Destinations
import app.navigation.NavigationHost
import app.navigation.NavigationHostFactory
import app.nextevents.service.NextEventsUseCase
import at.valnetix.blooddonor.app.core.service.nextevents.model.Event
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import r.n_2

/**
 * Presenter of the next events screen (NextEventsFragment): loads the events nearest first,
 * searches them, opens an event's details and works out the map bounds of a list of events.
 * Its compiled frames are NextEventsAsyncCoroutine, SearchEventCoroutine, ShowEventsCoroutine,
 * EventsBoundsCoroutine and CameraRadiusCoroutine.
 */
class NextEventsPresenterImpl(
    val nextEventsUseCase: NextEventsUseCase,
    val locationClient: o.e.a.b.h.a?,
    val storage: RuntimeStorageService,
    @JvmField val uiScope: CoroutineScope,
    @JvmField val ioScope: CoroutineScope,
    private var viewProvider: Function0<NavigationHost>? = null,
) : NextEventsContract {

    /**
     * The Koin definition's call form: the navigation provider and its default mask; bit 32 takes
     * the app's navigation host factory in place of the provider.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(
        useCase: NextEventsUseCase, locationClient: o.e.a.b.h.a?, storage: RuntimeStorageService,
        uiScope: CoroutineScope, ioScope: CoroutineScope, viewProvider: Function0<NavigationHost>?,
        mask: Int,
    ) : this(
        useCase, locationClient, storage, uiScope, ioScope,
        if (mask and 32 != 0) NavigationHostFactory.INSTANCE as Function0<NavigationHost> else viewProvider,
    )

    /** The scope a search's response lives on (the ui scope). */
    @JvmField val scope: CoroutineScope = uiScope

    /** The running search, cancelled when a new one starts. */
    @JvmField var searchJob: Job? = null

    /** Loads the events sorted by the distance to (latitude, longitude), or by date without one. */
    fun loadEvents(latitude: Double?, longitude: Double?): ScopedResponse<Any?, Any?> {
        val response = ScopedResponse<Any?, Any?>(scope)
        ioScope.launch { NextEventsAsyncCoroutine(response, this@NextEventsPresenterImpl, latitude, longitude)() }
        return response
    }

    /** Opens the details of the event with this uid (argument "event.id"). */
    fun openEventDetails(uid: String?) {
        val args = Bundle().apply { putString("event.id", uid) }
        viewProvider?.invoke()?.navigate(Destinations.donationEvent, args, null)
    }

    /** The bounds of the events that have a location, handed to [callback] on the ui scope. */
    fun mapBounds(events: List<Event>?, callback: r.v.b.l_2<in LatLngBounds, n_2>) {
        ioScope.launch { EventsBoundsCoroutine(this@NextEventsPresenterImpl, events, callback, null).m(n_2.a) }
    }

    /** The bounds of a circle of [radiusInMeters] around [center], handed to [callback] on the ui scope. */
    fun mapBounds(center: LatLng, radiusInMeters: Float, callback: r.v.b.l_2<in LatLngBounds, n_2>) {
        ioScope.launch { CameraRadiusCoroutine(center, radiusInMeters, this@NextEventsPresenterImpl, callback, null).m(n_2.a) }
    }

    override fun getNavigationHandler(): Function0<NavigationHost>? = viewProvider

    override fun setNavigationHandler(handler: Function0<out NavigationHost>?) {
        viewProvider = handler
    }

    override fun subscribe(value: Any?, block: Function1<Any, Unit>?) {
        // Nothing to subscribe to.
    }
}
