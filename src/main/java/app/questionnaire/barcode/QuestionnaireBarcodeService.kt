/*
 * Builds the QR barcode for a finished questionnaire. createBarcode turns a ready string into a
 * Barcode. generateQrBitmap first gathers the stored personal data and answers. It then adds a
 * region-matched patient identifier, session ids, the recurring email and the stored questionnaire
 * id and version. It merges all of these into one payload through barcodeRepository and encodes
 * that payload. Without personal data no payload is built and the result is null.
 */
package app.questionnaire.barcode

import android.graphics.Bitmap
import app.logging.api.Logging
import app.barcode.generator.BarcodeGenerator
import app.common.result.ui.containsAny
import app.common.result.ui.runCatchingOrNull
import app.common.result.ui.runSuspendCatching
import app.core.service.questionnaire.QuestionnaireLinkService
import app.core.service.questionnaire.answers.AnswersServiceImpl
import app.core.usecase.login.LoginUseCaseImpl
import app.core.usecase.patient.PatientUseCase
import app.questionnaire.usecase.impl.QuestionnaireListener
import app.questionnaire.usecase.impl.QuestionnaireRepository
import app.region.RegionProvider
import app.session.store.TokenServiceContract
import app.usecase.region.RegionPreferences
import app.usecase.user.UserDataStore
import at.valnetix.blooddonor.app.core.service.barcode.model.Barcode
import at.valnetix.blooddonor.app.core.service.questionnaire.model.answer.Answer
import at.valnetix.blooddonor.app.core.service.questionnaire.model.answer.ChoiceAnswer
import at.valnetix.blooddonor.app.core.service.questionnaire.model.answer.NumberAnswer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first

/**
 * Passed as the size argument to createBarcodeBitmap in createBarcode.
 */
private const val QR_CODE_BARCODE_WIDTH = 300
private const val QR_CODE_BARCODE_HEIGHT = 150

class QuestionnaireBarcodeService(
    internal val userRepository: UserDataStore,
    private val answerStore: AnswersServiceImpl,
    questionnaireLinkService: QuestionnaireLinkService,
    private val barcodeRepository: BarcodeGenerator,
    internal val preferences: QuestionnaireListener,
    private val remoteApi: PatientUseCase,
    private val answerLoader: RegionPreferences,
    private val submissionService: RegionProvider,
    private val versionProvider: LoginUseCaseImpl,
    @JvmField val eventLogger: TokenServiceContract
) : Logging {

    /**
     * Answer keys whose numeric answers become the payload's latestVisit and gourvernmentVoting
     * fields instead of ordinary answers.
     */
    @JvmField val headerTranslationKey = "tr-h"
    @JvmField val widthTranslationKey = "tr-w"

    /** Checks whether the user data store holds an entry under its key. */
    suspend fun isPersonalDataComplete(): Boolean = userRepository.hasPersonalData()


    /** Encodes [generatedString] into a barcode bitmap, or returns null when there is nothing to encode. */
    suspend fun createBarcode(generatedString: String?): Barcode? {
        // A null input short-circuits, so the generator is never called with nothing to encode.
        if (generatedString == null) return null
        val bitmap = barcodeRepository.createBarcodeBitmap(generatedString, QR_CODE_BARCODE_WIDTH)
        // The Barcode keeps the source string next to its bitmap.
        return Barcode(bitmap, generatedString)
    }

    /** Generate QR bitmap from personal data and questionnaire answers. */
    suspend fun generateQrBitmap(): Bitmap? {
        // Each async is awaited at once, so the two reads run one after the other on the IO
        // dispatcher.
        val personalData = GlobalScope.async(Dispatchers.IO) {
            userRepository.getPersonalData()
        }.await()
        val answers = GlobalScope.async(Dispatchers.IO) {
            answerStore.readAnswers()
        }.await()

        // A known gender is stored as a ChoiceAnswer under "sex" and replaces any answer already
        // held under that key.
        personalData?.gender?.key?.let { genderKey ->
            val answer: Answer = ChoiceAnswer(genderKey, "none")
            answer.questionKey = "sex"
            answers["sex"] = answer
        }

        // Translation keys and unanswered questions are left out of the payload
        val filteredAnswers = answers.filter { (key, value) ->
            !key.containsAny(headerTranslationKey, widthTranslationKey) && value != null
        }

        // The cast throws when the key is absent or holds another answer type; runCatchingOrNull
        // wraps that.
        val headerValue = runCatchingOrNull {
            (answers[headerTranslationKey] as NumberAnswer).answer.toInt()
        }
        val widthValue = runCatchingOrNull {
            (answers[widthTranslationKey] as NumberAnswer).answer.toInt()
        }

        // Resolve the OID of the selected region
        val regionOid = answerLoader.getSelectedRegion().let {
            // This OID chooses which identifier of the patient resource becomes the card id.
            submissionService.getRegionOid(region = it)
        }

        // Fetch the patient resource
        val patientResource = remoteApi.fetchPatient()
        val cardId = runSuspendCatching {
            // first throws when no entry's system equals regionOid, and !! throws on a missing
            // patient; both stay inside runSuspendCatching.
            patientResource!!.e().first { it.system == regionOid }.c()
        }

        // A failed or null lookup gives an empty appointment id instead of null.
        val appointmentId = runSuspendCatching {
            (eventLogger as app.session.store.TokenManagementService).getAppointmentId()
        } ?: ""

        val credentialEmail = versionProvider.recurringEmail

        // The patient id from the session is tried first; the patient resource's own value is the
        // fallback.
        val patientId = runSuspendCatching {
            (eventLogger as app.session.store.TokenManagementService).getPatientId()
        } ?: runSuspendCatching {
            patientResource!!.a()
        }

        val data = personalData
        // The region, patient and session lookups above run even when this check then returns
        // null.
        if (data != null) {
            // Both values are null when no string is stored under the key.
            val questionnaireId = (preferences as QuestionnaireRepository).preferences
                .getString("q-id-for-completed", null)
            val questionnaireVersion = (preferences as QuestionnaireRepository).preferences
                .getString("questionnaireVersion-key", null)

            // The cast to non-null answer values holds because the filter above removed null
            // entries.
            val qrCodeData = barcodeRepository.buildQuestionnairePayload(
                person = data,
                parsed = credentialEmail.orEmpty(),
                personTag = questionnaireVersion,
                answers = filteredAnswers as Map<String, Answer>,
                crc = appointmentId,
                questionnaireId = questionnaireId,
                gourvernmentDistrict = cardId,
                gouvernmentId = patientId,
                gourvernmentVoting = widthValue,
                latestVisit = headerValue,
            )

            // Logs the whole payload, including personal data, at fine level.
            logger().fine("QR code data as JSON\n$qrCodeData")

            // The payload is encoded from its toString form.
            return barcodeRepository.createBarcode(qrCodeData.toString()).bitmap
        }
        return null
    }
}
