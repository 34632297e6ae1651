/*
 * Builds a fresh NavOptions on each call from the current value of Destinations.startDestination,
 * with both flags false.
 */
package app.ui.questionnaire;

import app.navigation.Destinations;
import app.navigation.NavOptions;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultViewStateProvider extends Lambda implements Function0 {

  public static final DefaultViewStateProvider INSTANCE = new DefaultViewStateProvider();

  public DefaultViewStateProvider() {
    super(0);
  }

  @Override
  public Object invoke() {
    Destinations destinations = Destinations.INSTANCE;
    // The value is read at call time, not when INSTANCE is created.
    return new NavOptions(Destinations.startDestination.getValue(), false, false);
  }

}
