/*
 * Opens a viewer chooser for a calendar file: the given path is wrapped in a content URI from the
 * app's FileProvider, put in an ACTION_VIEW intent typed "application/ics", and launched through
 * the fragment in a chooser. A null path skips all of this; only the logging call runs.
 */
package app.events.details;

import android.content.Context;
import android.content.Intent;

import androidx.core.content.FileProvider;

import at.valnetix.blooddonor.app.ui.events.details.DonationEventFragment;

import java.io.File;

import l.o.d.p0;

import app.common.AppUtilsKt;

import r.n_2;

/**
 * Action which shows a intent to share calendar entry
 */
public final class CalendarShareAction extends r.v.c.l_2 implements r.v.b.l_2 {
	public final DonationEventFragment fragment;
	public final Context context;

	@Override
	public Object j(Object v) {
		String filepath = (String) v;
		AppUtilsKt.logger(fragment);
		if (filepath != null) {
			Context context = this.context;
			p0 hostFragment = fragment;
			File file = new File(filepath);
			Intent intent = new Intent("android.intent.action.VIEW");
			intent.setType("application/ics");
			// The authority is the package name plus ".provider", so it must match the
			// FileProvider's declared authority or getUriForFile throws; this call also replaces
			// the type set just above.
			intent.setDataAndType(FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".provider", file), "application/ics");
			// grant read access to the shared file
			intent.addFlags(1);
			hostFragment.b1(Intent.createChooser(intent, null));
		}
		return n_2.a;
	}

	/**
	 * @param fragment [DonationEventFragment]
	 * @param context  [Context]
	 */
	public CalendarShareAction(
			DonationEventFragment fragment,
			Context context
	) {
		super(1);
		this.fragment = fragment;
		this.context = context;
	}
}
