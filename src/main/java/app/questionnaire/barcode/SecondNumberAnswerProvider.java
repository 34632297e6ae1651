/*
 * Supplies, each time it is called, the NumberAnswer stored in the answer map under the service's
 * widthTranslationKey, converted to int and boxed.
 */
package app.questionnaire.barcode;

import at.valnetix.blooddonor.app.core.service.questionnaire.model.answer.Answer;
import at.valnetix.blooddonor.app.core.service.questionnaire.model.answer.NumberAnswer;

import java.util.LinkedHashMap;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class SecondNumberAnswerProvider extends Lambda implements Function0 {

    public final LinkedHashMap<String, Answer> answers;
    public final QuestionnaireBarcodeService useCase;

    public SecondNumberAnswerProvider(
            LinkedHashMap<String, Answer> linkedHashMap, QuestionnaireBarcodeService qrCodeUseCaseImpl
    ) {
        super(0);
        answers = linkedHashMap;
        useCase = qrCodeUseCaseImpl;
    }

    @Override
    public Object invoke() {
        // widthTranslationKey is read when invoke runs. A missing entry gives NullPointerException
        // when getAnswer is called, and a value that is not a NumberAnswer throws
        // ClassCastException.
        return (int) ((NumberAnswer) answers.get(useCase.widthTranslationKey)).getAnswer();
    }
}
