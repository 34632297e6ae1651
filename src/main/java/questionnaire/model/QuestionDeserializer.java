/*
 * Chooses the concrete Question subclass for a JSON object by which marker key it contains, and is
 * the adapter Question names for gson. Keys are tested in a fixed order, statement through
 * numberQuestion, and the first one present decides; the whole object is then handed back to the
 * gson context as that subclass.
 */
package questionnaire.model;

import at.valnetix.blooddonor.app.core.service.questionnaire.model.question.BooleanQuestion;
import at.valnetix.blooddonor.app.core.service.questionnaire.model.question.MultipleChoiceQuestion;
import at.valnetix.blooddonor.app.core.service.questionnaire.model.question.NumberQuestion;
import at.valnetix.blooddonor.app.core.service.questionnaire.model.question.SingleChoiceQuestion;
import at.valnetix.blooddonor.app.core.service.questionnaire.model.question.Statement;
import at.valnetix.blooddonor.app.core.service.questionnaire.model.question.TextQuestion;

import java.lang.reflect.Type;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

// called indirectly by gson
public final class QuestionDeserializer implements JsonDeserializer {
    public static final QuestionDeserializer INSTANCE = new QuestionDeserializer();

    @Override
    public Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        // Stays null when no key matches or the context is null, so such an object yields a null
        // question.
        Question question = null;
        // Order matters: an object with both booleanQuestion and textQuestion keys becomes a
        // BooleanQuestion, since that test runs earlier.
        if (json.getAsJsonObject().has(STATEMENT)) {
            question = context != null ? (Statement) context.deserialize(json, Statement.class) : null;
        } else if (json.getAsJsonObject().has(SINGLE)) {
            question = context != null ? (SingleChoiceQuestion) context.deserialize(json, SingleChoiceQuestion.class) : null;
        } else if (json.getAsJsonObject().has(MULTI)) {
            question = context != null ? (MultipleChoiceQuestion) context.deserialize(json, MultipleChoiceQuestion.class) : null;
        } else if (json.getAsJsonObject().has(BOOL)) {
            question = context != null ? (BooleanQuestion) context.deserialize(json, BooleanQuestion.class) : null;
        } else if (json.getAsJsonObject().has(TEXT)) {
            question = context != null ? (TextQuestion) context.deserialize(json, TextQuestion.class) : null;
        } else if (json.getAsJsonObject().has(NUM)) {
            question = context != null ? (NumberQuestion) context.deserialize(json, NumberQuestion.class) : null;
        }
        return question;
    }

    /**
     * Only the presence of each key is tested; the value under it is not read here.
     */
    public static final String STATEMENT = "statement";
    public static final String SINGLE = "singleChoiceQuestion";
    public static final String MULTI = "multipleChoiceQuestion";
    public static final String BOOL = "booleanQuestion";
    /**
     * Unlike ChoiceDeserializer's TEXT, this one is textQuestion, so the two key sets do not
     * overlap.
     */
    public static final String TEXT = "textQuestion";
    public static final String NUM = "numberQuestion";
}
