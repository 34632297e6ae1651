/*
 * Picks which choice subtype a JSON object becomes by the keys it carries, and is the adapter
 * QuestionnaireItem names for gson. An object with a choice key becomes a Choice, else one with
 * textChoice becomes a TextChoice, else the YesChoice built at the start is returned.
 */
package questionnaire.model;

import at.valnetix.blooddonor.app.core.service.questionnaire.model.question.Choice;
import at.valnetix.blooddonor.app.core.service.questionnaire.model.question.TextChoice;
import at.valnetix.blooddonor.app.core.service.questionnaire.model.question.YesChoice;

import java.lang.reflect.Type;

import app.common.result.ui.ViewUtils;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

// called indirectly by gson
public final class ChoiceDeserializer implements JsonDeserializer {
    public static final ChoiceDeserializer INSTANCE = new ChoiceDeserializer();

    @Override
    public Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        // used when the object names neither a choice nor a text choice
        YesChoice yesChoice = (YesChoice) ViewUtils.evaluate(new YesChoiceLambda(context, json));
        QuestionnaireItem choice;
        // choice is tested first, so an object holding both keys becomes a Choice; getAsJsonObject
        // throws when the element is not a JSON object.
        if (json.getAsJsonObject().has(CHOICE)) {
            choice = context != null ? (Choice) context.deserialize(json, Choice.class) : null;
        } else if (json.getAsJsonObject().has(TEXT)) {
            choice = context != null ? (TextChoice) context.deserialize(json, TextChoice.class) : null;
        } else {
            choice = yesChoice;
        }
        return choice;
    }


    public static final String CHOICE = "choice";
    public static final String TEXT = "textChoice";
}
