/*
 * A suspend lambda bound to one HelpPresenter and one e-mail address. When run, it asks AppUtilsKt
 * for the presenter's NavigationHost and, if there is one, navigates to the destination that
 * Destinations.EMAIL builds from the address. invokeSuspend holds the body for the usual path
 * through create. invoke repeats the same steps itself. Both return Unit and never suspend.
 */
package app.di.settings.help;

import app.navigation.Destinations;
import app.navigation.NavigationHost;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import o.e.c.a.g0.s0;

import app.common.AppUtilsKt;

/** Navigates to the e-mail destination for the given address. */
@DebugMetadata(c = "at.valnetix.blooddonor.app.ui.settings.help.HelpPresenterIml$onEmailClicked$1", f = "HelpPresenterIml.kt", l = {}, m = "invokeSuspend")
public final class SendEmailCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HelpPresenter this$0;
    public final String $email;

    public SendEmailCoroutine(HelpPresenter helpPresenter, String email, Continuation<? super SendEmailCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = helpPresenter;
        this.$email = email;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Builds a fresh instance bound to the same presenter and address. The value argument is
        // unused, since the lambda needs nothing beyond what it captured.
        return (Continuation<Unit>) (Continuation) new SendEmailCoroutine(this.this$0, this.$email, (Continuation) completion);
    }

    // Runs the body directly instead of going through create(...).invokeSuspend(...).
    @Override
    public Object invoke(Object scope, Object continuation) {
        Continuation completion = (Continuation) continuation;
        HelpPresenter presenter = this.this$0;
        String email = this.$email;
        if (completion != null) {
            completion.getContext();
        }
        s0.T0(Unit.INSTANCE);
        NavigationHost navigationHost = AppUtilsKt.navigationHost(presenter);
        // With no NavigationHost the navigation is skipped and Unit is still returned, so a
        // presenter without a host produces no navigation and no error.
        if (navigationHost != null) {
            Destinations destinations = Destinations.INSTANCE;
            AppUtilsKt.navigate$default(navigationHost, Destinations.EMAIL.invoke(email), null, null, 6, null);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        s0.T0(result);
        HelpPresenter presenter = this.this$0;
        NavigationHost navigationHost = AppUtilsKt.navigationHost(presenter);
        if (navigationHost != null) {
            Destinations destinations = Destinations.INSTANCE;
            AppUtilsKt.navigate$default(navigationHost, Destinations.EMAIL.invoke(this.$email), null, null, 6, null);
        }
        return Unit.INSTANCE;
    }
}
