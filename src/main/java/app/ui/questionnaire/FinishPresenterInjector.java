/*
 * Resolves a QuestionnairePresenterBase on each invoke by asking the object b.q returns for the
 * component, passing along the stored qualifier and defaultValue.
 */
package app.ui.questionnaire;

import android.content.ComponentCallbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import s.b.j.b;

public final class FinishPresenterInjector extends Lambda implements Function0 {

  public final ComponentCallbacks component;
  public final w.d.b.k.a qualifier;
  public final Function0 defaultValue;

  public FinishPresenterInjector(ComponentCallbacks componentParam, w.d.b.k.a qualifierParam,
      Function0 defaultValueParam) {
    super(0);
    component = componentParam;
    qualifier = qualifierParam;
    defaultValue = defaultValueParam;
  }

  @Override
  public final Object invoke() {
    // No result is cached, so each call performs a new lookup, and the returned Object is not cast
    // here.
    return b.q(component).get(Reflection.getOrCreateKotlinClass(QuestionnairePresenterBase.class),
        qualifier, defaultValue);
  }
}
