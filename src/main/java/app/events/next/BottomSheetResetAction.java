/*
 * Uses fragment.savedState as a marker with two outcomes. When it is not -1, the action sets it to
 * -1, half-expands the bottom sheet, reloads events and rebinds the clear-cluster button with
 * nulls. While it stays -1, later calls only call ViewUtils.hideProgress on a non-null
 * fragment.M().
 */
package app.events.next;

import android.widget.LinearLayout;

import at.valnetix.blooddonor.app.ui.events.NextEventsFragment;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import app.common.result.ui.ViewUtils;

import androidx.fragment.app.FragmentActivity;

import r.n_2;
import r.v.c.l_2;

public final class BottomSheetResetAction extends l_2 implements r.v.b.a {
	public final NextEventsFragment fragment;

	@Override
	public Object b() {
		Integer num = fragment.savedState;
		// The null check comes first, so unboxing never hits null; example: null or 3 goes to the
		// reset branch, -1 goes to hideProgress.
		if (num != null && -1 == num) {
			// already reset once: let the hosting activity handle it
			FragmentActivity activity = fragment.M();
			if (activity != null) {
				ViewUtils.hideProgress(activity);
			}
		} else {
			fragment.savedState = -1;
			BottomSheetBehavior<LinearLayout> bottomSheetBehavior = fragment.bottomSheetBehavior;
			if (bottomSheetBehavior != null) {
				// 6 is BottomSheetBehavior.STATE_HALF_EXPANDED.
				bottomSheetBehavior.setState(6);
			}
			fragment.reloadEvents(null, null);
			NextEventsFragment.bindClearClusterButton(fragment, null, null);
		}
		return n_2.a;
	}


	/**
	 * @param fragment [NextEventsFragment]
	 */
	public BottomSheetResetAction(NextEventsFragment fragment) {
		super(0);
		this.fragment = fragment;
	}
}
