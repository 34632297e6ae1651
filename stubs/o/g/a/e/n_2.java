// Stand-in: o.g.a.e.n_2 is awesome-app-rating's RateDialogFragment under its ProGuard name: a plain dialog from the "DialogOptions"
// argument (title, confirm / later / never); confirm asks for feedback by mail (ask-to-mail text, send / cancel) when mail settings
// are given. Y0 = setArguments, g1 = show.
package o.g.a.e;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import o.g.a.d.e;

public class n_2 extends DialogFragment {
    public void Y0(Bundle arguments) {
        setArguments(arguments);
    }

    public void g1(FragmentManager manager, String tag) {
        show(manager, tag);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        l_2 options = (l_2) requireArguments().getSerializable("DialogOptions");
        // Unlike the library's dialog, no rating bar is shown and the threshold h is not used, so
        // confirm never leads to the ask-to-rate step.
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext()).setTitle(options.i)
                .setPositiveButton(options.j.e, (dialog, which) -> askForMail(options))
                .setNeutralButton(options.e.e, (dialog, which) -> click(options.e));
        if (options.f != null) {
            builder.setNegativeButton(options.f.e, (dialog, which) -> click(options.f));
        }
        return builder.create();
    }

    private void askForMail(l_2 options) {
        if (options.s == null) return;
        new AlertDialog.Builder(requireContext()).setTitle(options.o_3).setMessage(options.q)
                .setPositiveButton(options.r.e, (dialog, which) -> {
                    click(options.r);
                    Intent mail = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + options.s.mailAddress))
                            .putExtra(Intent.EXTRA_SUBJECT, options.s.subject);
                    requireContext().startActivity(mail);
                })
                .setNegativeButton(options.p.e, (dialog, which) -> click(options.p))
                .show();
    }

    private static void click(e button) {
        if (button.f != null) button.f.f();
    }
}
