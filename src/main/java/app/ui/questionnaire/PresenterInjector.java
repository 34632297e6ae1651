/*
 * Resolves a QuestionnaireStore on each invoke by asking the object b.q returns for the component,
 * passing along the stored qualifier and defaultValue.
 */
package app.ui.questionnaire;

import android.content.ComponentCallbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import s.b.j.b;

public final class PresenterInjector extends Lambda implements Function0 {

  public final ComponentCallbacks component;
  public final w.d.b.k.a qualifier;
  public final Function0 defaultValue;

  public PresenterInjector(ComponentCallbacks componentParam, w.d.b.k.a qualifierParam,
      Function0 defaultValueParam) {
    super(0);
    component = componentParam;
    qualifier = qualifierParam;
    defaultValue = defaultValueParam;
  }

  @Override
  public final Object invoke() {
    // Nothing is cached, so two calls make two lookups, and the result is returned as a plain
    // Object.
    return b.q(component).get(Reflection.getOrCreateKotlinClass(QuestionnaireStore.class),
        qualifier, defaultValue);
  }
}
