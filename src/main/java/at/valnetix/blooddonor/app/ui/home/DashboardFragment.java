/*
 * Builds and drives the home dashboard. On view creation it wires the QR code, next-events and
 * questionnaire action views, the donor card pager, the upcoming booked appointment, rating,
 * biometrics, recovery key and scanned-link flows, and J0 rebuilds the info area. Nearly every
 * flow follows one pattern: take a sub-presenter from the lazily obtained DashboardPresenterImpl,
 * put it and a Lambda callback into a coroutine object handed to s0.o0, and let the callback
 * update views found through findCachedView. Callbacks re-fetch the presenter, context and views
 * and skip their work when any of them is null.
 */
package at.valnetix.blooddonor.app.ui.home;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import app.common.ResourceIds;
import app.biometric.crypto.CipherModeBuilder;
import app.common.result.ScopedResponse;
import app.common.result.ui.ViewUtils;
import app.permission.ui.BaseFragment;
import app.navigation.Destinations;
import app.navigation.NavOptionsFactory;
import app.navigation.NavigationHost;
import app.ui.navigation.tags.state.SizedCounted;
import app.biometric.prompt.BiometricsPresenter;
import app.biometric.prompt.BiometricsPresenterImpl;
import app.biometric.prompt.SetupSuspend;
import app.ui.home.dashboard.PermissionProvider;
import app.ui.home.dashboard.BiometricErrorMessage;
import app.ui.home.dashboard.BiometricFaceIdFailedMessage;
import app.ui.home.dashboard.BiometricNotEnrolledMessage;
import app.ui.home.dashboard.DismissClickListener;
import app.ui.home.dashboard.HighlightScheduleAction;
import app.ui.home.dashboard.ConsumeScannedLinkCoroutine2;
import app.ui.home.dashboard.DefaultClickListener;
import app.ui.home.dashboard.DashboardAwardsHandler;
import app.ui.home.dashboard.DashboardPermissionsHandler;
import app.ui.home.dashboard.DashboardPresenterImpl;
import app.ui.home.dashboard.DashboardPresenterProvider;
import app.ui.home.dashboard.DashboardReloadAction;
import app.ui.home.dashboard.DashboardShareIntentHandler;
import app.ui.home.dashboard.ReminderProvider;
import app.ui.home.dashboard.ScannerEntryProvider;
import app.ui.home.dashboard.InitializeCoroutine;
import app.ui.home.dashboard.LaterClickedCallback;
import app.ui.home.dashboard.LoadDashboardAction;
import app.ui.home.dashboard.DashboardRetryAction;
import app.ui.home.dashboard.MaintenanceMessageHandler;
import app.ui.home.dashboard.DashboardOpenAction;
import app.ui.home.dashboard.RatingNeverClickedCallback;
import app.ui.home.dashboard.NoOpClickListener;
import app.ui.home.dashboard.ShareResultHandler;
import app.ui.home.dashboard.ShowRatingDialogCoroutine;
import app.ui.home.dashboard.ShowUpcomingAppointmentCoroutine;
import app.ui.home.actions.coroutines.ActionsPresenter;
import app.ui.home.actions.coroutines.OnNextEventsCoroutine;
import app.ui.home.actions.questionnaire.coroutines.QuestionnairePresenterImpl;
import app.ui.home.card.presenter.CardsPresenter;
import app.ui.home.card.presenter.OnCardSelectedCoroutine;
import app.ui.home.card.presenter.ShowCardsCoroutine;
import app.ui.home.card.companion.DonorCardsToggleAction;
import app.ui.home.card.pager.CardPagerAdapter;
import app.ui.home.info.coroutines.InfoPresenter;
import app.ui.home.info.coroutines.InfoRuInfoCoroutine;
import app.ui.home.info.coroutines.PermissionAndAwardsLauncher;
import app.ui.home.info.coroutines.QuestionnaireContinueLauncher;
import app.ui.home.info.coroutines.QuestionnaireDoneHandler;
import app.ui.home.info.view.InfoView2;
import app.ui.home.info.view.PermissionRuView;
import app.ui.home.recovery.IfHasNotSeenRecoveryCoroutine;
import app.ui.home.recovery.RecoveryPresenter;
import app.ui.bookedevent.BookedEventView;
import app.events.details.AppointmentBundleHeaderJob;
import app.events.details.EventDetailsPresenter;
import app.gamification.GamificationPresenter;
import app.gamification.GamificationPresenterImpl;
import app.gamification.ShouldShowGamificationCoroutine;
import app.ui.gamification.details.presenter.BadgeDetailsContract;
import app.ui.gamification.details.presenter.BadgeDetailsPresenterImpl;
import app.ui.gamification.details.presenter.FitnessBadgeCoroutine;

import at.valnetix.blooddonor.app.R;
import at.valnetix.blooddonor.app.core.service.nextevents.model.BookedEvent;
import at.valnetix.blooddonor.app.core.usecase.dashboard.card.model.Card;
import at.valnetix.blooddonor.app.ui.home.actions.platform.ActionView;
import at.valnetix.blooddonor.app.ui.home.card.platform.pager.ZoomViewPager;
import at.valnetix.blooddonor.app.ui.home.card.platform.view.DonorCardsCompanionView;
import at.valnetix.blooddonor.app.ui.home.card.platform.view.DonorCardsView;
import at.valnetix.blooddonor.app.ui.home.info.platform.InfoView;
import at.valnetix.blooddonor.app.ui.message.MessageActivity;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationBarView;

import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import app.common.AppUtilsKt;

import o.e.c.a.g0.s0;

import x.a.a.a.c;
import x.a.a.a.f0;
import x.a.a.a.h0.b;
import x.a.a.a.q_2;

