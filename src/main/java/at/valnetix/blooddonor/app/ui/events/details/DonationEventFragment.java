/*
 * Shows one donation event's details in a fragment whose layout, container id and two flags are
 * fixed when it is constructed. The event id comes from the "event.id" argument. The presenter
 * loads the event, and EventDetailsCallback fills the title, schedule, address and phone sections
 * and the toolbar title, then starts a second fetch whose result goes to BookedEventBinder or
 * ReserveButtonsBinder. Clicks on the calendar button, the maps button, the phone section and the
 * toolbar share item each call back into the presenter or navigation. Views are looked up through
 * a per-fragment cache that is emptied whenever the view hierarchy goes away.
 */
package at.valnetix.blooddonor.app.ui.events.details;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;

import at.valnetix.blooddonor.app.R;
import at.valnetix.blooddonor.app.core.service.nextevents.model.Event;

import com.google.android.material.appbar.MaterialToolbar;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import app.common.AppUtilsKt;

import app.barcode.coroutine.RecordScoringCoroutine;
import app.common.ResourceIds;
import app.common.result.ScopedResponse;
import app.common.result.ui.ViewUtils;
import app.events.details.AppointmentBundleHeaderJob;
import app.events.details.BookedEventBinder;
import app.events.details.BookedEventFetchJob;
import app.events.details.CalendarShareAction;
import app.events.details.ChooserStarter;
import app.events.details.EventDetailsPresenter;
import app.events.details.EventIcsLoadJob;
import app.events.details.PresenterInjector;
import app.events.details.ReserveButtonsBinder;
import app.events.details.ShareEventSendJob;
import app.navigation.Destinations;
import app.navigation.NavigationHost;
import app.permission.ui.BaseFragment;
import app.scoring.ScoringEvent;

import o.e.c.a.g0.s0;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;

public final class DonationEventFragment extends BaseFragment<EventDetailsPresenter> {
    public static final Companion Companion = new Companion(null);
    /**
     * Built with mask 15, so all four bits are set and every parameter takes its default:
     * R.layout.fragment_donation_event, R.id.donationEventFragment, isRetained false and
     * isAddedToBackStack true.
     */
    public static final DonationEventFragment INSTANCE = new DonationEventFragment(0, 0, false, false, 15, null);

    /**
     * Returned unchanged by count(); the fragment itself never reads it.
     */
    public final int containerId;
    public int layoutResId;

    /**
     * Read only by isBottomNavVisible(), and isAddedToBackStack below only by hasToolbar(), so
     * these flags decide what the base class is told for those two questions.
     */
    public final boolean isRetained;
    /**
     * The presenter holder, created with LazyThreadSafetyMode.SYNCHRONIZED from a
     * PresenterInjector bound to this fragment; under the Lazy contract the first getValue()
     * produces the presenter and later calls reuse it.
     */
    public final Lazy viewModel;
    public final boolean isAddedToBackStack;


    public DonationEventFragment() {
        this(0, 0, false, false, 15, null);
    }

    /**
     * Stores the four values for the getters below and wires up the presenter holder; the
     * presenter itself is not requested here.
     */
    public DonationEventFragment(int layoutResId, int containerId, boolean isRetained, boolean isAddedToBackStack) {
        super(false, null, false, false, 15);
        this.layoutResId = layoutResId;
        this.containerId = containerId;
        this.isRetained = isRetained;
        this.isAddedToBackStack = isAddedToBackStack;

        this.viewModel = s0.p0(LazyThreadSafetyMode.SYNCHRONIZED, new PresenterInjector(this, null, null));
    }

