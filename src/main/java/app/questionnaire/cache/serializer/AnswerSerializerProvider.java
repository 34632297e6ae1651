/*
 * Creates a kotlinx.serialization SealedClassSerializer named ans for the Answer hierarchy, so
 * Answer values can be encoded and decoded polymorphically. The two arrays are matched by index:
 * the n-th subclass is handled by the n-th serializer, and a new Answer subtype needs an entry at
 * the same position in both. INSTANCE is a shared lambda, and each invoke builds a new serializer.
 */
package app.questionnaire.cache.serializer;

import at.valnetix.blooddonor.app.core.service.questionnaire.model.answer.Answer;
import at.valnetix.blooddonor.app.core.service.questionnaire.model.answer.BooleanAnswer;
import at.valnetix.blooddonor.app.core.service.questionnaire.model.answer.ChoiceAnswer;
import at.valnetix.blooddonor.app.core.service.questionnaire.model.answer.EmptyAnswer;
import at.valnetix.blooddonor.app.core.service.questionnaire.model.answer.NumberAnswer;
import at.valnetix.blooddonor.app.core.service.questionnaire.model.answer.StatementAnswer;
import at.valnetix.blooddonor.app.core.service.questionnaire.model.answer.TextAnswer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import kotlinx.serialization.KSerializer;

import kotlinx.serialization.SealedClassSerializer;
import kotlinx.serialization.internal.ObjectSerializer;

// Builds the serializer covering every Answer subtype.
public final class AnswerSerializerProvider extends Lambda implements Function0 {
    public static final AnswerSerializerProvider INSTANCE = new AnswerSerializerProvider();

    public AnswerSerializerProvider() {
        super(0);
    }

    @Override
    public Object invoke() {
        // EmptyAnswer is a singleton, so it is paired with an ObjectSerializer that uses its fully
        // qualified class name as serial name and decodes to EmptyAnswer.INSTANCE; the other five
        // use their companion serializers.
        return new SealedClassSerializer<>("ans", Reflection.getOrCreateKotlinClass(Answer.class),
                new KClass[]{Reflection.getOrCreateKotlinClass(BooleanAnswer.class), Reflection.getOrCreateKotlinClass(ChoiceAnswer.class),
                        Reflection.getOrCreateKotlinClass(EmptyAnswer.class), Reflection.getOrCreateKotlinClass(NumberAnswer.class),
                        Reflection.getOrCreateKotlinClass(StatementAnswer.class), Reflection.getOrCreateKotlinClass(TextAnswer.class)},
                new KSerializer[]{BooleanAnswer.Companion.serializer(), ChoiceAnswer.Companion.serializer(),
                        new ObjectSerializer<>("at.valnetix.blooddonor.app.core.service.questionnaire.model.answer.EmptyAnswer",
                                EmptyAnswer.INSTANCE), NumberAnswer.Companion.serializer(), StatementAnswer.Companion.serializer(),
                        TextAnswer.Companion.serializer()});
    }
}
