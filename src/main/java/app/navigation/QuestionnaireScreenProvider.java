/*
 * Stateless provider for Destinations.questionnaire: each invoke returns the static
 * QuestionnaireFragment.DEFAULT, so repeated calls give one shared object rather than a fresh
 * fragment.
 */
package app.navigation;

import at.valnetix.blooddonor.app.ui.questionnaire.QuestionnaireFragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class QuestionnaireScreenProvider extends Lambda implements Function0 {
    public static final QuestionnaireScreenProvider INSTANCE = new QuestionnaireScreenProvider();

    @Override
    public Object invoke() {
        return QuestionnaireFragment.DEFAULT;
    }

    public QuestionnaireScreenProvider() {
        super(0);
    }
}
