/*
 * Builds and shows a full-screen dialog with the AppTheme_DialogFullScreen style, whose toolbar
 * carries the given title and whose body shows the given info text. It is called with two String
 * arguments. When the fragment has no context, the call shows nothing and still returns Unit, so
 * callers never get a failure back.
 */
package app.findings.results;

import at.valnetix.blooddonor.app.ui.findings.results.ResultsFragment;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import at.valnetix.blooddonor.app.R;
import app.common.ResourceIds;
import app.ui.results.dialog.ResultDialogUtils;

import com.google.android.material.appbar.MaterialToolbar;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Shows a full screen dialog with a title and an information text.
 */
public final class InfoDialogLambda extends Lambda implements Function2 {
    public final ResultsFragment fragment;

    @Override
    public Object invoke(Object title, Object text) {
        String titleText = (String) title;
        String infoText = (String) text;
        Context context = fragment.getContext();
        if (context != null) {
            View view = LayoutInflater.from(context).inflate(R.layout.layout_info_dialog, null);
            ((MaterialToolbar) view.findViewById(ResourceIds.toolbar)).setTitle(titleText);
            ((TextView) view.findViewById(ResourceIds.infoTextView)).setText(infoText);
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context, R.style.AppTheme_DialogFullScreen);
            dialogBuilder.setView(view);
            // The dialog is created before the toolbar's navigation listener is set, so that the
            // listener lambda can capture it and pass it, together with the clicked view, to
            // ResultDialogUtils.showAlertDialog.
            AlertDialog dialog = dialogBuilder.create();
            ((MaterialToolbar) view.findViewById(ResourceIds.toolbar))
                    .setNavigationOnClickListener(clicked -> ResultDialogUtils.showAlertDialog(dialog, clicked));
            dialog.show();
        }
        return Unit.INSTANCE;
    }

    public InfoDialogLambda(ResultsFragment fragment) {
        super(2);
        this.fragment = fragment;
    }
}