    // Kotlin default-arguments constructor: each set bit in mask selects the default for that parameter.
    public DonationEventFragment(int layoutResId, int containerId, boolean isRetained, boolean isAddedToBackStack,
                                 int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? R.layout.fragment_donation_event : layoutResId,
                (mask & 2) != 0 ? R.id.donationEventFragment : containerId,
                (mask & 4) != 0 ? false : isRetained,
                (mask & 8) != 0 ? true : isAddedToBackStack);
    }

    /**
     * Every callback and click handler gets the presenter through this cast of the lazy value, and
     * each checks the result for null before using it.
     */
    @Override
    public EventDetailsPresenter getPresenter() {
        return (EventDetailsPresenter)viewModel.getValue();
    }

    /**
     * Maps a view id to the view already found for it, so repeated lookups during binding skip
     * findViewById; a LinkedHashMap keeps insertion order, which nothing here depends on.
     */
    public Map<Integer, View> viewCache4 = new LinkedHashMap<>();

    /**
     * Returns the cached view if present; otherwise it searches the current root view and caches a
     * hit. A miss, or a call made while getView() is null, returns null and caches nothing, so a
     * later call once the view exists can still find it.
     */
    public View getViewCached(int id) {
        Map<Integer, View> viewCache = viewCache4;
        View result = viewCache.get(id);
        if (result == null) {
            View view = getView();
            if (view != null) {
                View view2 = view.findViewById(id);
                if (view2 != null) {
                    viewCache.put(id, view2);
                    return view2;
                }
            }
            result = null;
        }
        return result;
    }

    /**
     * The three section titles are set here, and bindEvent then asks for the data that fills the
     * matching description fields.
     */
    @Override
    public void onViewCreated(View viewRoot, Bundle arguments) {
        super.onViewCreated(viewRoot, arguments);
        // The cached section lookup is used without a null check, so these section ids must exist
        // in the inflated layout before onViewCreated runs.
        TextView scheduleSectionTitle = (TextView) getViewCached(ResourceIds.scheduleDetailsSection).findViewById(ResourceIds.eventDetailsSectionTitleTextView);
            scheduleSectionTitle.setText(this.getString(R.string.next_events_text_schedule));
            TextView addressSectionTitle = (TextView) getViewCached(ResourceIds.addressDetailsSection).findViewById(ResourceIds.eventDetailsSectionTitleTextView);
                addressSectionTitle.setText(this.getString(R.string.next_events_text_address));
                TextView phoneSectionTitle = (TextView) getViewCached(ResourceIds.phoneDetailsSection).findViewById(ResourceIds.eventDetailsSectionTitleTextView);
                    phoneSectionTitle.setText(this.getString(R.string.next_events_text_phone));
                    bindEvent();
                }


    /**
     * Does nothing without an "event.id" argument: no load is requested and the calendar button
     * gets no listener. With an id, the detail response reports to EventDetailsCallback on success
     * and to ErrorCallback on failure.
     */
    public final void bindEvent() {
        Bundle bundle = getArguments();
        String eventId = bundle != null ? bundle.getString("event.id") : null;
        if (eventId != null) {
            EventDetailsPresenter presenter = getPresenter();
            if (presenter != null) {
                ScopedResponse detailsResponse = presenter.loadEventDetails(eventId);
                detailsResponse.onSuccess = new EventDetailsCallback();

                detailsResponse.onException = new ErrorCallback();
            }

            // The listener is attached even when the presenter is null; the click handler reads
            // the id and presenter again when it runs.
            TextView eventAddToCalendarButton = (TextView) getViewCached(ResourceIds.addToCalendarButton);
            if (eventAddToCalendarButton != null) {
                eventAddToCalendarButton.setOnClickListener(clickView -> onAddToCalendarClicked(this, clickView));
            }
        }


    }

    /**
     * A static handler that takes the fragment explicitly. It needs only a context to record the
     * ADD_TO_CALENDAR scoring event, so that event is recorded even if no event id or presenter is
     * available afterwards.
     */
    public static final void onAddToCalendarClicked(DonationEventFragment fragment, View clickView) {
        Context context = fragment.getContext();
        if (context != null) {
            ScoringEvent scoringEvent = ScoringEvent.ADD_TO_CALENDAR;
            s0.o0(s0.c(), null, null, new RecordScoringCoroutine(scoringEvent, null), 3, null);
            Bundle args = fragment.getArguments();
            String eventId2 = args != null ? args.getString("event.id") : null;
            if (eventId2 != null) {
                EventDetailsPresenter presenter2 = fragment.getPresenter();
                if (presenter2 != null) {

                    // Receives the freshly loaded event and passes its ICS link, which may be
                    // null, together with a CalendarShareAction for this fragment and context, to
                    // an EventIcsLoadJob on the presenter's uiScope.
                    final class AddToCalendarCallback extends Lambda implements Function1 {
                        AddToCalendarCallback() {
                            super(1);
                        }

                        @Override
                        public Object invoke(Object obj) {
                            Event event = (Event) obj;
                            EventDetailsPresenter p = fragment.getPresenter();
                            if (p != null) {
                                String icsLink = event != null ? event.getIcs() : null;
                                CalendarShareAction shareAction = new CalendarShareAction(fragment, context);
                                s0.o0(p.uiScope, null, null, new EventIcsLoadJob(p, shareAction, icsLink, null), 3, null);
                            }
                            return Unit.INSTANCE;
                        }

                    }

                    // Loads the event details again so the calendar action uses current data. Only
                    // onSuccess is set on this response, so ErrorCallback does not run for this
                    // request.
                    presenter2.loadEventDetails(eventId2).onSuccess = new AddToCalendarCallback();
                }
            }
        }
    }

    /**
     * Clears the cache after super so no references to the destroyed view hierarchy are kept; a
     * recreated view would otherwise get stale views from getViewCached.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.viewCache4.clear();
     }

    /**
     * Same clearing as onDestroyView, for callers of the base class that reset views without
     * destroying them.
     */
    @Override
    public void clearViewCache() {
        this.viewCache4.clear();
     }

    @Override
    public boolean isBottomNavVisible() {
        return this.isRetained;
    }

    @Override
    public boolean hasToolbar() {
        return this.isAddedToBackStack;
    }

    @Override
    public int count() {
        return this.containerId;
    }

    @Override
    public int getLayoutId() {
        return this.layoutResId;
    }

    /**
     * Request code 44 triggers a full rebind, which loads the event again and attaches fresh
     * callbacks; every other result goes only to the base class.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 44) {
            bindEvent();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The share menu is added to the base class's toolbar after super creates the view; without a
     * toolbar the fragment has no share action.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        View v = super.onCreateView(inflater, container, bundle);
        Toolbar toolbar = getToolbar();
        if (toolbar != null) {
            toolbar.inflateMenu(R.menu.menu_share);
            toolbar.setOnMenuItemClickListener(item -> onShareMenuItemClicked(this, item));
        }
        return v;
    }

    /**
     * Returns true for the share item even when no presenter or event id exists, so the click
     * counts as handled. Any other item returns false and is left to other handlers. The error is
     * cleared before the ShareEventSendJob, which gets the id and the link_to_appointment text, is
     * handed to the uiScope.
     */
    public static final boolean onShareMenuItemClicked(DonationEventFragment fragment, MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.shareButton) {
            EventDetailsPresenter presenter = fragment.getPresenter();
            if (presenter != null) {
                String textTemplate = fragment.getString(R.string.link_to_appointment);
                Bundle args = fragment.getArguments();
                String eventId = args != null ? args.getString("event.id") : null;
                AppUtilsKt.clearError(presenter);
                if (eventId != null) {
                    s0.o0(presenter.uiScope, null, null, new ShareEventSendJob(presenter, eventId, textTemplate, null), 3, null);
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Unlike the other presenter jobs here, the AppointmentBundleHeaderJob goes on the presenter's
     * ioScope, with a ChooserStarter for this fragment as its target.
     */
    public static final void startEventLoad(DonationEventFragment fragment, String s) {
        EventDetailsPresenter p = fragment.getPresenter();
        if (p != null) {
            ChooserStarter chooserStarter = new ChooserStarter(fragment);
            s0.o0(p.ioScope, null, null, new AppointmentBundleHeaderJob(p, s, chooserStarter, null), 3, null);
        }
    }

    /**
     * Navigates from this fragment to the phone route built from the number that
     * EventDetailsCallback captured when it attached the listener.
     */
    private void dialPhone(String s, View v) {
        Destinations destinations = Destinations.INSTANCE;
        AppUtilsKt.navigate$default(DonationEventFragment.this, Destinations.phoneRoute.invoke(s), null, null, 6, null);
    }

    /**
     * A null event, which the maps button can receive when the load produced none, makes the click
     * a no-op. The label joins description, zip and city with ", ", so "Hall", "1234" and "Town"
     * give "Hall, 1234, Town". GO_TO_MAPS is recorded before navigating, and navigation happens
     * only if the presenter has a navigation host.
     */
    private void openMaps(Event e, View v) {
        if (e != null) {
            EventDetailsPresenter p = getPresenter();
            if (p != null) {
                double latitude = e.latitude();
                double longitude = e.longitude();
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append(e.getDescription());
                stringBuilder.append(", ");
                stringBuilder.append(e.getZip());
                stringBuilder.append(", ");
                stringBuilder.append(e.getCity());
                String str = stringBuilder.toString();
                AppUtilsKt.clearError(p);
                ScoringEvent scoringEvent = ScoringEvent.GO_TO_MAPS;
                s0.o0(s0.c(), null, null, new RecordScoringCoroutine(scoringEvent, null), 3, null);
                NavigationHost host = AppUtilsKt.navigationHost(p);
                if (host != null) {
                    Destinations destinations = Destinations.INSTANCE;
                    AppUtilsKt.navigate$default(host, Destinations.locationRoute.invoke(latitude, longitude, str), null, null, 6, null);
                }
            }
        }
    }

    /**
     * Empty holder with no members; the shared instance is the static INSTANCE field on the
     * fragment.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
       }

    /**
     * Runs with the loaded event, which may be null, and writes every event-dependent view. The
     * date uses the pattern "EEEE, dd. MMMM yyyy" with Locale.GERMAN, meaning the German weekday
     * name, a two-digit day, the full German month name and a four-digit year. It is followed by a
     * newline and the start time with " Uhr" appended.
     */
    private final class EventDetailsCallback extends Lambda implements Function1 {
        EventDetailsCallback() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            String date;
            String street;
            StringBuilder stringBuilder2;
            Event event = (Event) obj;
            TextView titleTextView = (TextView) getViewCached(ResourceIds.eventTitleTextView);
            if (titleTextView != null) {
                titleTextView.setText(event != null ? event.getDescription() : null);
            }
            if (event != null) {
                LocalDate date2 = event.date();
                date = String.valueOf(date2 != null ? date2.format(DateTimeFormatter.ofPattern("EEEE, dd. MMMM yyyy").withLocale(Locale.GERMAN)) : null);
            } else {
                date = null;
            }
            stringBuilder2 = new StringBuilder();
            stringBuilder2.append(date);
            stringBuilder2.append("\n");
            stringBuilder2.append(event != null ? event.getBstime() : null);
            stringBuilder2.append(" Uhr");
            String scheduleText = stringBuilder2.toString();
            // The toolbar title is looked up on the activity, not in the fragment's own view, and
            // reads "city, zip". A null event sets the title to null.
            Activity activity = getActivity();
            if (activity != null) {
                Toolbar materialToolbar = (MaterialToolbar) activity.findViewById(ResourceIds.toolbar);
                if (materialToolbar != null) {
                    String toolbarTitle = null;
                    if (event != null) {
                        StringBuilder titleBuilder = new StringBuilder();
                        titleBuilder.append(event.getCity());
                        titleBuilder.append(", ");
                        titleBuilder.append(event.getZip());
                        toolbarTitle = titleBuilder.toString();
                    }
                    materialToolbar.setTitle(toolbarTitle);
                }
            }
            View scheduleView = getViewCached(ResourceIds.scheduleDetailsSection);
            TextView scheduleTextView = scheduleView != null ? (TextView) scheduleView.findViewById(ResourceIds.eventDetailsSectionDescriptionTextView) : null;
            if (scheduleTextView != null) {
                scheduleTextView.setText(scheduleText);
            }
            // Address text has three lines: the street, then zip and city separated by a space,
            // then the district.
            View addressView = getViewCached(ResourceIds.addressDetailsSection);
            TextView addressTextView = addressView != null ? (TextView) addressView.findViewById(ResourceIds.eventDetailsSectionDescriptionTextView) : null;
            if (addressTextView != null) {
                if (event != null) {
                    stringBuilder2 = new StringBuilder();
                    stringBuilder2.append(event.street());
                    stringBuilder2.append("\n");
                    stringBuilder2.append(event.getZip());
                    stringBuilder2.append(" ");
                    stringBuilder2.append(event.getCity());
                    stringBuilder2.append("\n");
                    stringBuilder2.append(event.getDistrict());
                    street = stringBuilder2.toString();
                } else {
                    street = null;
                }
                addressTextView.setText(street);
            }
            // The phone section stays visible only when a non-blank number could be bound to it.
            phoneSection: {
                if (event != null) {
                    String phone = event.getTelephone();
                    if (phone != null) {
                        if (StringsKt.isBlank(phone)) {
                            phone = null;
                        }
                        if (phone != null) {
                            View phoneView = getViewCached(ResourceIds.phoneDetailsSection);
                            if (phoneView != null) {
                                // 0 is View.VISIBLE; a section hidden by an earlier bind becomes
                                // visible again when a number arrives.
                                phoneView.setVisibility(0);
                            }
                            View phoneTextSection = getViewCached(ResourceIds.phoneDetailsSection);
                            TextView phoneTextView = phoneTextSection != null ? (TextView) phoneTextSection.findViewById(ResourceIds.eventDetailsSectionDescriptionTextView) : null;
                            if (phoneTextView != null) {
                                phoneTextView.setText(phone);
                            }
                            View phoneClickView = getViewCached(ResourceIds.phoneDetailsSection);
                            Unit unit;
                            if (phoneClickView != null) {
                                String phoneNumber = phone;
                                phoneClickView.setOnClickListener(clickView -> dialPhone(phoneNumber, clickView));
                                unit = Unit.INSTANCE;
                            } else {
                                unit = null;
                            }
                            if (unit != null) {
                                // Leaving the labeled block skips the hiding below. Only a
                                // non-blank number with an existing phone section reaches here, so
                                // every other case falls through to hide it.
                                break phoneSection;
                            }
                        }
                    }
                }
                View hiddenPhoneView = getViewCached(ResourceIds.phoneDetailsSection);
                if (hiddenPhoneView != null) {
                    // 8 is View.GONE, so the hidden section also gives up its space in the layout.
                    hiddenPhoneView.setVisibility(8);
                }
            }
            TextView locationTextView = (TextView) getViewCached(ResourceIds.showInMapsButton);
            if (locationTextView != null) {
                // The listener captures this event, so the maps button keeps using it until a
                // later bind attaches a new listener.
                locationTextView.setOnClickListener(clickView -> openMaps(event, clickView));
            }
            // The second fetch needs the event's identifier and a presenter; without either,
            // neither binder runs. Its response is created on the presenter's uiScope, and on
            // success or failure it receives a binder for this fragment and event.
            if (event != null) {
                String identifier = event.getIdentifier();
                if (identifier != null) {
                    EventDetailsPresenter presenter = getPresenter();
                    if (presenter != null) {
                        AppUtilsKt.clearError(presenter);
                        CoroutineScope scope = presenter.uiScope;
                        ScopedResponse bookedResponse = new ScopedResponse<>(scope);
                        s0.o0(scope, null, null, new BookedEventFetchJob(bookedResponse, presenter, identifier), 3, null);
                        bookedResponse.onSuccess = new BookedEventBinder(DonationEventFragment.this, event);
                        bookedResponse.onException = new ReserveButtonsBinder(DonationEventFragment.this, event);
                    }
                }
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Failure handler for the detail load. It shows the general error message on the activity if
     * the fragment is still attached, then hides the presenter's loading state so the screen does
     * not stay in a loading display.
     */
    private final class ErrorCallback extends Lambda implements Function1 {
        ErrorCallback() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            FragmentActivity activity = getActivity();
            if (activity != null) {
                ViewUtils.showMessageWithDefaultDuration$default(activity, DonationEventFragment.this.getString(R.string.general_error_message), null, 2);
            }
            EventDetailsPresenter presenter = getPresenter();
            if (presenter != null) {
                AppUtilsKt.hideLoading(presenter);
            }
            return Unit.INSTANCE;
        }
    }
}