public final class DashboardFragment extends BaseFragment<DashboardPresenterImpl> implements SizedCounted {
    public static final Companion Companion = new Companion(null);
    /**
     * Written only by observeUpcomingEvent's handler: true once an upcoming event view is built,
     * false when the upcoming event area is emptied as a fallback.
     */
    public boolean hasBookedEvent;
    public final boolean hasBottomNavigation;
    public int layoutId;
    public final int viewId;
    public boolean addToBackStack;
    public final int navGraphId;
    /**
     * Resolved by getPresenter. The other Lazy fields back the gamification, badge and appointment
     * presenters used in onViewCreated, J0 and the cancel-appointment click.
     */
    public final Lazy viewModel$delegate;
    /**
     * Last visibility passed to GamificationVisibilityHandler, stored only when the bottom
     * navigation menu was found.
     */
    public boolean gamificationVisible;
    public final Lazy gamificationViewModel$delegate;
    public final Lazy badgeViewModel$delegate;
    public final Lazy appointmentViewModel$delegate;
    /**
     * Maps a view id to the view found for it. findCachedView fills it, and y0 and clearViewCache
     * empty it.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    /**
     * Mask 31 sets all five default bits, so this instance gets fragment_dashboard,
     * dashboardFragment, true, nav_main and true.
     */
    public static final DashboardFragment DEFAULT_INSTANCE = new DashboardFragment(0, 0, false, 0, false, 31, null);

    /**
     * Static so that card selection callbacks can reach it. It re-runs the permission and awards
     * update through the info presenter's PermissionAndAwardsLauncher and does nothing when the
     * presenter or its infoPresenter is null.
     */
    public static final void refreshCards(DashboardFragment it) {
        DashboardPresenterImpl presenter = it.getPresenter();
        if (presenter != null) {
            InfoPresenter controller = presenter.infoPresenter;
            if (controller != null) {
                DashboardPermissionsHandler askAnswers = new DashboardPermissionsHandler(it);
                DashboardAwardsHandler setSharedPreferences = new DashboardAwardsHandler(it);
                s0.o0(controller.scope, null, null,
                        new PermissionAndAwardsLauncher(controller, askAnswers, setSharedPreferences, null), 3, null);
            }
        }
    }

    /**
     * Configures a q_2 for the given target view and f0. Shape and animation factory are filled in
     * only where none was set yet.
     */
    public static final q_2 buildSpotlight(DashboardFragment fragment, f0 tooltip, View target) {
        FragmentActivity activity = fragment.M();
        q_2 setLightPosition = new q_2(activity);
        setLightPosition.setTarget(new b(target));
        q_2.a(setLightPosition, true);
        q_2.e(setLightPosition, tooltip);
        q_2.b(setLightPosition, Color.parseColor("#66000000"));
        q_2.c(setLightPosition, true);
        // Setting m here when it is null guarantees that the m.c call at the end has a receiver.
        if (setLightPosition.m == null) {
            setLightPosition.setShape(new x.a.a.a.g0.a(setLightPosition.l));
        }
        if (setLightPosition.G == null) {
            setLightPosition.setAnimationFactory(!setLightPosition.I ? new c() : new x.a.a.a.f());
        }
        setLightPosition.m.c(setLightPosition.r);
        return setLightPosition;
    }

    /**
     * Builds an f0 whose c member gets a corner of 30, the primary color as its text color and
     * popUpText as its text. The payload argument is not read.
     */
    public static final f0 createBadge(DashboardFragment payload, Context ctx, int popUpText) {
        f0 badge = new f0(ctx);
        badge.c.setCorner(30);
        int color = Color.parseColor(ctx.getResources().getString(R.color.colorPrimary));
        badge.c.setTextColor(color);
        badge.c.setColor(-1);
        badge.c.setText(popUpText);
        return badge;
    }

    /**
     * Starts MessageActivity with the four values as extras under fixed string keys. Nothing
     * happens when M() gives null.
     */
    public static final void openMessage(DashboardFragment $this$openMessage, String maintenanceMessage,
            boolean hasMaintenanceMessage, boolean hasLinkKey, String dialogTitle) {
        FragmentActivity activity = $this$openMessage.M();
        if (activity != null) {
            Intent intent = new Intent(activity, MessageActivity.class);
            Pair[] pairs = new Pair[4];
            pairs[0] = new Pair<>("has-link-key", hasMaintenanceMessage);
            pairs[1] = new Pair<>("maintenance-message", maintenanceMessage);
            pairs[2] = new Pair<>("dismissible-flag-key", hasLinkKey);
            pairs[3] = new Pair<>("dialog-title-string", dialogTitle);
            intent.putExtras(AppUtilsKt.bundleOf(pairs));
            $this$openMessage.startActivity(intent);
        }
    }

    /**
     * Navigates to Destinations.qrCodeDisplay through the action presenter's navigation host. If
     * the presenter, actionsPresenter or navigation host is null, the click does nothing.
     */
    public static final void onQrCodeClick(DashboardFragment fragment, Context context, View view) {
        DashboardPresenterImpl presenter = fragment.getPresenter();
        if (presenter != null) {
            ActionsPresenter controller = presenter.actionsPresenter;
            if (controller != null) {
                AppUtilsKt.logger(controller);
                NavigationHost navigation = AppUtilsKt.navigationHost(controller);
                if (navigation != null) {
                    AppUtilsKt.navigate$default(navigation, Destinations.qrCodeDisplay, null, null, 6, null);
                }
            }
        }
    }

    /**
     * Hands OnNextEventsCoroutine a callback that receives a Throwable or null. The callback shows
     * the general error title only when a Throwable arrives, and it resets the next-events action
     * view either way.
     */
    public static final void onNextEventsClick(DashboardFragment fragment, View view) {
        DashboardPresenterImpl presenter = fragment.getPresenter();
        if (presenter != null) {
            ActionsPresenter controller = presenter.actionsPresenter;
            if (controller != null) {
                final class NextEventsErrorHandler extends Lambda implements Function1 {
                    @Override
                    public Object invoke(Object o1) {
                        // The cast is only used for a null test, so any non-null value counts as
                        // an error.
                        if ((Throwable) o1 != null) {
                            Fragment owner = fragment;
                            FragmentActivity activity = owner.getActivity();
                            if (activity != null) {
                                ViewUtils.showMessage(activity, owner.getString(R.string.general_error_title), 3000L);
                            }
                        }
                        // The reset runs after success and failure alike, so the action view is
                        // reset after every result.
                        ActionView actionView = (ActionView) fragment.findCachedView(ResourceIds.actionView_NextEvents);
                        if (actionView != null) {
                            actionView.resetState();
                        }
                        return Unit.INSTANCE;
                    }

                    public NextEventsErrorHandler() {
                        super(1);
                    }
                }
                NextEventsErrorHandler responseData = new NextEventsErrorHandler();
                AppUtilsKt.logger(controller);
                s0.o0(controller.scope, null, null, new OnNextEventsCoroutine(controller, responseData, null), 3, null);
            }
        }
    }

