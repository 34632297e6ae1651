/*
 * Declares the patient lookups callers suspend on: security setup, patient info, the photo, the
 * resolved patient and the selected system id, all nullable, so every caller must handle absence.
 */
package app.patient.photo

import android.graphics.Bitmap
import w.b.a.a.b.ug

/**
 * The members PatientService's callers use (PatientUseCaseImpl), as the suspend functions
 * PatientServiceImpl declares.
 */
interface PatientSource {
    suspend fun initSecurity(): ug?

    suspend fun fetchPatientInfo(): ug?

    suspend fun loadPhoto(): Bitmap?

    /** The locally stored patient, else the one fetched from the server. */
    suspend fun resolveId(): ug?

    /** The system (region OID) of the selected card, as stored under "sel-sys-data". */
    suspend fun getSelectedSystemId(): String?
}
