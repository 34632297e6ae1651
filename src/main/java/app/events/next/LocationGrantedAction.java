package app.events.next;

import android.content.Context;
import android.location.Location;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import at.valnetix.blooddonor.app.ui.events.NextEventsFragment;

import com.google.android.gms.tasks.Task;
import com.google.android.material.chip.Chip;

import app.common.ResourceIds;
import app.common.result.ui.ViewUtils;
import app.nextevents.location.EventLocation;

import r.n_2;
import r.v.c.l_2;

/**
 * Location permission granted: the events are loaded nearest first from the device's last known
 * location, or by date when there is none (or the lookup fails or is cancelled).
 */
public final class LocationGrantedAction extends l_2 implements r.v.b.a {
	public final NextEventsFragment fragment;

	@Override
	public Object b() {
		Context context = fragment.getContext();
		if (context == null) {
			return n_2.a;
		}
		Chip chip = (Chip) fragment.getCachedView(ResourceIds.locationDeactivatedButton);
		if (chip != null) {
			chip.setVisibility(View.GONE);
		}
		FragmentActivity activity = fragment.getActivity();
		if (activity != null) {
			ViewUtils.showProgress(activity);
		}
		ReloadAtLocation reload = new ReloadAtLocation(fragment);
		Task<Location> task = o.e.a.b.h.b.a(context).getLastLocation();
		task.addOnSuccessListener(location -> reload.i(
				location != null ? Double.valueOf(location.getLatitude()) : null,
				location != null ? Double.valueOf(location.getLongitude()) : null));
		task.addOnFailureListener(new FailureListener(reload));
		task.addOnCanceledListener(new SuccessListener(reload));
		return n_2.a;
	}

	public LocationGrantedAction(NextEventsFragment fragment) {
		super(0);
		this.fragment = fragment;
	}

	/** Keeps the location (when known) and reloads the events for it. */
	public static final class ReloadAtLocation extends l_2 implements r.v.b.p_2 {
		public final NextEventsFragment fragment;

		@Override
		public Object i(Object latitudeValue, Object longitudeValue) {
			Double latitude = (Double) latitudeValue;
			Double longitude = (Double) longitudeValue;
			if (latitude != null && longitude != null) {
				fragment.lastLocation = new EventLocation(latitude, longitude);
			}
			fragment.reloadEvents(latitude, longitude);
			NextEventsFragment.bindClearClusterButton(fragment, latitude, longitude);
			return n_2.a;
		}

		public ReloadAtLocation(NextEventsFragment fragment) {
			super(2);
			this.fragment = fragment;
		}
	}
}
