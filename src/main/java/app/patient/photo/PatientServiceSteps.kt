package app.patient.photo

import android.graphics.Bitmap
import app.core.service.storage.secure.SecureStorage
import app.core.service.storage.secure.SecureStorageService
import at.valnetix.blooddonor.app.core.service.communication.patient.model.UserPhoto
import okhttp3.Response
import w.b.a.a.b.ug
import java.time.Duration

/**
 * The steps PatientServiceImpl calls by name, each the body of one of its coroutine classes
 * (GetImageAwaitContinuation, RetrievePatientDataAwaitContinuation, ReadContinuation, ...).
 */

/** The response body as a string; null when there is none. */
fun awaitImageBody(response: Response): String? = response.body?.string()

/** The response body as a string; null when there is none. */
fun awaitRetrieve(response: Response): String? = response.body?.string()

suspend fun decodeUserPhoto(photo: UserPhoto, owner: PatientServiceImpl): Bitmap? =
    DecodeUserPhotoCoroutine(photo, owner)()

suspend fun readStringData(owner: PatientServiceImpl): String? = ReadStringDataCoroutine(owner)()

suspend fun storeData(owner: PatientServiceImpl, data: String) = StoreDataCoroutine(owner, data)()

/** The locally stored patient, parsed. */
fun readPatient(source: w.b.a.a.a.b, data: String): ug? = source.a(data) as ug?

suspend fun retrievePatientData(source: w.b.a.a.a.b, data: String?, owner: PatientServiceImpl): ug? =
    RetrievePatientDataCoroutine(source, data, owner)()

/** Stores raw bytes, encrypted and without expiry (read back with readEncryptedBytes). */
suspend fun SecureStorageService.saveBytes(key: String, bytes: ByteArray) =
    (this as SecureStorage).storeBytes(key, bytes, Duration.ZERO)

/** Stores a string without expiry (read back with getValue(key, String::class.java)). */
suspend fun SecureStorageService.saveString(key: String, value: String) =
    (this as SecureStorage).putValue(key, value, Duration.ZERO)
