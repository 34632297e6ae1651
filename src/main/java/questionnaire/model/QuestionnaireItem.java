/*
 * Base for items in a questionnaire, each with a key, text, severity and a list of follow-up
 * questions, which gson reads through ChoiceDeserializer. toString turns an item into a label by
 * falling back from text to key.
 */
package questionnaire.model;

import com.google.gson.annotations.JsonAdapter;

import java.util.List;

@JsonAdapter(ChoiceDeserializer.class)
public abstract class QuestionnaireItem {

    public String text;

    public final String severity;

    public final List<Question> questions;

    public final String key;

    public QuestionnaireItem() {
        this(null, null, null, null, 0);
    }

    // every field starts out null, the arguments are not stored
    public QuestionnaireItem(String key, String text, String severity, List<Question> questions, int defaults) {
        this.key = null;
        this.text = null;
        this.severity = null;
        this.questions = null;
    }

    public abstract String getKey();

    public final List<Question> getQuestions() {
        return questions;
    }

    public String getSeverity() {
        return severity;
    }

    public final String getText() {
        return text;
    }

    public final void setText(String text) {
        this.text = text;
    }

    // the text, else the key, else an empty string
    @Override
    public String toString() {
        String text = this.text;
        if (text == null) {
            // With text null and getKey giving q7, the result is "q7"; with both null it is "".
            text = getKey();
            if (text == null) {
                text = "";
            }
        }
        return text;
    }
}
