package app.events.details;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import at.valnetix.blooddonor.app.R;
import at.valnetix.blooddonor.app.core.service.nextevents.model.Event;
import at.valnetix.blooddonor.app.ui.events.details.DonationEventFragment;

import app.common.ResourceIds;

import r.n_2;

/**
 * init reserve appointment button
 *
 * On click opens the TRS appointment link
 */
public final class ReserveButtonsBinder extends r.v.c.l_2 implements r.v.b.l_2 {
	public final DonationEventFragment fragment;
	public final Event event;

	@Override
	public Object j(Object v) {
		View view = fragment.getView();
		// only while the fragment is added, not hidden and its view is shown
		if (fragment.j0() && !fragment.k0() && view != null && view.getWindowToken() != null &&
				fragment.getView().getVisibility() == 0) {

			// reset appointment buttons to the not-booked state
			Button cancelAppointmentButton =
					(Button) fragment.getViewCached(ResourceIds.edit_cancel_appointment);
			if (cancelAppointmentButton != null) {
				cancelAppointmentButton.setVisibility(8);
			}
			Button reserveAppointmentButton =
					(Button) fragment.getViewCached(ResourceIds.reserved_appointment);
			if (reserveAppointmentButton != null) {
				// Visibility follows link presence: 0 is VISIBLE, 8 is GONE.
				reserveAppointmentButton.setVisibility(
						event.getTrsAppAppointmentLink() != null ? 0 : 8);
			}
			((Button) fragment.getViewCached(ResourceIds.reserved_appointment)).setEnabled(true);
			Button button =
					(Button) fragment.getViewCached(ResourceIds.reserved_appointment);
			if (button != null) {
				button.setText(
						fragment.c0(R.string.reserve_appointment_button));
			}

			// show reserve button container only if an appointment link exists
			ConstraintLayout reserveAppointmentBundleHeader =
					(ConstraintLayout) fragment.getViewCached(ResourceIds.reserve_appointment_button_container);
			if (reserveAppointmentBundleHeader != null) {
				reserveAppointmentBundleHeader.setVisibility(
						event.getTrsAppAppointmentLink() != null ? 0 : 8);
			}

			// show add to calendar only without an appointment link
			TextView addToCalendarButton =
					(TextView) fragment.getViewCached(ResourceIds.addToCalendarButton);
			if (addToCalendarButton != null) {
				addToCalendarButton.setVisibility(
						event.getTrsAppAppointmentLink() == null ? 0 : 8);
			}
			Button reservedAppointment2 =
					(Button) fragment.getViewCached(ResourceIds.reserved_appointment);
			if (reservedAppointment2 != null) {
				// The link is read when clicked, so a null link at that moment makes the click do
				// nothing.
				reservedAppointment2.setOnClickListener(view2 -> {
					String link = event.getTrsAppAppointmentLink();
					if (link != null) {
						DonationEventFragment.startEventLoad(fragment, link);
					}
				});
			}
		}
		// show divider below appointment buttons
		View divider = fragment.getViewCached(ResourceIds.divider);
		// This is outside the guard, so it runs even when the view is detached, hidden or not
		// shown.
		if (divider != null) {
			divider.setVisibility(0);
		}
		return n_2.a;
	}

	/**
	 * @param fragment [DonationEventFragment]
	 * @param event    [Event] whose appointment buttons are bound
	 */
	public ReserveButtonsBinder(
			DonationEventFragment fragment,
			Event event
	) {
		super(1);
		this.fragment = fragment;
		this.event = event;
	}
}
