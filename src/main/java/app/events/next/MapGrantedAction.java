package app.events.next;

import android.view.View;

import at.valnetix.blooddonor.app.ui.events.NextEventsFragment;

import com.google.android.material.chip.Chip;

import app.common.ResourceIds;

import r.n_2;
import r.v.c.l_2;

/**
 * Location permission (still) granted when the screen resumes: the location-deactivated chip goes
 * and the map shows the device's location.
 */
public final class MapGrantedAction extends l_2 implements r.v.b.a {
	public final NextEventsFragment fragment;

	@Override
	public Object b() {
		Chip chip = (Chip) fragment.getCachedView(ResourceIds.locationDeactivatedButton);
		if (chip != null) {
			chip.setVisibility(View.GONE);
		}
		o.e.a.b.i.i map = fragment.locationClient;
		if (map != null) {
			map.myLocationEnabled = true;
		}
		return n_2.a;
	}

	public MapGrantedAction(NextEventsFragment fragment) {
		super(0);
		this.fragment = fragment;
	}
}
