/*
 * Runs when user location is turned off. It reloads events through reloadEventsWithDefaults,
 * half-expands the bottom sheet (state 6), shows the location-deactivated chip and rebinds the
 * clear-cluster button with nulls. The reload is started before any layout changes, and a missing
 * sheet or chip is skipped.
 */
package app.events.next;

import android.widget.LinearLayout;

import at.valnetix.blooddonor.app.ui.events.NextEventsFragment;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.chip.Chip;

import app.common.ResourceIds;

import r.n_2;
import r.v.c.l_2;

/**
 * Refresh events and layout of bottomSheet when user location is deactivated
 */
public final class LocationDeactivatedAction extends l_2 implements r.v.b.a {
	public final NextEventsFragment fragment;

	@Override
	public Object b() {
		NextEventsFragment.reloadEventsWithDefaults(fragment, null, null, 3);
		BottomSheetBehavior<LinearLayout> bottomSheetBehavior = fragment.bottomSheetBehavior;
		if (bottomSheetBehavior != null) {
			bottomSheetBehavior.setState(6);
		}
		Chip chip = (Chip) fragment.getCachedView(ResourceIds.locationDeactivatedButton);
		if (chip != null) {
			// Nothing in this action hides the chip again.
			chip.setVisibility(0);
		}
		NextEventsFragment.bindClearClusterButton(fragment, null, null);
		return n_2.a;
	}

	/**
	 * @param fragment [NextEventsFragment]
	 */
	public LocationDeactivatedAction(NextEventsFragment fragment) {
		super(0);
		this.fragment = fragment;
	}

}
