/*
 * Builds and shows the recovery-key input dialog for the fragment, tying its button, dismiss,
 * cancel and a backoff coroutine back to the shared ScopedResponse. CreateRecoveryKeyFlow launches
 * it, and i builds a fresh instance and runs m. When the fragment has no context, m does nothing
 * past T0, so no dialog appears and nothing is written to the channel here.
 */
package app.login.presenter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import app.common.ResourceIds;
import app.common.result.ScopedResponse;
import app.login.recovery.RecoveryDialogDismissListener;
import app.login.recovery.RecoveryKeyBackoffCoroutine;
import app.login.recovery.RecoveryKeyDialogHelper;

import at.valnetix.blooddonor.app.R;
import at.valnetix.blooddonor.app.ui.login.LoginFragment;

import r.s.p.a.e;

@e(c = "at.valnetix.blooddonor.app.ui.login.LoginFragment$onViewCreated$8$1$1$1$1$invoke$$inlined$asyncResult$default$1", f = "LoginFragment.kt", l = {}, m = "invokeSuspend")
public final class RecoveryKeyDialogShower extends r.s.p.a.i implements r.v.b.p_2 {
    // Raw ScopedResponse shared with CreateRecoveryKeyFlow's caller; within this class only
    // KeyInputForwarder writes to it, after the dialog button is clicked.
    public final ScopedResponse channel;
    public final LoginFragment fragment;

    @Override
    public Object i(Object scope, Object continuation) {
        return new RecoveryKeyDialogShower(channel, (kotlin.coroutines.Continuation) continuation, fragment).m(r.n_2.a);
    }

    @Override
    public final Object m(Object result) {
        o.e.c.a.g0.s0.T0(result);
        ScopedResponse channel = this.channel;
        Context context = fragment.P();
        if (context != null) {
            // ResetSubmitButton goes to the backoff coroutine and KeyInputForwarder to the click
            // handler, so a key accepted by RecoveryKeyDialogHelper ends up in channel.success.
            ResetSubmitButton resetButton = new ResetSubmitButton(fragment);
            r.v.b.l_2 keyInput = new KeyInputForwarder(channel);
            View view = LayoutInflater.from(context)
                    .inflate(R.layout.layout_recovery_key_input_dialog, null);
            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(context);
            builder.setView(view);
            androidx.appcompat.app.AlertDialog dialog = builder.create();
            ((Button) view.findViewById(ResourceIds.recoveryKeyDialogInput_button))
                    .setOnClickListener(clicked -> RecoveryKeyDialogHelper.showRecoveryKeyError(context, view, keyInput, dialog, clicked));
            // The dismiss listener is one shared static instance, and dialogShowing is a static
            // flag on RecoveryKeyDialogHelper set before show, so both are shared across every
            // dialog this class builds.
            dialog.setOnDismissListener(RecoveryDialogDismissListener.instance);
            RecoveryKeyDialogHelper.dialogShowing = true;
            // Launched on the c() scope before show and given the view, context, button reset and
            // dialog, so it can act on that same dialog.
            o.e.c.a.g0.s0.o0(o.e.c.a.g0.s0.c(), null, null, new RecoveryKeyBackoffCoroutine(view, context, resetButton, dialog, null), 3, null);
            dialog.show();
            // Attached after show; a cancel resets the submit button through
            // SubmitButtonCancelListener but leaves the channel untouched.
            dialog.setOnCancelListener(new SubmitButtonCancelListener(fragment));
        }
        return r.n_2.a;
    }

    public RecoveryKeyDialogShower(ScopedResponse channel, kotlin.coroutines.Continuation continuation, LoginFragment fragment) {
        super(2, continuation);
        this.channel = channel;
        this.fragment = fragment;
    }

    @Override
    public final kotlin.coroutines.Continuation<r.n_2> a(Object value, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<r.n_2>) (kotlin.coroutines.Continuation) new RecoveryKeyDialogShower(channel, continuation, fragment);
    }
}