    /**
     * Asks the questionnaire presenter to start and gives it a builder for the existing-answers
     * alert. It then attaches an error handler and a completion handler to the returned
     * ScopedResponse.
     */
    public static final void onQuestionnaireClick(DashboardFragment fragment, Context context, View view) {
        DashboardPresenterImpl presenter = fragment.getPresenter();
        if (presenter != null) {
            ActionsPresenter controller = presenter.actionsPresenter;
            if (controller != null) {
                final class QuestionnaireAlertBuilder extends Lambda implements Function1 {
                    @Override
                    public Object invoke(Object o1) {
                        // completed switches the title, message and continue text to their
                        // completed-questionnaire versions. The reset and cancel texts stay the
                        // same in both cases.
                        boolean completed = (Boolean) o1;
                        DismissClickListener cancelListener = DismissClickListener.INSTANCE;
                        String title = context.getString(R.string.dashboard_alert_existinganswerstitle);
                        String message = context.getString(R.string.dashboard_alert_existinganswersmessage);
                        String continueText = context.getString(R.string.dashboard_alert_buttoncontinue);
                        String resetText = context.getString(R.string.dashboard_alert_buttonreset);
                        String cancelText = context.getString(R.string.cancel_button_text);
                        if (completed) {
                            title = context.getString(R.string.dashboard_alert_completedQuestionnaireTitle);
                            message = context.getString(R.string.dashboard_alert_completedQuestionnaireMessage);
                            continueText = context.getString(R.string.dashboard_alert_buttoncontinueCompleted);
                        }
                        AlertDialog.Builder builder = new AlertDialog.Builder(context);
                        // Dismissing the dialog by any route resets the questions action view
                        // through onDialogDismissed.
                        DialogInterface.OnDismissListener listener = dialog -> onDialogDismissed(fragment, dialog);
                        builder.setOnDismissListener(listener);
                        builder.setTitle(title);
                        builder.setMessage(message);
                        // The buttons share listener singletons: DismissClickListener for cancel,
                        // DefaultClickListener for continue and NoOpClickListener for reset.
                        builder.setNegativeButton(cancelText, cancelListener);
                        builder.setPositiveButton(continueText, DefaultClickListener.INSTANCE);
                        builder.setNeutralButton(resetText, NoOpClickListener.INSTANCE);
                        // create() builds the dialog without showing it. The builder only returns
                        // it.
                        return builder.create();
                    }

                    public QuestionnaireAlertBuilder() {
                        super(1);
                    }

                    public static final void onDialogDismissed(DashboardFragment owner, DialogInterface dialog) {
                        ActionView actionView = (ActionView) owner.findCachedView(ResourceIds.actionView_Questions);
                        if (actionView != null) {
                            actionView.resetState();
                        }
                    }
                }
                QuestionnaireAlertBuilder alertBuilder = new QuestionnaireAlertBuilder();
                AppUtilsKt.logger(controller);
                // The cast ties this call to QuestionnairePresenterImpl. Any other
                // questionnairePresenter type fails here with a ClassCastException.
                ScopedResponse responseData = ((QuestionnairePresenterImpl) controller.questionnairePresenter)
                        .startQuestionnaire(alertBuilder);
                final class QuestionnaireErrorHandler extends Lambda implements Function1 {
                    @Override
                    public Object invoke(Object o1) {
                        FragmentActivity activity = fragment.M();
                        if (activity != null) {
                            ViewUtils.showError(activity, fragment.c0(R.string.questionnaire_error_message), null, 2);
                        }
                        return Unit.INSTANCE;
                    }

                    public QuestionnaireErrorHandler() {
                        super(1);
                    }
                }
                // On an exception, questionnaire_error_message is shown through
                // ViewUtils.showError when M() gives an activity. The throwable itself is not
                // inspected.
                responseData.onException = new QuestionnaireErrorHandler();
                final class QuestionnaireDismissAction extends Lambda implements Function0 {
                    @Override
                    public Object invoke() {
                        ActionView actionView = (ActionView) fragment.findCachedView(ResourceIds.actionView_Questions);
                        if (actionView != null) {
                            actionView.resetState();
                        }
                        return Unit.INSTANCE;
                    }

                    public QuestionnaireDismissAction() {
                        super(0);
                    }
                }
                // On completion the questions action view is reset, the same as on the alert's
                // dismiss path.
                responseData.onComplete = new QuestionnaireDismissAction();
            }
        }
    }

    /**
     * Returns the cached view for an id, or looks it up under getView() and caches it. For
     * example, the first call for dashboard_info runs findViewById and stores the result, and
     * later calls read the map. A miss is not cached, so the id is searched again next time. Null
     * comes back when there is no root view or no match.
     */
    public View findCachedView(int index) {
        Map<Integer, View> cache = viewCache;
        View view = cache.get(index);
        if (view == null) {
            View root = getView();
            if (root != null) {
                view = root.findViewById(index);
                if (view != null) {
                    cache.put(index, view);
                    return view;
                }
            }
            view = null;
        }
        return view;
    }

