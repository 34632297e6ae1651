/*
 * Supplies a ComponentLogger on demand: each invoke asks the object that b.q returns for the
 * component for an instance of that Kotlin class, passing along the stored qualifier and
 * defaultValue.
 */
package app.ui.dialogs;

import android.content.ComponentCallbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import s.b.j.b;

public final class ComponentInjector extends Lambda implements Function0 {

  public final ComponentCallbacks component;
  public final w.d.b.k.a qualifier;
  public final Function0 defaultValue;

  public ComponentInjector(ComponentCallbacks componentParam, w.d.b.k.a qualifierParam,
      Function0 defaultValueParam) {
    super(0);
    component = componentParam;
    qualifier = qualifierParam;
    defaultValue = defaultValueParam;
  }

  @Override
  public final Object invoke() {
    // Nothing is cached here, so every call repeats the lookup.
    return b.q(component).get(Reflection.getOrCreateKotlinClass(ComponentLogger.class), qualifier,
        defaultValue);
  }
}
