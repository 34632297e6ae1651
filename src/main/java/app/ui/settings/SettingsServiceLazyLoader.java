/*
 * Deferred lookup that asks the object returned by b.q for the stored ComponentCallbacks for a
 * SettingsPresenterImpl, keyed by its Kotlin class and given the stored qualifier and parameters
 * supplier.
 */
package app.ui.settings;

import android.content.ComponentCallbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import s.b.j.b;

public final class SettingsServiceLazyLoader extends Lambda implements Function0 {
   public final ComponentCallbacks callbacks;
   public final w.d.b.k.a qualifier;
   public final Function0 parameters;

   public SettingsServiceLazyLoader(ComponentCallbacks receiver, w.d.b.k.a qualifier, Function0 parameters) {
      super(0);
      this.callbacks = receiver;
      this.qualifier = qualifier;
      this.parameters = parameters;
   }

   @Override
   public final Object invoke() {
      // Each call performs a fresh get; nothing is cached in this loader.
      return b.q(this.callbacks).get(Reflection.getOrCreateKotlinClass(SettingsPresenterImpl.class), this.qualifier, this.parameters);
   }
}