    @Override
    public void J0() {
        super.J0();
        // Both questionnaire callbacks below append to dashboard_info, so without this clearing
        // each run would add another copy.
        LinearLayout infoLayout = (InfoView) findCachedView(ResourceIds.dashboard_info);
        if (infoLayout != null) {
            infoLayout.removeAllViews();
        }
        ActionView nextEventsView = (ActionView) findCachedView(ResourceIds.actionView_NextEvents);
        if (nextEventsView != null) {
            nextEventsView.resetState();
        }
        ActionView qrCodeView = (ActionView) findCachedView(ResourceIds.actionView_QrCode);
        if (qrCodeView != null) {
            qrCodeView.resetState();
        }
        ActionView questionsView = (ActionView) findCachedView(ResourceIds.actionView_Questions);
        if (questionsView != null) {
            questionsView.resetState();
        }
        FragmentActivity activity = M();
        if (activity != null) {
            ViewUtils.dismissMessage(activity);
        }
        Context context = P();
        if (context != null) {
            LinearLayout dashboardInfo = (InfoView) findCachedView(ResourceIds.dashboard_info);
            if (dashboardInfo != null) {
                dashboardInfo.removeAllViews();
            }
            DashboardPresenterImpl ruPresenter = getPresenter();
            if (ruPresenter != null) {
                InfoPresenter controller = ruPresenter.infoPresenter;
                if (controller != null) {
                    // Rebuilds the ru info slot with a bare InfoView2. It replaces the permission
                    // slot with a PermissionRuView whose permission action is DashboardOpenAction.
                    // Each slot is emptied before the add, so repeated runs keep one child each.
                    final class DashboardInfoPermissionAction extends Lambda implements Function0 {
                        @Override
                        public Object invoke() {
                            LinearLayout ruLayout = (InfoView) DashboardFragment.this.findCachedView(ResourceIds.dashboard_info_ru);
                            if (ruLayout != null) {
                                ruLayout.removeAllViews();
                            }
                            LinearLayout ruTarget = (InfoView) DashboardFragment.this.findCachedView(ResourceIds.dashboard_info_ru);
                            if (ruTarget != null) {
                                ruTarget.addView(new InfoView2(context));
                            }
                            LinearLayout permissionLayout = (InfoView) DashboardFragment.this.findCachedView(ResourceIds.dashboard_permission);
                            if (permissionLayout != null) {
                                permissionLayout.removeAllViews();
                            }
                            PermissionRuView permissionView = new PermissionRuView(context);
                            permissionView.setOnPermission(new DashboardOpenAction(DashboardFragment.this));
                            LinearLayout permissionTarget = (InfoView) DashboardFragment.this.findCachedView(ResourceIds.dashboard_permission);
                            if (permissionTarget != null) {
                                permissionTarget.addView(permissionView);
                            }
                            return Unit.INSTANCE;
                        }

                        public DashboardInfoPermissionAction() {
                            super(0);
                        }
                    }
                    DashboardInfoPermissionAction viewEffect = new DashboardInfoPermissionAction();
                    s0.o0(controller.scope, null, null, new InfoRuInfoCoroutine(controller, viewEffect, null), 3, null);
                }
            }
            DashboardPresenterImpl completedPresenter = getPresenter();
            if (completedPresenter != null) {
                InfoPresenter controller = completedPresenter.infoPresenter;
                if (controller != null) {
                    CompletedQuestionnaireInfo completedInfo = new CompletedQuestionnaireInfo(context, this);
                    // CompletedQuestionnaireInfo keeps the context captured above. The partly-done
                    // callback below re-reads P() when it runs and skips the view if that is null.
                    s0.o0(controller.scope, null, null, new QuestionnaireDoneHandler(controller, completedInfo, null), 3, null);
                }
            }
            DashboardPresenterImpl partlyPresenter = getPresenter();
            if (partlyPresenter != null) {
                InfoPresenter controller = partlyPresenter.infoPresenter;
                if (controller != null) {
                    final class PartlyQuestionnaireValidInfo extends Lambda implements Function1 {
                        @Override
                        public Object invoke(Object o1) {
                            String validTo = (String) o1;
                            Context viewContext = DashboardFragment.this.P();
                            if (viewContext != null) {
                                DashboardFragment fragment = DashboardFragment.this;
                                InfoView2 infoView = new InfoView2(viewContext);
                                // Differs from CompletedQuestionnaireInfo only in the text
                                // resource and in checking the context at call time.
                                infoView.setText(fragment.c0(R.string.dashboard_info_partly_questionnaire_valid_to_text));
                                infoView.setTextBottomRight(validTo);
                                LinearLayout layout = (InfoView) fragment.findCachedView(ResourceIds.dashboard_info);
                                if (layout != null) {
                                    layout.addView(infoView);
                                }
                            }
                            return Unit.INSTANCE;
                        }

                        public PartlyQuestionnaireValidInfo() {
                            super(1);
                        }
                    }
                    PartlyQuestionnaireValidInfo contentView = new PartlyQuestionnaireValidInfo();
                    s0.o0(controller.scope, null, null, new QuestionnaireContinueLauncher(controller, contentView, null), 3, null);
                }
            }
        }
        // The badge presenter is resolved on every run, with or without a context.
        // FitnessBadgeCoroutine goes to s0.o0 only when the allow-add-badge-call-key preference is
        // true, and a missing key counts as false.
        BadgeDetailsPresenterImpl badgePresenter = (BadgeDetailsPresenterImpl) (BadgeDetailsContract) badgeViewModel$delegate.getValue();
        if (badgePresenter.preferences.getBoolean("allow-add-badge-call-key", false)) {
            s0.o0(badgePresenter.scope, null, null, new FitnessBadgeCoroutine(badgePresenter, null), 3, null);
        }
    }

