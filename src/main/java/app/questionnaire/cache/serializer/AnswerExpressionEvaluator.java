/*
 * Decides whether stored answers satisfy a clause expression, and turns answers into Gson JSON
 * objects. matchesExpression reads a map from question key to Answer and compares only answer
 * keys; serialize reads the key, the severity and the typed value of each answer. Neither method
 * keeps state, so the single INSTANCE serves all callers.
 */
package app.questionnaire.cache.serializer;

import at.valnetix.blooddonor.app.core.service.questionnaire.model.answer.Answer;
import at.valnetix.blooddonor.app.core.service.questionnaire.model.answer.BooleanAnswer;
import at.valnetix.blooddonor.app.core.service.questionnaire.model.answer.NumberAnswer;
import at.valnetix.blooddonor.app.core.service.questionnaire.model.answer.TextAnswer;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;

import java.lang.reflect.Type;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.logging.Logger;

import kotlin.jvm.internal.Intrinsics;

import app.logging.api.LoggerHolder;

import o.e.e.d0;

import r.a0.k_2;

public final class AnswerExpressionEvaluator implements d0<Answer> {
    public static final AnswerExpressionEvaluator INSTANCE = new AnswerExpressionEvaluator();

    // The expression holds clauses "questionKey#answerKey" joined by " || ";
    // returns true if any clause matches the stored answer for its question.
    public final boolean matchesExpression(String expression, LinkedHashMap<String, Answer> answers) {
        // Both loops share this iterator, so restarting the outer loop through continue clauses
        // goes on with the next clause, not the first.
        Iterator iterator = k_2.z(expression, new String[]{" || "}, false, 0, 6).iterator();
        clauses: while (true) {
            // Once a clause matches, found stays true and later clauses skip the lookup, so the
            // result is true if any clause matches. Example: with q1 answered by key yes, q2#yes
            // || q1#yes fails on the first clause, matches on the second and returns true.
            boolean found = false;
            while (iterator.hasNext()) {
                List parts = k_2.z((String) iterator.next(), new String[]{"#"}, false, 0, 6);
                if (!found) {
                    boolean matches;
                    // A clause needs at least two parts; parts beyond the second are ignored, and
                    // a clause with fewer parts does not match.
                    if (parts.size() > 1) {
                        String questionKey = (String) parts.get(0);
                        String answerKey = (String) parts.get(1);
                        Answer answer = answers.get(questionKey);
                        LoggerHolder loggerHolder = LoggerHolder.NONE;
                        Logger logger = LoggerHolder.logger;
                        o.a.a.a.a.L("Check if answer is present for: ", expression, " answerKey - ", answerKey, ", questionKey - ")
                                .append(questionKey).append(", answer - ").append(answer).toString();
                        if (answer != null) {
                            // Only exact key equality matches; an answer missing from the map, or
                            // one with a different key, leaves matches false.
                            matches = Intrinsics.areEqual(answer.getKey(), answerKey);
                        } else {
                            matches = false;
                        }
                    } else {
                        matches = false;
                    }
                    if (!matches) {
                        continue clauses;
                    }
                }
                found = true;
            }
            return found;
        }
    }

    // Gson writes an answer as its key (the chosen option's, or the question's) and its severity,
    // and the yes/no, number or text that boolean, number and text answers hold.
    @Override
    public JsonElement serialize(Answer src, Type typeOfSrc, JsonSerializationContext context) {
        JsonObject json = new JsonObject();
        json.addProperty("key", src.getKey());
        json.addProperty("severity", src.getSeverity());
        // Only these three types add a field, BooleanAnswer under value and the other two under
        // answer; any other Answer type is written with its key and severity alone.
        if (src instanceof BooleanAnswer) json.addProperty("value", ((BooleanAnswer) src).getValue());
        if (src instanceof NumberAnswer) json.addProperty("answer", ((NumberAnswer) src).getAnswer());
        if (src instanceof TextAnswer) json.addProperty("answer", ((TextAnswer) src).getAnswer());
        return json;
    }
}
