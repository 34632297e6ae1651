/*
 * Base for questionnaire questions, holding the key, text, scopes, severity, a yes choice, a
 * condition string and nested option items. Gson builds it through QuestionDeserializer, and each
 * option is a QuestionnaireItem that can itself hold further questions, so the two types nest.
 * Only text can change after construction.
 */
package questionnaire.model;

import at.valnetix.blooddonor.app.core.service.questionnaire.model.question.YesChoice;

import com.google.gson.annotations.JsonAdapter;

import java.util.List;

import questionnaire.scope.ScopedItem;

@JsonAdapter(QuestionDeserializer.class)
public abstract class Question implements ScopedItem {


    public final String onlyIf;


    public final YesChoice yesChoice;

    /**
     * Items of type QuestionnaireItem, each read through ChoiceDeserializer.
     */
    public final List<QuestionnaireItem> options;

    public String text;

    public final String severity;


    public final List<String> scopes;


    public final String key;

    public Question() {
        // Leaves every field null; the trailing int is never read.
        this(null, null, null, null, null, null, null, 0);
    }

    // every field takes the value of its argument
    public Question(String key, String text, List<String> scopes, String severity, YesChoice yesChoice, String onlyIf, List<QuestionnaireItem> options, int defaults) {
        this.key = key;
        this.text = text;
        this.scopes = scopes;
        this.severity = severity;
        this.yesChoice = yesChoice;
        this.onlyIf = onlyIf;
        this.options = options;
    }

    /**
     * Subclasses supply the key, and the key field is not what this returns by itself.
     */
    public abstract String getKey();

    public final String getOnlyIf() {
        return onlyIf;
    }

    public final List<QuestionnaireItem> getOptions() {
        return options;
    }

    @Override
    public List<String> getScopes() {
        return scopes;
    }

    public String getSeverity() {
        return severity;
    }

    public String getText() {
        return text;
    }

    public final YesChoice getYesChoice() {
        return yesChoice;
    }

    public void setText(String text) {
        this.text = text;
    }
}
