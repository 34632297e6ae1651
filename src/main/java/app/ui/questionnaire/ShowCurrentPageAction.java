/*
 * Copies the view pager's current item into the fragment's current page. It looks the pager up
 * through findCachedViewById and does nothing when the lookup returns null. With a pager present,
 * presenter is passed to m_2.j1 before the page is set.
 */
package app.ui.questionnaire;

import at.valnetix.blooddonor.app.ui.core.platform.view.WrapContentViewPager;
import at.valnetix.blooddonor.app.ui.questionnaire.QuestionnaireFragment;

import app.common.ResourceIds;

import app.questionnaire.pager.QuestionnairePagerAdapter;

import k.a.a.a.m_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShowCurrentPageAction extends Lambda implements Function0 {

  public final QuestionnaireFragment fragment;
  public final QuestionnairePagerAdapter presenter;

  public ShowCurrentPageAction(QuestionnaireFragment fragmentParam,
      QuestionnairePagerAdapter presenterParam) {
    super(0);
    fragment = fragmentParam;
    presenter = presenterParam;
  }

  @Override
  public Object invoke() {
    WrapContentViewPager wrapContentViewPager = (WrapContentViewPager) fragment
        .findCachedViewById(ResourceIds.questionnaire_ViewPager);
    if (wrapContentViewPager != null) {
      QuestionnairePagerAdapter accessingClass = presenter;
      QuestionnaireFragment callerReceiver = fragment;
      if (accessingClass != null) {
        m_2.j1(presenter);
        // The pager is fetched again with the same id, so a pager showing item 2 leads to
        // setCurrentPage(2).
        callerReceiver.setCurrentPage(
            ((WrapContentViewPager) fragment
                .findCachedViewById(ResourceIds.questionnaire_ViewPager))
                .getCurrentItem());
      } else {
        throw null;
      }
    }
    return Unit.INSTANCE;
  }

}
