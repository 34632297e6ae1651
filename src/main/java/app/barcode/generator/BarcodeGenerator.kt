/*
 * Turns a text payload into a barcode image in four steps: UTF-8 bytes, deflated into a zlib
 * stream, Base64-encoded, then rendered by createBarcodeImage at a given size. createBarcode wraps
 * the image in a Barcode at size 300, while createBarcodeBitmap returns the bitmap at a size the
 * caller picks. buildQuestionnairePayload assembles the JSON object from a format tag, optional
 * identifiers, person data and the answers.
 */
package app.barcode.generator

import android.graphics.Bitmap
import app.common.createBarcodeImage
import app.common.logger
import app.json.JsonConverter
import app.logging.api.Logging
import at.valnetix.blooddonor.app.core.service.barcode.model.Barcode
import at.valnetix.blooddonor.app.core.service.questionnaire.model.answer.Answer
import at.valnetix.blooddonor.app.core.usecase.user.model.PersonalData
import java.io.ByteArrayOutputStream
import java.util.Base64
import java.util.zip.Deflater
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

class BarcodeGenerator(
    private val jsonConverter: JsonConverter,
) : Logging {

    /**
     * Compresses and Base64-encodes the [payload] and renders it into a [Barcode].
     */
    suspend fun createBarcode(payload: String): Barcode {
        // Resolves the logger for this instance.
        logger(this)
        val inputAsByteArray = payload.toByteArray(Charsets.UTF_8)
        // Base64 turns the binary deflate output into plain ASCII text that the barcode encoder
        // can carry.
        val encoded = Base64.getEncoder().encodeToString(
            deflate(inputAsByteArray)
        )
        // The image size is fixed at 300 here, whereas createBarcodeBitmap takes it from its
        // caller.
        val barcode = createBarcodeImage(encoded, 300)

        return Barcode(barcode)
    }

    /**
     * The whole deflate stream of [input], trailer included.
     */
    private fun deflate(input: ByteArray): ByteArray {
        // The buffer holds only one chunk, and the loop drains the deflater repeatedly, so output
        // longer than input+1 bytes still comes out whole. An empty input gets a one-byte buffer
        // and needs several passes for the zlib header and trailer.
        val outputStream = ByteArray(input.size + 1)
        val deflater = Deflater()
        deflater.setInput(input)
        // finish() marks the input complete; deflate is called until the whole stream,
        // trailer included, has been produced.
        deflater.finish()
        // deflate returns the count of bytes written; only that prefix of each call is kept.
        val compressed = ByteArrayOutputStream()
        while (!deflater.finished()) {
            val lengthAfterCompression = deflater.deflate(outputStream)
            compressed.write(outputStream, 0, lengthAfterCompression)
        }
        return compressed.toByteArray()
    }

    /**
     * Encode the [payload] into an image [Bitmap].
     */
    suspend fun createBarcodeBitmap(payload: String, size: Int): Bitmap {
        val inputAsByteArray = payload.toByteArray(Charsets.UTF_8)
        val encoded = Base64.getEncoder().encodeToString(
            deflate(inputAsByteArray)
        )
        val barcode = createBarcodeImage(encoded, size)

        // Throws a NullPointerException if the Barcode built from the image has no bitmap.
        return Barcode(barcode).bitmap!!
    }

    suspend fun buildQuestionnairePayload(
        person: PersonalData,
        parsed: String,
        questionnaireId: String?,
        answers: Map<String, Answer>,
        crc: String?,
        gouvernmentId: String?,
        gourvernmentDistrict: String?,
        personTag: String?,
        gourvernmentVoting: Int?,
        latestVisit: Int?,
    ): JsonObject {
        return buildJsonObject {
            put("format", "anamnese-core:answers:v3")
            if(gouvernmentId != null) {
                put("gfb-id", gouvernmentId)
            }
            if(questionnaireId != null) {
                put("questionnaire", questionnaireId)
            }
            // A crc that is empty or only whitespace is left out, the same as a null one.
            if(crc != null && !crc.isBlank()) {
                put("t", crc)
            }
            put(
                "person",
                person.getJsonForQrCode(parsed, gourvernmentDistrict, personTag, gourvernmentVoting, latestVisit)
            )
            // The answers are serialized by jsonConverter to a string and parsed back into a
            // JsonElement, so they nest as structured JSON rather than as a quoted string.
            val jsonStr = jsonConverter.toJson(answers.values)
            val parsedAnswers = Json.decodeFromString(JsonElement.serializer(), jsonStr)
            put("answers", parsedAnswers)
        }
    }

}
