/*
 * Moves the questionnaire's view pager back by one page.
 */
package app.ui.questionnaire;

import androidx.viewpager.widget.ViewPager;

import at.valnetix.blooddonor.app.ui.core.platform.view.WrapContentViewPager;
import at.valnetix.blooddonor.app.ui.questionnaire.QuestionnaireFragment;

import app.common.ResourceIds;

import r.v.b.a;

public final class PreviousPageAction extends r.v.c.l_2 implements a {

    public final QuestionnaireFragment this$0;

    public PreviousPageAction(QuestionnaireFragment $receiver) {
        super(0);
        this.this$0 = $receiver;
    }

    @Override
    public Object b() {
        ViewPager pager = (WrapContentViewPager) this.this$0.findCachedViewById(ResourceIds.questionnaire_ViewPager);
        // ViewPager clamps a target below 0 to 0, so calling this on the first page leaves it
        // there; from page 3 it goes to page 2.
        pager.setCurrentItem(pager.getCurrentItem() - 1);
        return r.n_2.a;
    }
}
