/*
 * Defers reading a JSON element as a YesChoice until invoke runs, using the gson context captured
 * at construction; ChoiceDeserializer creates one for each object it handles.
 */
package questionnaire.model;

import at.valnetix.blooddonor.app.core.service.questionnaire.model.question.YesChoice;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class YesChoiceLambda extends Lambda implements Function0 {

    public final JsonDeserializationContext context;
    public final JsonElement json;


    public YesChoiceLambda(JsonDeserializationContext context, JsonElement json) {
        super(0);
        this.context = context;
        this.json = json;
    }

    @Override
    public Object invoke() {
        YesChoice yesChoice;
        // A null context yields null without touching the element.
        yesChoice = context != null ? (YesChoice) context.deserialize(json, YesChoice.class) : null;
        return yesChoice;
    }
}
