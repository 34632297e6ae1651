/*
 * Fetches the patient's profile photo and patient record over HTTP with an access token, reads
 * response bodies on the IO dispatcher, decodes them, and returns null at most failed steps.
 * initSecurity sets up logging and, when the check is enabled, clears all stored keys and
 * schedules a delayed call before reading locally stored patient data. resolveId uses that local
 * result and calls fetchPatientInfo only when it is null. fetchPatientInfo stores the received
 * body before parsing it.
 */
package app.patient.photo

import android.content.SharedPreferences
import android.graphics.Bitmap
import app.common.Flags
import app.common.result.ui.launchAfterDelay
import app.common.result.ui.runSuspendCatching
import app.common.obtainToken as awaitToken
import app.common.log
import app.common.logger
import app.communication.http.HttpClient
import app.communication.http.HttpClientImpl
import at.valnetix.blooddonor.app.core.service.communication.patient.model.ImageData
import app.core.service.storage.secure.SecureStorage
import app.core.service.storage.secure.SecureStorageService
import app.json.JsonConverter
import app.logging.impl.AppContextHolder
import app.logging.impl.DefaultLoggerProvider
import app.logging.impl.LoggerConfigurator
import app.logging.impl.RandomExceptionThrower
import app.session.store.TokenManager
import at.valnetix.blooddonor.app.App
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlin.random.Random
import w.b.a.a.b.ug

class PatientServiceImpl(
    private val remoteApi: HttpClient,
    private val prefs: SharedPreferences,
    private val tokenStore: TokenManager,
    private val jsonConverter: JsonConverter,
    internal val securityScheduler: SecureStorageService
) : PatientService {
    override suspend fun loadPhoto(): Bitmap? {
        // Without a token no request is built, and null goes back to the caller.
        val tokenData = awaitToken(remoteApi, tokenStore) ?: return null;
        val photoRequest = ProfileImageRequest(tokenData.accessToken);

        // The cast requires remoteApi to be an HttpClientImpl; any other HttpClient makes this
        // line throw instead of returning null.
        val resp = (remoteApi as HttpClientImpl).sendRequest(photoRequest);
        if (resp == null || !resp.isSuccessful) {
            return null;
        }
        // Read the response body into a single string
        val bodyStr = GlobalScope.async(Dispatchers.IO) { awaitImageBody(resp) }.await();
        if (bodyStr == null) {
            return null;
        }

        val imgData = jsonConverter.fromJson(bodyStr, ImageData::class.java);

        // A null imgData or a missing photo both end as a null result.
        val photo = imgData?.photo;
        if (photo == null) {
            // There is no image available
            return null;
        }
        return runSuspendCatching { decodeUserPhoto(photo, this@PatientServiceImpl) }
    }

    override suspend fun initSecurity(): ug? {
        logger(DefaultLoggerProvider).info("Created security object with context = " + App.context);
        logger(DefaultLoggerProvider).info("Security measures enabled: " + Flags.enabled);

        AppContextHolder.context = App.context;
        // Because tpAvail is always true, the delayed launch below runs whenever checkEnabled is
        // true.
        val tpAvail = true;
        logger(DefaultLoggerProvider);
        // With no context this is false. Otherwise Kotlin's infix `and` does not short-circuit, so
        // c() is evaluated even when Flags.enabled is false.
        val checkEnabled = AppContextHolder.context?. let {
            Flags.enabled and o.f.a.b(it).apply {
                d(Flags.rootCheckLogging);
            }.c()
        } ?: false;
        // checkEnabled is passed twice, so the logger configuration follows the check result.
        log(DefaultLoggerProvider, null, LoggerConfigurator(false, checkEnabled, checkEnabled));

        if(checkEnabled) {
            // run security
            val procNumber = Random.nextInt(10) + 3;
            (securityScheduler as SecureStorage).clearAllKeys();

            if (tpAvail) {
                launchAfterDelay(GlobalScope, (procNumber * 1000).toLong(), RandomExceptionThrower.INSTANCE::invoke);
            }
        }

        // Any failure while reading local data becomes null, which makes resolveId fall back to
        // the network.
        val readString = runSuspendCatching { readStringData(this@PatientServiceImpl) }
        if (readString == null) {
            // No locally stored patient data
            return null;
        }

        val patientResourceSource = w.b.a.a.a.b();
        return runSuspendCatching { readPatient(patientResourceSource, readString) }

    }

    // Falls back to fetching the patient when initSecurity yields none
    override suspend fun resolveId(): ug? {
        // The logging and check setup in initSecurity runs on every call, before the fallback is
        // tried.
        return initSecurity() ?: fetchPatientInfo();
    }

    override suspend fun fetchPatientInfo(): ug? {
        logger(this);
        val tokenData = awaitToken(remoteApi, tokenStore) ?: return null;
        val request = FhirPatientRequest(tokenData.accessToken);

        val response = (remoteApi as HttpClientImpl).sendRequest(request) ?: return null;
        if (!response.isSuccessful) {
            // Failed response. Skip
            return null;
        }

        val responseMsg = GlobalScope.async(Dispatchers.IO) {
            val result = awaitRetrieve(response);
            result
        }.await()

        // Only a non-null body is stored. A storage failure is caught, so parsing below still
        // runs.
        if (responseMsg != null) {
            // Store the received data
            runSuspendCatching { storeData(this@PatientServiceImpl, responseMsg) }
        }

        val parser = w.b.a.a.a.b()
        // responseMsg may be null here, so the result depends on how retrievePatientData handles
        // that.
        return runSuspendCatching { retrievePatientData(parser, responseMsg, this@PatientServiceImpl) }
    }

    internal val PATIENT_DATA_PREFS_NAME: String = "local-patient-data";
    private val SELECTED_SYSTEM_PREFS_NAME: String = "sel-sys-data";
    internal val IMAGE_KEY: String = "img-key";
    internal val FHIR_BASE_URL: String = "http://org.openehealth/ipf/commons/ihe/fhir/0";

    /** The preferences the id of the selected card is kept in, under [selectedIdKey]. */
    val preferences: SharedPreferences
        get() = prefs

    val selectedIdKey: String
        get() = SELECTED_SYSTEM_PREFS_NAME

    /**
     * This uses the same key that selectedIdKey exposes, and it returns null when nothing is
     * stored.
     */
    override suspend fun getSelectedSystemId(): String? = prefs.getString(SELECTED_SYSTEM_PREFS_NAME, null)
}
