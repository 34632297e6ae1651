/*
 * Stateless provider for Destinations.questionnaireFinish: each invoke returns the static
 * QuestionnaireFinishFragment.DEFAULT, so every caller gets that same object and no new fragment
 * is made.
 */
package app.navigation;

import at.valnetix.blooddonor.app.ui.questionnaire.QuestionnaireFinishFragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class QuestionnaireFinishScreenProvider extends Lambda implements Function0 {
    public static final QuestionnaireFinishScreenProvider INSTANCE = new QuestionnaireFinishScreenProvider();

    @Override
    public Object invoke() {
        return QuestionnaireFinishFragment.DEFAULT;
    }

    public QuestionnaireFinishScreenProvider() {
        super(0);
    }
}
