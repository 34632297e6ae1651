/*
 * Sets the appointment views of the event details screen from a nullable booked-event value. A
 * non-null value shows the reservation button disabled with the already-booked text, reveals the
 * cancel button and the button container, and hides the add-to-calendar view. A null value hides
 * the cancel button and re-enables the reservation button with its reserve text; that button and
 * the container are shown only when the event has an appointment link, and add-to-calendar is
 * shown only when it has none. In both states one button opens the link through
 * DonationEventFragment.startEventLoad, and each cached view whose lookup returns null is skipped.
 */
package app.events.details;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import at.valnetix.blooddonor.app.R;
import at.valnetix.blooddonor.app.core.service.nextevents.model.BookedEvent;
import at.valnetix.blooddonor.app.core.service.nextevents.model.Event;
import at.valnetix.blooddonor.app.ui.events.details.DonationEventFragment;

import app.common.ResourceIds;

import r.n_2;

/**
 * Binds the appointment buttons depending on whether the event was booked via the TRS app
 */
public final class BookedEventBinder extends r.v.c.l_2 implements r.v.b.l_2 {
	/**
	 * Source of every cached view changed here, and the fragment handed to startEventLoad when a
	 * button is tapped.
	 */
	public final DonationEventFragment fragment;
	/**
	 * Its appointment link decides visibility in the not-booked branch and is re-read on each tap,
	 * so a click uses whatever link the event returns at that moment.
	 */
	public final Event event;

	@Override
	public Object j(Object v) {
		// The value's presence alone picks the branch: null means not booked.
		BookedEvent bookedEvent = (BookedEvent) v;
		if (bookedEvent != null) {
			Button button = (Button) fragment.getViewCached(ResourceIds.reserved_appointment);
			if (button != null) {
				// 0 is View.VISIBLE; the button is shown first, then disabled and relabelled below
				// so it cannot start a second booking.
				button.setVisibility(0);
			}
			// change reserve appointment button
			Button reserveAppointmentButton =
					(Button) fragment.getViewCached(ResourceIds.reserved_appointment);
			if (reserveAppointmentButton != null) {
				reserveAppointmentButton.setEnabled(false);
			}
			Button reserveAppointmentButton2 =
					(Button) fragment.getViewCached(ResourceIds.reserved_appointment);
			if (reserveAppointmentButton2 != null) {
				reserveAppointmentButton2.setText(
						fragment.c0(R.string.appointment_already_booked));
			}

			// show cancel button
			Button cancelAppointmentButton =
					(Button) fragment.getViewCached(ResourceIds.edit_cancel_appointment);
			if (cancelAppointmentButton != null) {
				cancelAppointmentButton.setVisibility(0);
			}
			Button cancelButton =
					(Button) fragment.getViewCached(ResourceIds.edit_cancel_appointment);
			if (cancelButton != null) {
				// A tap with a null link does nothing.
				cancelButton.setOnClickListener(view -> {
					String link = event.getTrsAppAppointmentLink();
					if (link != null) {
						DonationEventFragment.startEventLoad(fragment, link);
					}
				});
			}

			// show reserve button container if already booked
			ConstraintLayout reserveAppointmentBundleHeader =
					(ConstraintLayout) fragment.getViewCached(ResourceIds.reserve_appointment_button_container);
			if (reserveAppointmentBundleHeader != null) {
				reserveAppointmentBundleHeader.setVisibility(0);
			}

			// remove add to calendar text view
			TextView addToCalendarButton =
					(TextView) fragment.getViewCached(ResourceIds.addToCalendarButton);
			if (addToCalendarButton != null) {
				// 8 is View.GONE, so the add-to-calendar view also gives up its layout space.
				addToCalendarButton.setVisibility(8);
			}
		} else {
			// hide cancel button if not booked
			Button cancelAppointmentButton =
					(Button) fragment.getViewCached(ResourceIds.edit_cancel_appointment);
			if (cancelAppointmentButton != null) {
				cancelAppointmentButton.setVisibility(8);
			}
			Button reserveAppointmentButton =
					(Button) fragment.getViewCached(ResourceIds.reserved_appointment);
			if (reserveAppointmentButton != null) {
				// Example: link present gives 0 (VISIBLE), link absent gives 8 (GONE); the
				// container below follows the same rule and add-to-calendar the inverse, so with a
				// fixed link just one of those two shows.
				reserveAppointmentButton.setVisibility(event.getTrsAppAppointmentLink() != null ? 0 : 8);
			}

			// change reserve appointment button
			((Button) fragment.getViewCached(ResourceIds.reserved_appointment)).setEnabled(true);
			Button button =
					(Button) fragment.getViewCached(ResourceIds.reserved_appointment);
			if (button != null) {
				button.setText(
						fragment.c0(R.string.reserve_appointment_button));
			}

			ConstraintLayout reserveAppointmentBundleHeader =
					(ConstraintLayout) fragment.getViewCached(ResourceIds.reserve_appointment_button_container);
			if (reserveAppointmentBundleHeader != null) {
				reserveAppointmentBundleHeader.setVisibility(
						event.getTrsAppAppointmentLink() != null ? 0 : 8);
			}

			TextView addToCalendarButton =
					(TextView) fragment.getViewCached(ResourceIds.addToCalendarButton);
			if (addToCalendarButton != null) {
				addToCalendarButton.setVisibility(
						event.getTrsAppAppointmentLink() == null ? 0 : 8);
			}

			Button reservedAppointment2 =
					(Button) fragment.getViewCached(ResourceIds.reserved_appointment);
			if (reservedAppointment2 != null) {
				// Same tap handling as the cancel button in the booked branch, but bound to the
				// reservation button.
				reservedAppointment2.setOnClickListener(view -> {
					String link = event.getTrsAppAppointmentLink();
					if (link != null) {
						DonationEventFragment.startEventLoad(fragment, link);
					}
				});
			}
		}
		// Runs after either branch, so the divider is shown whatever the booking state.
		View divider = fragment.getViewCached(ResourceIds.divider);
		if (divider != null) {
			divider.setVisibility(0);
		}
		return n_2.a;
	}

	/**
	 * @param fragment [DonationEventFragment]
	 * @param event  [Event]
	 */
	public BookedEventBinder(
			DonationEventFragment fragment,
			Event event
	) {
		super(1);
		this.fragment = fragment;
		this.event = event;
	}
}
