/*
 * Refreshes the questionnaire pager adapter with a new question list. It then sets the page
 * indicator up again against the fragment's view pager, so the indicator is rebound after the
 * adapter's pages change.
 */
package app.ui.questionnaire;

import at.valnetix.blooddonor.app.ui.core.platform.view.WrapContentViewPager;
import at.valnetix.blooddonor.app.ui.questionnaire.QuestionnaireFragment;
import at.valnetix.blooddonor.app.ui.questionnaire.platform.indicator.DrawableIndicatorWithDotSeparatorView;

import java.util.ArrayList;

import app.common.ResourceIds;
import app.questionnaire.pager.QuestionnairePagerAdapter;

public final class ListUpdateHandler extends r.v.c.l_2 implements r.v.b.l_2 {

    public final QuestionnairePagerAdapter $adapter;
    public final QuestionnaireFragment this$0;

    public ListUpdateHandler(QuestionnairePagerAdapter $adapter, QuestionnaireFragment $receiver) {
        super(1);
        this.$adapter = $adapter;
        this.this$0 = $receiver;
    }

    @Override
    public Object j(Object value) {
        ArrayList questions = (ArrayList) value;
        k.a.a.a.m_2.j1(this.$adapter);

        String message = "Updating " + (questions != null ? Integer.valueOf(questions.size()) : null) + " questions.";

        // The adapter is updated before the indicator is rebound. A null adapter skips only the
        // update, not the rebinding.
        if (this.$adapter != null) {
            this.$adapter.updateQuestions(questions);
        }

        // The indicator and pager both come from the fragment's view cache. When the indicator is
        // absent, no rebinding happens.
        DrawableIndicatorWithDotSeparatorView indicatorView = (DrawableIndicatorWithDotSeparatorView) this.this$0.findCachedViewById(ResourceIds.questionnaire_IndicatorView);
        if (indicatorView != null) {
            indicatorView.setupWithViewPager((WrapContentViewPager) this.this$0.findCachedViewById(ResourceIds.questionnaire_ViewPager));
        }

        return r.n_2.a;
    }
}
