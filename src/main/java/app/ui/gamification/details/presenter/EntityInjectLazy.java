/*
 * Lazy lookup of a GamificationPresenter. The ComponentCallbacks, the qualifier and the parameters
 * are captured at construction, so the lookup runs only when invoke is called. invoke calls get
 * with the GamificationPresenter Kotlin class as the key, together with the stored qualifier and
 * parameters.
 */
package app.ui.gamification.details.presenter;

import android.content.ComponentCallbacks;

import app.gamification.GamificationPresenter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import s.b.j.b;

public final class EntityInjectLazy extends Lambda implements Function0 {
   public final ComponentCallbacks callbacks$inlined;
   public final w.d.b.k.a qualifier$inlined;
   public final Function0 parameters$inlined;

   public EntityInjectLazy(ComponentCallbacks callbacks$inlined, w.d.b.k.a qualifier$inlined, Function0 parameters$inlined) {
      super(0);
      this.callbacks$inlined = callbacks$inlined;
      // the qualifier and parameters are forwarded to the lookup
      this.qualifier$inlined = qualifier$inlined;
      this.parameters$inlined = parameters$inlined;
   }

   @Override
   public final Object invoke() {
      ComponentCallbacks callbacks = this.callbacks$inlined;
      w.d.b.k.a qualifier = this.qualifier$inlined;
      Function0 parameters = this.parameters$inlined;
      // Each invoke performs a new lookup, because this class stores no result. The key class is
      // the only thing that differs from the BadgeDetailsContract lookup.
      return b.q(callbacks).get(Reflection.getOrCreateKotlinClass(GamificationPresenter.class), qualifier, parameters);
   }
}