    /**
     * Hands ShowUpcomingAppointmentCoroutine a handler for the next booked event or null. The
     * handler redraws the upcoming-event area, then calls onFinished and returns its result. With
     * a null presenter nothing is scheduled and onFinished is not called here.
     */
    public final void observeUpcomingEvent(Function0<Unit> onFinished) {
        DashboardPresenterImpl presenter = getPresenter();
        if (presenter != null) {
            final class UpcomingBookedEventHandler extends Lambda implements Function1 {
                /**
                 * The event's resource comment goes to AppointmentBundleHeaderJob on the
                 * appointment presenter. With a null comment the click does nothing.
                 */
                public static final void onCancelAppointmentClick(BookedEvent upcomingEvent, DashboardFragment fragment, View view) {
                    String comment = upcomingEvent.getResource().getComment();
                    if (comment != null) {
                        EventDetailsPresenter controller = (EventDetailsPresenter) fragment.appointmentViewModel$delegate.getValue();
                        if (controller != null) {
                            DashboardShareIntentHandler warningDialogManager = new DashboardShareIntentHandler(fragment);
                            s0.o0(controller.uiScope, null, null,
                                    new AppointmentBundleHeaderJob(controller, comment, warningDialogManager, null), 3, null);
                        }
                    }
                }

                @Override
                public Object invoke(Object o1) {
                    BookedEvent upcomingEvent = (BookedEvent) o1;
                    // The area is emptied first so that an earlier event view is never left next
                    // to the new one.
                    LinearLayout eventLayout = (InfoView) DashboardFragment.this.findCachedView(ResourceIds.dashboard_upcoming_booked_event);
                    if (eventLayout != null) {
                        eventLayout.removeAllViews();
                    }
                    Unit shown = null;
                    if (upcomingEvent != null) {
                        DashboardFragment fragment = DashboardFragment.this;
                        // A shown event replaces any view in dashboard_permission.
                        LinearLayout permissionLayout = (InfoView) fragment.findCachedView(ResourceIds.dashboard_permission);
                        if (permissionLayout != null) {
                            permissionLayout.removeAllViews();
                        }
                        fragment.hasBookedEvent = true;
                        Context context = fragment.P();
                        if (context != null) {
                            BookedEventView bookedEventView = new BookedEventView(context);
                            Object[] args = new Object[3];
                            // The formatted start date, the HH:mm time and the comment fill
                            // arguments one to three of upcoming_booked_appointment_description.
                            args[0] = ViewUtils.formatDate(upcomingEvent.getResource().getStartDate());
                            String startDate = upcomingEvent.getResource().getStartDate();
                            DateTimeFormatter formatter = DateTimeFormatter.ofPattern("HH:mm");
                            // startDate must be an ISO zoned date-time, or parse throws
                            // DateTimeParseException. toLocalDateTime keeps the wall-clock time of
                            // the parsed zone, so 14:30 at offset +02:00 shows as 14:30 whatever
                            // the device zone is.
                            args[1] = ZonedDateTime.parse(startDate, DateTimeFormatter.ISO_ZONED_DATE_TIME)
                                    .toLocalDateTime().format(formatter);
                            args[2] = upcomingEvent.getResource().getComment();
                            bookedEventView.setData(fragment.getString(R.string.upcoming_booked_appointment_description, args));
                            LinearLayout target = (InfoView) fragment.findCachedView(ResourceIds.dashboard_upcoming_booked_event);
                            if (target != null) {
                                target.addView(bookedEventView);
                            }
                            Button cancelButton = (Button) bookedEventView.findCachedView(ResourceIds.edit_cancel_appointment_button);
                            if (cancelButton != null) {
                                cancelButton.setOnClickListener(v -> onCancelAppointmentClick(upcomingEvent, fragment, v));
                                // shown is set only after the cancel listener is attached. A null
                                // event, a null context or a missing cancel button leaves it null.
                                shown = Unit.INSTANCE;
                            }
                        }
                    }
                    // The fallback empties the area again and clears hasBookedEvent, so an event
                    // view whose cancel button was not found is removed as well.
                    if (shown == null) {
                        DashboardFragment fragment = DashboardFragment.this;
                        LinearLayout layout = (InfoView) fragment.findCachedView(ResourceIds.dashboard_upcoming_booked_event);
                        if (layout != null) {
                            layout.removeAllViews();
                        }
                        fragment.hasBookedEvent = false;
                    }
                    // Once the handler runs, onFinished is called in every case, after the area is
                    // settled.
                    return onFinished.invoke();
                }

                public UpcomingBookedEventHandler() {
                    super(1);
                }
            }
            UpcomingBookedEventHandler handler = new UpcomingBookedEventHandler();
            s0.o0(presenter.coroutineScope, null, null, new ShowUpcomingAppointmentCoroutine(presenter, handler, null), 3, null);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Activity activity = M();
        Intent intent;
        Bundle extras;
        if (activity != null && (intent = activity.getIntent()) != null) {
            extras = intent.getExtras();
        } else {
            extras = null;
        }
        Boolean fromLogin;
        if (extras != null) {
            // getBoolean gives false for a missing key, so fromLogin is null only when there are
            // no extras at all.
            fromLogin = extras.getBoolean("navigation-from-login-key");
        } else {
            fromLogin = null;
        }
        if (extras != null) {
            extras.remove("navigation-from-login-key");
        }
        AppUtilsKt.logger(this);
        String loginMessage = "Navigation from login: " + fromLogin;
        Context context = P();
        if (context != null) {
            // Only a TRUE flag runs initialization with the maintenance message handler and the
            // gamification visibility check. False and null both skip them.
            if (Intrinsics.areEqual(fromLogin, Boolean.TRUE)) {
                DashboardPresenterImpl presenter = getPresenter();
                if (presenter != null) {
                    MaintenanceMessageHandler configurationHelper = new MaintenanceMessageHandler(this);
                    s0.o0(presenter.coroutineScope, null, null, new InitializeCoroutine(presenter, configurationHelper, null), 3, null);
                }
                GamificationPresenter gamificationPresenter = (GamificationPresenter) gamificationViewModel$delegate.getValue();
                final class GamificationVisibilityHandler extends Lambda implements Function1 {
                    @Override
                    public Object invoke(Object o1) {
                        boolean visible = (Boolean) o1;
                        Activity hostActivity = DashboardFragment.this.M();
                        Menu menu = null;
                        if (hostActivity != null) {
                            // The menu comes from the activity's bottom_navigation_view, so the
                            // item is looked up in the host layout, not in this fragment's views.
                            NavigationBarView navigationView = (BottomNavigationView) hostActivity.findViewById(ResourceIds.bottom_navigation_view);
                            if (navigationView != null) {
                                menu = navigationView.getMenu();
                            }
                        }
                        // Without that menu, neither gamificationVisible nor the menu item
                        // changes.
                        if (menu != null) {
                            DashboardFragment fragment = DashboardFragment.this;
                            fragment.gamificationVisible = visible;
                            MenuItem item = menu.findItem(R.id.gamificationFragment);
                            if (item != null) {
                                item.setVisible(fragment.gamificationVisible);
                            }
                        }
                        return Unit.INSTANCE;
                    }

                    public GamificationVisibilityHandler() {
                        super(1);
                    }
                }
                GamificationVisibilityHandler callback = new GamificationVisibilityHandler();
                GamificationPresenterImpl gamificationPresenterImpl = (GamificationPresenterImpl) gamificationPresenter;
                s0.o0(gamificationPresenterImpl.uiScope, null, null,
                        new ShouldShowGamificationCoroutine(gamificationPresenterImpl, callback, null), 3, null);
            }
            DashboardPresenterImpl verifiedPresenter = getPresenter();
            if (verifiedPresenter != null) {
                // VerifiedStatusAction.INSTANCE is shared, so every view creation passes the same
                // callback object.
                verifiedPresenter.runWithCallback(VerifiedStatusAction.INSTANCE);
            }
            DashboardPresenterImpl ratingPresenter = getPresenter();
            if (ratingPresenter != null) {
                final class FeedbackDialogHandler extends Lambda implements Function1 {
                    @Override
                    public Object invoke(Object o1) {
                        // A null message becomes the empty string before it reaches o.g.a.f.a
                        // together with the Feedback string.
                        String message = (String) o1;
                        FragmentActivity hostActivity = DashboardFragment.this.M();
                        Unit result;
                        if (hostActivity != null) {
                            o.g.a.f.a mailSettings = new o.g.a.f.a(message == null ? "" : message, "Feedback", null, null, 12);
                            LaterClickedCallback laterClickedCallback = new LaterClickedCallback();
                            RatingNeverClickedCallback neverClickedCallback = new RatingNeverClickedCallback();
                            // The cast requires the host activity to be an AppCompatActivity.
                            FragmentActivity fragmentActivity = (AppCompatActivity) hostActivity;
                            o.g.a.e.l_2 options = new o.g.a.e.l_2();
                            options.i = R.string.rating_dialog_title;
                            options.j.e = R.string.rating_dialog_confirm;
                            o.g.a.d.e laterButton = options.e;
                            laterButton.e = R.string.rating_dialog_later;
                            options.k = R.string.rating_dialog_ask_to_rate_title;
                            options.l = R.string.rating_dialog_ask_to_rate_text;
                            options.m.e = R.string.rating_dialog_rate_button;
                            options.o_3 = R.string.rating_dialog_ask_to_email_title;
                            options.q = R.string.rating_dialog_ask_to_email_text;
                            options.r.e = R.string.rating_dialog_send_button;
                            options.p.e = R.string.rating_dialog_cancel_button;
                            laterButton.f = laterClickedCallback;
                            options.s = mailSettings;
                            // One RatingNeverClickedCallback instance serves the never button and
                            // three other option fields. Only the later button gets
                            // LaterClickedCallback.
                            options.f = new o.g.a.d.e(R.string.rating_dialog_never_button, neverClickedCallback);
                            options.h = 3;
                            options.n = neverClickedCallback;
                            options.p.f = neverClickedCallback;
                            options.t = neverClickedCallback;
                            o.g.a.e.n_2 dialog = new o.g.a.e.n_2();
                            Bundle args = new Bundle();
                            // The options reach the dialog as a serializable Bundle entry under
                            // DialogOptions. g1 then receives the support FragmentManager and the
                            // AwesomeAppRatingDialog tag.
                            args.putSerializable("DialogOptions", options);
                            dialog.Y0(args);
                            dialog.g1(fragmentActivity.getSupportFragmentManager(), "AwesomeAppRatingDialog");
                            result = Unit.INSTANCE;
                        } else {
                            // With no activity from M(), no dialog is built and null is returned
                            // instead of Unit.
                            result = null;
                        }
                        return result;
                    }

                    public FeedbackDialogHandler() {
                        super(1);
                    }
                }
                FeedbackDialogHandler feedbackHandler = new FeedbackDialogHandler();
                s0.o0(ratingPresenter.coroutineScope, null, null, new ShowRatingDialogCoroutine(ratingPresenter, feedbackHandler, null), 3, null);
            }
            // The three action views get click handlers that capture this fragment and the context
            // read above.
            ActionView qrCodeView = (ActionView) findCachedView(ResourceIds.actionView_QrCode);
            if (qrCodeView != null) {
                qrCodeView.setOnClickListener(v -> onQrCodeClick(this, context, v));
            }
            ActionView nextEventsView = (ActionView) findCachedView(ResourceIds.actionView_NextEvents);
            if (nextEventsView != null) {
                nextEventsView.setOnClickListener(v -> onNextEventsClick(this, v));
            }
            ActionView questionsView = (ActionView) findCachedView(ResourceIds.actionView_Questions);
            if (questionsView != null) {
                questionsView.setOnClickListener(v -> onQuestionnaireClick(this, context, v));
            }
            DonorCardsView companionCards = (DonorCardsView) findCachedView(ResourceIds.dashboard_cards);
            if (companionCards != null) {
                final class CompanionViewProvider extends Lambda implements Function0 {
                    @Override
                    public Object invoke() {
                        return (DonorCardsCompanionView) DashboardFragment.this.findCachedView(ResourceIds.dashboard_cardsCompanion);
                    }

                    public CompanionViewProvider() {
                        super(0);
                    }
                }
                // The companion view is supplied as a function, so dashboard_cardsCompanion is
                // looked up when DonorCardsView invokes it, not now.
                companionCards.setCompanionView(new CompanionViewProvider());
            }
            DonorCardsView selectableCards = (DonorCardsView) findCachedView(ResourceIds.dashboard_cards);
            if (selectableCards != null) {
                final class SelectedCardHandler extends Lambda implements Function2 {
                    @Override
                    public Object invoke(Object o1, Object o2) {
                        // Receives the selected position and Card and passes them to
                        // OnCardSelectedCoroutine. It then calls refreshCards even when no cards
                        // presenter exists.
                        int index = ((Number) o1).intValue();
                        Card card = (Card) o2;
                        DashboardPresenterImpl presenter = DashboardFragment.this.getPresenter();
                        if (presenter != null) {
                            CardsPresenter cardsPresenter = presenter.cardsPresenter;
                            if (cardsPresenter != null) {
                                s0.o0(cardsPresenter.scope, null, null, new OnCardSelectedCoroutine(cardsPresenter, card, index, null), 3, null);
                            }
                        }
                        DashboardFragment.refreshCards(DashboardFragment.this);
                        return Unit.INSTANCE;
                    }

                    public SelectedCardHandler() {
                        super(2);
                    }
                }
                selectableCards.setSelectedCard(new SelectedCardHandler());
            }
            DashboardPresenterImpl cardsOwner = getPresenter();
            if (cardsOwner != null) {
                CardsPresenter controller = cardsOwner.cardsPresenter;
                if (controller != null) {
                    final class CardsLoadHandler extends Lambda implements Function2 {
                        @Override
                        public Object invoke(Object o1, Object o2) {
                            // position and list are set on DonorCardsView before the pager is
                            // rebuilt from the view's cards field.
                            int position = ((Number) o1).intValue();
                            List list = (List) o2;
                            DonorCardsView cardsView = (DonorCardsView) DashboardFragment.this.findCachedView(ResourceIds.dashboard_cards);
                            if (cardsView != null) {
                                cardsView.setCards(list);
                            }
                            DonorCardsView positionView = (DonorCardsView) DashboardFragment.this.findCachedView(ResourceIds.dashboard_cards);
                            if (positionView != null) {
                                positionView.setCurrentItem(position);
                            }
                            DonorCardsView pagerOwner = (DonorCardsView) DashboardFragment.this.findCachedView(ResourceIds.dashboard_cards);
                            if (pagerOwner != null) {
                                // The showcase action is built before the branch so that both
                                // paths run the same action.
                                HighlightScheduleAction showcaseAction = new HighlightScheduleAction(DashboardFragment.this, context);
                                List<Card> cards = pagerOwner.cards;
                                // With cards, a fresh CardPagerAdapter wired to
                                // DonorCardsToggleAction becomes the pager adapter, and the
                                // showcase waits for layout. With null cards the view is set to
                                // GONE and the showcase runs at once.
                                if (cards != null) {
                                    (pagerOwner.flipStates = new CardPagerAdapter(cards)).flipListener = new DonorCardsToggleAction(pagerOwner);
                                    ViewPager pager = (ZoomViewPager) pagerOwner.findCachedViewById(ResourceIds.donorcards_ZoomPager);
                                    if (pager != null) {
                                        pager.setAdapter(pagerOwner.flipStates);
                                    }
                                    ViewPager currentPager = (ZoomViewPager) pagerOwner.findCachedViewById(ResourceIds.donorcards_ZoomPager);
                                    if (currentPager != null) {
                                        // currentItem is applied after setAdapter because a
                                        // ViewPager has no pages to select before it has an
                                        // adapter.
                                        currentPager.setCurrentItem(pagerOwner.currentItem);
                                    }
                                    AppUtilsKt.runAfterLayout(pagerOwner, showcaseAction);
                                } else {
                                    pagerOwner.setVisibility(8);
                                    showcaseAction.invoke();
                                }
                            }
                            return Unit.INSTANCE;
                        }

                        public CardsLoadHandler() {
                            super(2);
                        }
                    }
                    CardsLoadHandler cardsLoadHandler = new CardsLoadHandler();
                    s0.o0(controller.scope, null, null, new ShowCardsCoroutine(controller, cardsLoadHandler, null), 3, null);
                }
            }
            final class OpenHomeAction extends Lambda implements Function0 {
                @Override
                public Object invoke() {
                    DashboardPresenterImpl presenter = DashboardFragment.this.getPresenter();
                    Unit result;
                    if (presenter != null) {
                        presenter.runWithCallback(new DashboardRetryAction(DashboardFragment.this));
                        result = Unit.INSTANCE;
                    } else {
                        result = null;
                    }
                    return result;
                }

                public OpenHomeAction() {
                    super(0);
                }
            }
            // After the upcoming event is handled, OpenHomeAction runs DashboardRetryAction
            // through the presenter, or returns null when there is no presenter.
            observeUpcomingEvent(new OpenHomeAction());
            DashboardPresenterImpl biometricsOwner = getPresenter();
            if (biometricsOwner != null) {
                BiometricsPresenter biometrics = biometricsOwner.biometricsPresenter;
                if (biometrics != null) {
                    BiometricsPresenterImpl biometricsImpl = (BiometricsPresenterImpl) biometrics;
                    // Cancel, lockout and failure each get a message handler bound to this
                    // fragment before SetupSuspend receives the builder.
                    CipherModeBuilder cipherModeBuilder = new CipherModeBuilder();
                    cipherModeBuilder.onCancel(new BiometricErrorMessage(this));
                    cipherModeBuilder.onLockout(new BiometricNotEnrolledMessage(this));
                    cipherModeBuilder.onFailure(new BiometricFaceIdFailedMessage(this));
                    s0.o0(biometricsImpl.uiScope, null, null, new SetupSuspend(biometricsImpl, cipherModeBuilder, null), 3, null);
                }
            }
            DashboardPresenterImpl recoveryOwner = getPresenter();
            if (recoveryOwner != null) {
                RecoveryPresenter recoveryPresenter = recoveryOwner.presentationModel;
                if (recoveryPresenter != null) {
                    // The recovery handler gets the same context and this fragment that the rest
                    // of this branch uses.
                    RecoveryKeyHandler recoveryKeyHandler = new RecoveryKeyHandler(context, this);
                    s0.o0(recoveryPresenter.scope, null, null,
                            new IfHasNotSeenRecoveryCoroutine(recoveryPresenter, recoveryKeyHandler, null), 3, null);
                }
            }
        }
        AppUtilsKt.logger(this);
        DashboardPresenterImpl qrPresenter = getPresenter();
        String scannedUrl;
        if (qrPresenter != null) {
            // The scanned link is read from the presenter's shared preferences whether or not a
            // context was present above.
            scannedUrl = qrPresenter.sharedPreferences.getString("scanned-qr-url", null);
        } else {
            scannedUrl = null;
        }
        AppUtilsKt.logger(this);
        // A missing or blank value skips ConsumeScannedLinkCoroutine2. For example, a stored value
        // of only spaces is ignored.
        if (scannedUrl != null && !StringsKt.isBlank(scannedUrl)) {
            DashboardPresenterImpl linkPresenter = getPresenter();
            if (linkPresenter != null) {
                ShareResultHandler shareResultHandler = new ShareResultHandler(this);
                s0.o0(linkPresenter.coroutineScope, null, null,
                        new ConsumeScannedLinkCoroutine2(linkPresenter, scannedUrl, shareResultHandler, null), 3, null);
            }
        }
        // Ask for the notification permission when it has not been granted yet
        Context permissionContext = P();
        if (permissionContext != null
                && ContextCompat.checkSelfPermission(permissionContext, "android.permission.POST_NOTIFICATIONS") != 0) {
            FragmentActivity hostActivity = M();
            if (hostActivity != null) {
                // The request is made only when the permission is not granted and M() gives an
                // activity. The result goes to that activity with request code 876.
                ActivityCompat.requestPermissions(hostActivity, new String[]{"android.permission.POST_NOTIFICATIONS"}, 876);
            }
        }
    }

    @Override
    public void stopRefreshing(SwipeRefreshLayout swipeRefreshLayout) {
        DashboardPresenterImpl presenter = getPresenter();
        if (presenter != null) {
            final class RefreshHandler extends Lambda implements Function1 {
                @Override
                public Object invoke(Object o1) {
                    DashboardPresenterImpl dashboardPresenter = DashboardFragment.this.getPresenter();
                    NavigationHost navigation;
                    if (dashboardPresenter != null) {
                        navigation = AppUtilsKt.navigationHost(dashboardPresenter);
                    } else {
                        navigation = null;
                    }
                    if (navigation != null) {
                        navigation.navigate(Destinations.dashboardRefresh, new Bundle(), NavOptionsFactory.INSTANCE);
                    }
                    // Going through stopRefreshingDefault reaches the superclass method. Calling
                    // stopRefreshing on the fragment here would re-enter this override and
                    // subscribe again.
                    DashboardFragment.stopRefreshingDefault(DashboardFragment.this, swipeRefreshLayout);
                    return Unit.INSTANCE;
                }

                public RefreshHandler() {
                    super(1);
                }
            }
            presenter.subscribe(null, new RefreshHandler());
        }
    }

    @Override
    public void y0() {
        super.y0();
        viewCache.clear();
    }

    /**
     * Passes mask 31, so every argument takes its default.
     */
    public DashboardFragment() {
        this(0, 0, false, 0, false, 31, null);
    }

    public DashboardFragment(int layoutId, int viewId, boolean hasBottomNavigation, int navGraphId, boolean addToBackStack) {
        super(false, null, false, false, 15);
        // Each Lazy field is built from s0.p0 with the SYNCHRONIZED mode and a provider bound to
        // this fragment.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        this.layoutId = layoutId;
        this.viewId = viewId;
        this.hasBottomNavigation = hasBottomNavigation;
        this.navGraphId = navGraphId;
        this.addToBackStack = addToBackStack;
        viewModel$delegate = s0.p0(mode, new DashboardPresenterProvider(this, null, null));
        gamificationViewModel$delegate = s0.p0(mode, new ScannerEntryProvider(this, null, null));
        badgeViewModel$delegate = s0.p0(mode, new PermissionProvider(this, null, null));
        appointmentViewModel$delegate = s0.p0(mode, new ReminderProvider(this, null, null));
    }

    // Each bit set in mask replaces the matching argument with its default value
    public DashboardFragment(int layoutId, int viewId, boolean hasBottomNavigation, int navGraphId, boolean addToBackStack,
            int mask, DefaultConstructorMarker marker) {
        // Example: mask 5 sets bits 1 and 4, giving fragment_dashboard and hasBottomNavigation
        // true, while viewId, navGraphId and addToBackStack come from the arguments.
        this((mask & 1) != 0 ? R.layout.fragment_dashboard : layoutId,
                (mask & 2) != 0 ? R.id.dashboardFragment : viewId, (mask & 4) != 0 ? true : hasBottomNavigation,
                (mask & 8) != 0 ? R.navigation.nav_main : navGraphId, (mask & 0x10) == 0 ? addToBackStack : true);
    }

    /**
     * Static bridge used by RefreshHandler. It calls the private superStopRefreshing so that the
     * BaseFragment version runs for this fragment.
     */
    public static final void stopRefreshingDefault(DashboardFragment fragment, SwipeRefreshLayout layout) {
        fragment.superStopRefreshing(layout);
    }

    @Override
    public DashboardPresenterImpl getPresenter() {
        // The first call resolves the Lazy through DashboardPresenterProvider, and later calls
        // return the same object.
        return (DashboardPresenterImpl) viewModel$delegate.getValue();
    }

    @Override
    public void clearViewCache() {
        viewCache.clear();
    }

    @Override
    public boolean isSwipeRefreshEnabled() {
        return hasBottomNavigation;
    }

    @Override
    public int count() {
        return viewId;
    }

    @Override
    public int getLayoutId() {
        return layoutId;
    }

    @Override
    public boolean isBottomNavVisible() {
        return addToBackStack;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 44 triggers a fresh upcoming-event load followed by
        // DashboardReloadAction. Every code, 44 included, is still passed to super.
        if (requestCode == 44) {
            final class NavigateBackAction extends Lambda implements Function0 {
                @Override
                public Object invoke() {
                    DashboardPresenterImpl presenter = DashboardFragment.this.getPresenter();
                    Unit result;
                    if (presenter != null) {
                        presenter.runWithCallback(new DashboardReloadAction(DashboardFragment.this));
                        result = Unit.INSTANCE;
                    } else {
                        result = null;
                    }
                    return result;
                }

                public NavigateBackAction() {
                    super(0);
                }
            }
            observeUpcomingEvent(new NavigateBackAction());
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public int size() {
        return navGraphId;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    /**
     * A super call can only be made from this class's own instance methods, so the static bridge
     * needs this helper to reach BaseFragment.stopRefreshing.
     */
    private void superStopRefreshing(SwipeRefreshLayout layout) {
        super.stopRefreshing(layout);
    }
}
