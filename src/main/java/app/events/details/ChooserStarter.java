package app.events.details;

import android.content.Intent;

import at.valnetix.blooddonor.app.ui.events.details.DonationEventFragment;

import r.n_2;

/**
 * Runs a chooser with different actions (app, browser) which can open it
 */
public final class ChooserStarter extends r.v.c.l_2 implements r.v.b.l_2 {
	public final DonationEventFragment fragment;

	@Override
	public Object j(Object v) {
		Intent intent = (Intent) v;
		if (intent != null) {
			Intent shareIntent = Intent.createChooser(intent, null);
			// 44 is the request code. A result handler must test this same value to match the
			// result to this chooser.
			fragment.c1(shareIntent, 44);
		}
		return n_2.a;
	}

	/**
	 * @param fragment [DonationEventFragment]
	 */
	public ChooserStarter(DonationEventFragment fragment) {
		super(1);
		this.fragment = fragment;
	}
}
