/*
 * Encodes an answers map to CBOR with the same serializer readStoredAnswers decodes with, writing
 * it under storeKey with the given time to live; the runtime cache is left untouched.
 */
package app.core.service.questionnaire.answers

import at.valnetix.blooddonor.app.core.service.questionnaire.model.answer.Answer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.cbor.Cbor
import java.time.Duration

internal suspend fun AnswersServiceImpl.storeAnswers(
    answers: LinkedHashMap<String, Answer>,
    timeToLive: Duration
) {
    val bytes = Cbor.encodeToByteArray(MapSerializer(String.serializer(), Answer.serializer()), answers)
    remoteSource.storeBytes(key = storeKey, value = bytes, timeToLive)

    logger().fine("Stored answers")
}
