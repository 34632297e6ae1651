/*
 * Callback bound to a PersonalDataPresenterImpl that branches on a numeric argument, which must be
 * a Number or the cast throws. The value 1 clears the navigation host's state; any other value,
 * such as 0 or 2, navigates to the questionnaire destination.
 */
package app.ui.user.preview;

import app.navigation.Destinations;
import app.navigation.NavigationHost;

import app.common.AppUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RetryLambda extends Lambda implements Function1 {
    public final PersonalDataPresenterImpl $this_showGenericError;


    public RetryLambda(PersonalDataPresenterImpl personalDataPresenterImpl) {
        super(1);
        this.$this_showGenericError = personalDataPresenterImpl;
    }

    @Override
    public Object invoke(Object obj) {
        if (((Number) obj).intValue() == 1) {
            // The host comes from AppUtilsKt.navigationHost for the presenter; when it is null,
            // neither branch does anything.
            NavigationHost navigationHost = AppUtilsKt.navigationHost(this.$this_showGenericError);
            if (navigationHost != null) {
                navigationHost.clearState();
            }
        } else {
            NavigationHost navigationHost = AppUtilsKt.navigationHost(this.$this_showGenericError);
            if (navigationHost != null) {
                AppUtilsKt.navigate$default(navigationHost, Destinations.questionnaire, null, null, 6, null);
            }
        }
        return Unit.INSTANCE;
    }
}
