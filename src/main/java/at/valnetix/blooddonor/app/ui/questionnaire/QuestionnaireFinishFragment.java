/*
 * Shows the last screen of the questionnaire. The screen gives a title, an icon, a description and
 * a "valid to" line, and its buttons lead back or on to the next-events destination. When the view
 * is ready, the fragment registers a back handler that returns to the start destination. It then
 * wires three click listeners. Finally it hands four callbacks to presenter actions through
 * presenter.scope: three of them fill the same title, icon and description views with the
 * all-good, not-answered or warning content, and the fourth fills the validity line. The presenter
 * comes from viewModelLazy, and views are looked up through a per-instance cache that is cleared
 * in clearViewCache and y0.
 */
package at.valnetix.blooddonor.app.ui.questionnaire;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;

import java.util.LinkedHashMap;
import java.util.Map;

import at.valnetix.blooddonor.app.R;

import app.common.ResourceIds;
import app.scoring.ScoringEvent;
import app.barcode.coroutine.RecordScoringCoroutine;
import app.common.result.ui.ViewUtils;
import app.permission.ui.BaseFragment;
import app.navigation.Destinations;
import app.navigation.NavOptionsFactory;
import app.navigation.NavigationHost;
import app.ui.questionnaire.DefaultViewStateProvider;
import app.ui.questionnaire.FinishPresenterInjector;
import app.ui.questionnaire.IfAllGoodAction;
import app.ui.questionnaire.IfNotAnsweredAction;
import app.ui.questionnaire.IfSeverityAction;
import app.ui.questionnaire.QuestionnairePresenterBase;
import app.ui.questionnaire.ValidityAction;

import app.common.AppUtilsKt;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

import androidx.activity.OnBackPressedCallback;

import o.e.c.a.g0.s0;

/**
 * Final step of questionnaire. Depending on the user's answers, we either show
 * a successful ending, a warning, or a notice that the questionnaire is incomplete.
 */
