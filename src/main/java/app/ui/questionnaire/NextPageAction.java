/*
 * Moves the questionnaire's view pager forward by one page.
 */
package app.ui.questionnaire;

import androidx.viewpager.widget.ViewPager;

import at.valnetix.blooddonor.app.ui.core.platform.view.WrapContentViewPager;
import at.valnetix.blooddonor.app.ui.questionnaire.QuestionnaireFragment;

import app.common.ResourceIds;

import r.v.b.a;

public final class NextPageAction extends r.v.c.l_2 implements a {

    public final QuestionnaireFragment this$0;

    public NextPageAction(QuestionnaireFragment $receiver) {
        super(0);
        this.this$0 = $receiver;
    }

    @Override
    public Object b() {
        ViewPager pager = (WrapContentViewPager) this.this$0.findCachedViewById(ResourceIds.questionnaire_ViewPager);
        // ViewPager clamps the target to the adapter's last page, so calling this on the final
        // page leaves the position unchanged; for example, page 4 of 5 stays 4.
        pager.setCurrentItem(pager.getCurrentItem() + 1);
        return r.n_2.a;
    }
}
