/*
 * Looks up a NavigationHost for the stored presenter through m_2.w1. If there is one, it passes
 * that host with Destinations.questionnaireFinish to m_2.u1.
 */
package app.ui.questionnaire;

import app.navigation.Destinations;
import app.navigation.NavigationHost;

import k.a.a.a.m_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DelayedNavigationAction extends Lambda implements Function0 {

  public final QuestionnaireStore presenter;

  public DelayedNavigationAction(QuestionnaireStore presenterParam) {
    super(0);
    presenter = presenterParam;
  }

  @Override
  public Object invoke() {
    if (presenter == null) {
      throw null;
    } else {
      m_2.j1(presenter);
      if (presenter == null) {
        throw null;
      } else {
        NavigationHost navigationHost = m_2.w1(presenter);
        // A null host ends the call with Unit, so nothing happens when no host is returned.
        if (navigationHost != null) {
          Destinations destinations = Destinations.INSTANCE;
          m_2.u1(navigationHost, Destinations.questionnaireFinish, null, null, 6, null);
        }
      }
    }
    return Unit.INSTANCE;
  }

}