public final class QuestionnaireFinishFragment
    extends BaseFragment<QuestionnairePresenterBase> {
    /**
     * Layout resource reported by getLayoutId. When built through the no-argument constructor it
     * is R.layout.fragment_questionnaire_finish.
     */
    public int layoutId;

    /**
     * Value reported by hasToolbar. It is false unless a caller of the four-argument constructor
     * passes true.
     */
    public final boolean hasBackButton;

    /**
     * Value reported by count(). With all defaults it is R.id.questionnaireFinishFragment.
     */
    public final int idRes;

    /**
     * Mask 15 sets bits 1, 2, 4 and 8, so every argument of this instance takes its default, and
     * the 0s and falses passed here are ignored.
     */
    public static final QuestionnaireFinishFragment DEFAULT =
        new QuestionnaireFinishFragment(0, 0, false, false, 15, null);

    /**
     * Maps a view id to the view found under getView(). Only successful lookups are stored, so a
     * miss is searched again on the next call.
     */
    public Map<Integer, View> viewCache18;

    /**
     * Value reported by isBottomNavVisible. It is false under the defaults.
     */
    public final boolean keepState;

    /**
     * Built from a FinishPresenterInjector with LazyThreadSafetyMode.SYNCHRONIZED. getPresenter
     * reads its value and casts it to QuestionnairePresenterBase.
     */
    public final Lazy viewModelLazy;

    public static final Companion Companion = new Companion(null);

    public QuestionnaireFinishFragment(int layoutId, int idRes, boolean keepState,
                                       boolean hasBackButton) {
        super(false, null, false, false, 15);
        this.viewCache18 = (Map) (new LinkedHashMap());
        this.layoutId = layoutId;
        this.idRes = idRes;
        this.keepState = keepState;
        this.hasBackButton = hasBackButton;
        this.viewModelLazy = s0.p0(LazyThreadSafetyMode.SYNCHRONIZED,
                new FinishPresenterInjector(this, null, null));
    }

    /**
     * Each set bit of defaultsMask replaces one argument with its default. For example, mask 3
     * takes the default layout and id but keeps the given keepState and hasBackButton.
     */
    public QuestionnaireFinishFragment(int layoutId, int idRes, boolean keepState,
                                       boolean hasBackButton, int defaultsMask,
                                       DefaultConstructorMarker marker) {
        this((defaultsMask & 1) != 0 ? R.layout.fragment_questionnaire_finish : layoutId,
                (defaultsMask & 2) != 0 ? R.id.questionnaireFinishFragment : idRes,
                (defaultsMask & 4) != 0 ? false : keepState,
                (defaultsMask & 8) != 0 ? false : hasBackButton);
    }

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }

    /**
     * Returns idRes, not a computed count.
     */
    @Override
    public int count() {
        return this.idRes;
    }

    @Override
    public boolean hasToolbar() {
        return this.hasBackButton;
    }

    @Override
    public boolean isBottomNavVisible() {
        return this.keepState;
    }

    /**
     * The cast is unchecked, so the injector's value must be a QuestionnairePresenterBase or this
     * throws ClassCastException.
     */
    @Override
    public QuestionnairePresenterBase getPresenter() {
        return (QuestionnairePresenterBase)this.viewModelLazy.getValue();
    }

    @Override
    public void clearViewCache() {
        this.viewCache18.clear();
    }

    /**
     * Checks the cache first, then searches the current root view and stores a hit. It returns
     * null when there is no root view yet or the id is absent, and the null is not cached.
     */
    public View findCachedViewById(int id) {
        Map<Integer, View> cache = this.viewCache18;
        View cached = cache.get(id);
        if (cached == null) {
            View root = this.getView();
            if (root != null) {
                cached = root.findViewById(id);
                if (cached != null) {
                    cache.put(id, cached);
                    return cached;
                }
            }

            cached = null;
        }

        return cached;
    }

    /**
     * The order of work is: register the back handler, wire the buttons, then start the four
     * presenter actions. The buttons and result views are cast and used without null checks, so
     * the layout must contain every id used here.
     */
    @Override
    public void N0(View view, Bundle savedInstanceState) {
        super.N0(view, savedInstanceState);
        ComponentActivity activity = this.M();
        if (activity != null) {
            OnBackPressedDispatcher dispatcher = activity.getOnBackPressedDispatcher();
            if (dispatcher != null) {
                // The callback is created enabled (true) and tied to f0(). A back press then logs,
                // resolves the navigation host from the presenter, and navigates to
                // Destinations.startDestination with an empty Bundle. If there is no presenter or
                // no host, nothing happens.
                dispatcher.addCallback(this.f0(), new OnBackPressedCallback(true) {
                    @Override
                    public void handleOnBackPressed() {
                        NavigationHost host = null;
                        AppUtilsKt.logger(QuestionnaireFinishFragment.this);
                        QuestionnairePresenterBase presenter = QuestionnaireFinishFragment.this.getPresenter();
                        if (presenter != null) {
                            host = AppUtilsKt.navigationHost(presenter);
                        }

                        if (host != null) {
                            host.navigateTo(Destinations.startDestination, new Bundle(), NavOptionsFactory.INSTANCE);
                        }

                    }
                });
            }
        }

        ((ImageView)this.findCachedViewById(ResourceIds.questionnaire_finish_CloseIcon)).setOnClickListener(clicked -> onCloseClicked(this, clicked));
        ((Button)this.findCachedViewById(ResourceIds.questionnaire_finish_ToDashboard)).setOnClickListener(clicked -> onToDashboardClicked(this, clicked));
        ((Button)this.findCachedViewById(ResourceIds.questionnaire_finish_ToNextEvents)).setOnClickListener(clicked -> onToNextEventsClicked(this, clicked));
        // The three outcome callbacks below all write the same title, icon and description views,
        // so if more than one of them runs, the last one to run decides what the screen shows.
        QuestionnairePresenterBase presenter = this.getPresenter();
        if (presenter != null) {
            // All-good outcome: records QUESTIONNAIRE_FINISHED, then shows the severity title, the
            // success icon and the "severity ok" text.
            final class ShowAllGood extends Lambda implements Function0 {
                @Override
                public Object invoke() {
                    s0.o0(s0.c(), null, null, new RecordScoringCoroutine(ScoringEvent.QUESTIONNAIRE_FINISHED, null), 3, null);
                    ((TextView) QuestionnaireFinishFragment.this.findCachedViewById(ResourceIds.questionnaire_finish_Title))
                            .setText(QuestionnaireFinishFragment.this.e0(R.string.questionnaire_text_severityTitle));
                    ((ImageView) QuestionnaireFinishFragment.this.findCachedViewById(ResourceIds.questionnaire_finish_icon))
                            .setImageResource(R.drawable.ic_questionnaire_success);
                    ((TextView) QuestionnaireFinishFragment.this.findCachedViewById(ResourceIds.questionnaire_finish_Description))
                            .setText(QuestionnaireFinishFragment.this.e0(R.string.questionnaire_text_severityOk));
                    return Unit.INSTANCE;
                }

                public ShowAllGood() {
                    super(0);
                }
            }
            ShowAllGood showAllGood = new ShowAllGood();
            // IfAllGoodAction receives the presenter and this callback; whether the callback runs
            // is decided inside the action.
            s0.o0(presenter.scope, null, null, new IfAllGoodAction(presenter, showAllGood, null), 3, null);
        }

        presenter = this.getPresenter();
        if (presenter != null) {
            // Not-answered outcome: records QUESTIONNAIRE_UNFINISHED and shows the incomplete
            // title, the warning icon and the "not answered" text.
            final class ShowNotAnswered extends Lambda implements Function0 {
                @Override
                public Object invoke() {
                    s0.o0(s0.c(), null, null, new RecordScoringCoroutine(ScoringEvent.QUESTIONNAIRE_UNFINISHED, null), 3, null);
                    ((TextView) QuestionnaireFinishFragment.this.findCachedViewById(ResourceIds.questionnaire_finish_Title))
                            .setText(QuestionnaireFinishFragment.this.e0(R.string.questionnaire_severity_incomplete_title));
                    ((ImageView) QuestionnaireFinishFragment.this.findCachedViewById(ResourceIds.questionnaire_finish_icon))
                            .setImageResource(R.drawable.ic_questionnaire_warning);
                    ((TextView) QuestionnaireFinishFragment.this.findCachedViewById(ResourceIds.questionnaire_finish_Description))
                            .setText(QuestionnaireFinishFragment.this.e0(R.string.questionnaire_text_severityNotAnswered));
                    return Unit.INSTANCE;
                }

                public ShowNotAnswered() {
                    super(0);
                }
            }
            ShowNotAnswered showNotAnswered = new ShowNotAnswered();
            s0.o0(presenter.scope, null, null, new IfNotAnsweredAction(presenter, showNotAnswered, null), 3, null);
        }

        presenter = this.getPresenter();
        if (presenter != null) {
            // Warning outcome: it records the same QUESTIONNAIRE_UNFINISHED event as the
            // not-answered case. It differs from the all-good case only in the warning icon and
            // the warning text under the shared severity title.
            final class ShowWarning extends Lambda implements Function0 {
                @Override
                public Object invoke() {
                    s0.o0(s0.c(), null, null, new RecordScoringCoroutine(ScoringEvent.QUESTIONNAIRE_UNFINISHED, null), 3, null);
                    ((TextView) QuestionnaireFinishFragment.this.findCachedViewById(ResourceIds.questionnaire_finish_Title))
                            .setText(QuestionnaireFinishFragment.this.e0(R.string.questionnaire_text_severityTitle));
                    ((ImageView) QuestionnaireFinishFragment.this.findCachedViewById(ResourceIds.questionnaire_finish_icon))
                            .setImageResource(R.drawable.ic_questionnaire_warning);
                    ((TextView) QuestionnaireFinishFragment.this.findCachedViewById(ResourceIds.questionnaire_finish_Description))
                            .setText(QuestionnaireFinishFragment.this.e0(R.string.questionnaire_text_severityWarning));
                    return Unit.INSTANCE;
                }

                public ShowWarning() {
                    super(0);
                }
            }
            ShowWarning showWarning = new ShowWarning();
            s0.o0(presenter.scope, null, null, new IfSeverityAction(presenter, showWarning, null), 3, null);
        }

        presenter = this.getPresenter();
        if (presenter != null) {
            // Receives the validity timestamp from ValidityAction and writes the "valid to" label,
            // one space, and the formatted date into the validity view.
            final class ShowValidity extends Lambda implements Function1 {
                @Override
                public Object invoke(Object validUntil) {
                    // The argument must be a Number; it is read as a long before formatting, and a
                    // null argument throws here.
                    String date = ViewUtils.formatDate(((Number) validUntil).longValue());
                    QuestionnaireFinishFragment fragment = QuestionnaireFinishFragment.this;
                    ((TextView) fragment.findCachedViewById(ResourceIds.questionnaire_finish_ValidUntil))
                            .setText(fragment.c0(R.string.questionnaire_text_validTo) + " "
                            + date);
                    return Unit.INSTANCE;
                }

                public ShowValidity() {
                    super(1);
                }
            }
            ShowValidity showValidity = new ShowValidity();
            s0.o0(presenter.scope, null, null, new ValidityAction(presenter, showValidity, null), 3, null);
        }

    }

    /**
     * The callback comes from presenter.observeModel() and is assigned before super.t0 runs, so
     * the field is already set while the superclass method executes. It stays null when there is
     * no presenter.
     */
    @Override
    public void t0(Bundle savedInstanceState) {
        QuestionnairePresenterBase presenter = this.getPresenter();
        this.backPressedCallback = presenter != null ? presenter.observeModel() : null;
        super.t0(savedInstanceState);
    }

    /**
     * After the superclass step, the cache is emptied, so the next lookup searches the
     * then-current root view rather than returning views stored earlier.
     */
    @Override
    public void y0() {
        super.y0();
        this.viewCache18.clear();
    }

    /**
     * Close does the same as the dashboard button: it asks the presenter's observeModel() callback
     * to handle a back press.
     */
    public static final void onCloseClicked(QuestionnaireFinishFragment fragment,
                                            View view) {
        QuestionnairePresenterBase presenter = fragment.getPresenter();
        if (presenter != null) {
            presenter.observeModel().handleOnBackPressed();
        }
    }

    /**
     * Navigates to Destinations.nextEvents with DefaultViewStateProvider.INSTANCE. It does nothing
     * when the presenter or its navigation host is missing.
     */
    public static final void onToNextEventsClicked(QuestionnaireFinishFragment
                                                       fragment,
                                                   View view) {
        QuestionnairePresenterBase presenter = fragment.getPresenter();
        if (presenter != null) {
            NavigationHost host = AppUtilsKt.navigationHost(presenter);
            if (host != null) {
                AppUtilsKt.navigate$default(host, Destinations.nextEvents, null, DefaultViewStateProvider.INSTANCE, 2, null);
            }
        }

    }

    /**
     * Same as onCloseClicked; the dashboard button has no navigation of its own.
     */
    public static final void onToDashboardClicked(QuestionnaireFinishFragment
                                                      fragment,
                                                  View view) {
        QuestionnairePresenterBase presenter = fragment.getPresenter();
        if (presenter != null) {
            presenter.observeModel().handleOnBackPressed();
        }
    }

    /**
     * Passes mask 15, so the fragment gets the finish layout, the finish fragment id, and false
     * for both flags.
     */
    public QuestionnaireFinishFragment() {
        this(0, 0, false, false, 15, (DefaultConstructorMarker)null);
    }

    /**
     * Empty holder with no members.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
