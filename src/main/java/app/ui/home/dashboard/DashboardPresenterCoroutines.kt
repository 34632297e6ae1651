/*
 * Each class is one coroutine body for the dashboard presenter: it does its suspend work on the
 * caller's dispatcher, then switches to Dispatchers.Main to run the UI callback, so callbacks may
 * touch views and run only after the work before them has finished.
 */
package app.ui.home.dashboard

import android.content.Intent
import android.net.Uri
import app.core.service.storage.runtime.RuntimeStorageImpl
import at.valnetix.blooddonor.app.core.service.maintenance.model.AppMaintenanceResponseModel
import app.core.usecase.patient.PatientUseCaseImpl
import app.core.usecase.patient.UnverifiedSuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/*
 * The coroutine blocks DashboardPresenterImpl (and HighlightScheduleAction) launch with s0.o0: the
 * bodies of isVerified, isUnverified and refresh, whose innermost steps are the compiled
 * VerifiedCallbackContinuation, UnverifiedCheckCoroutine and RefreshResultContinuation. The
 * trailing continuation argument is not used.
 */

/** Runs [callback] on the main thread when the patient is eligible in at least one region. */
class IsVerifiedCoroutine(
    private val presenter: DashboardPresenterImpl,
    private val callback: () -> Unit,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The block runs only if verifiedSuspendNotify invokes it; otherwise callback is never
        // called, and the Main switch inside keeps it on the UI thread.
        presenter.patientUseCase.verifiedSuspendNotify {
            withContext(Dispatchers.Main) { callback() }
        }
    }
}

/** Runs [callback] on the main thread when the patient is eligible in no region. */
class IsUnverifiedCoroutine(
    private val presenter: DashboardPresenterImpl,
    private val callback: () -> Unit,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The cast requires the presenter's use case to be a PatientUseCaseImpl; any other
        // implementation throws ClassCastException here.
        val useCase = presenter.patientUseCase as PatientUseCaseImpl
        // The main-thread block is handed over inside an UnverifiedSuspendLambda bound to the same
        // use case.
        useCase.verifyPatient(UnverifiedSuspendLambda(useCase) {
            withContext(Dispatchers.Main) { callback() }
        })
    }
}

/**
 * Pull-to-refresh: drops the values cached while the app runs (cards, patient, donation
 * information), so the dashboard loads them again, then tells [callback] (with null) on the main
 * thread.
 */
class RefreshCoroutine(
    private val presenter: DashboardPresenterImpl,
    private val callback: (Any?) -> Unit,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The storage must be a RuntimeStorageImpl for clearKey; clearing finishes before callback
     * runs, so whatever the callback triggers no longer sees the dropped values.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        (presenter.runtimeStorageService as RuntimeStorageImpl).clearKey(null)
        // callback always receives null; only the completion matters.
        withContext(Dispatchers.Main) { callback(null) }
    }
}

/**
 * initialize: asks the server whether the app is under maintenance or needs an update, and hands
 * the answer (null when there is none) to [callback] on the main thread (MaintenanceMessageHandler).
 */
class InitializeCoroutine(
    private val presenter: DashboardPresenterImpl,
    private val callback: (AppMaintenanceResponseModel?) -> Unit,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // fetchMaintenance runs on the caller's dispatcher; its result, null included, goes to
        // callback unchanged.
        val model = presenter.maintenanceFetcher.fetchMaintenance()
        withContext(Dispatchers.Main) { callback(model) }
    }
}

/**
 * consumeScannedTRSLink: the appointment link read from a scanned QR code, as an intent that opens
 * it, handed to [callback] on the main thread (ShareResultHandler, which forgets the link).
 */
class ConsumeScannedLinkCoroutine2(
    @Suppress("UNUSED_PARAMETER") presenter: DashboardPresenterImpl,
    private val url: String,
    private val callback: (Intent) -> Unit,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Uri.parse does not validate the link, so any string becomes an ACTION_VIEW intent;
        // whether an app can open it shows only when the intent is started.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        withContext(Dispatchers.Main) { callback(intent) }
    }
}
