/*
 * Loads the questionnaire asynchronously and shows one question per ViewPager page, with a
 * blood-drop page indicator. When the view is ready, a back handler to the start destination is
 * registered and loadQuestions runs. loadQuestions hides the error panel, shows a progress bar,
 * and hands a ScopedResponse to a QuestionnaireAsyncResult. It then attaches three handlers to
 * that response: success builds the pager adapter and indicator, failure shows the error panel
 * with a retry button, and completion hides the progress bar. setCurrentPage jumps to the first
 * unanswered page and is reached from the success path. The store comes from viewModelLazy, and
 * view lookups go through a cache cleared in clearViewCache and y0.
 */
package at.valnetix.blooddonor.app.ui.questionnaire;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewpager.widget.ViewPager;

import at.valnetix.blooddonor.app.R;
import at.valnetix.blooddonor.app.ui.core.platform.animation.layout.TopToBottom;
import at.valnetix.blooddonor.app.ui.core.platform.view.WrapContentViewPager;
import at.valnetix.blooddonor.app.ui.questionnaire.platform.indicator.DrawableIndicatorWithDotSeparatorView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import app.common.ResourceIds;
import questionnaire.model.Question;
import app.common.result.ScopedResponse;
import app.common.result.ui.ViewUtils;
import app.permission.ui.BaseFragment;
import app.navigation.BackPressCallback;
import app.navigation.Destinations;
import app.navigation.NavOptionsFactory;
import app.navigation.NavigationHost;
import app.ui.questionnaire.AnswerCallback;
import app.ui.questionnaire.AnswerLookup;
import app.ui.questionnaire.AnsweredPageCheck;
import app.ui.questionnaire.ProgressCalculator;
import app.ui.questionnaire.NextPageAction;
import app.ui.questionnaire.PresenterInjector;
import app.ui.questionnaire.PreviousPageAction;
import app.ui.questionnaire.QuestionnaireAsyncResult;
import app.ui.questionnaire.QuestionnaireStore;
import app.questionnaire.pager.QuestionnairePagerAdapter;

import app.common.AppUtilsKt;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.CoroutineScope;

import androidx.activity.OnBackPressedCallback;
import l.k.f.h;
import androidx.fragment.app.FragmentActivity;

import o.e.c.a.g0.s0;

/**
 * Fragment showing a questionnaire to the user. Each question is it's own page.
 */
public final class QuestionnaireFragment
    extends BaseFragment<QuestionnaireStore> {
    public int layoutId;

    public final boolean hasBackButton;

    public final int idRes;

    /**
     * Title resource reported by getTitleRes. Under the defaults it is
     * R.string.health_questions_title.
     */
    public final Integer titleRes;

    /**
     * Reported by getSoftInputMode. Under the defaults it holds Integer.valueOf(16).
     */
    public final Integer descriptionRes;

    /**
     * Mask 63 sets bits 1 through 32, so all six arguments take defaults. That means the
     * questionnaire layout and id, keepState false, the health-questions title, 16 for
     * descriptionRes, and hasBackButton true.
     */
    public static final QuestionnaireFragment DEFAULT =
        new QuestionnaireFragment(0, 0, false, null, null, false, 63, null);

    /**
     * Id-to-view cache filled only by successful findCachedViewById lookups.
     */
    public Map<Integer, View> viewCache19;

    public final boolean keepState;

    /**
     * Built from a PresenterInjector with LazyThreadSafetyMode.SYNCHRONIZED. getPresenter casts
     * its value to QuestionnaireStore.
     */
    public final Lazy viewModelLazy;

    public static final Companion Companion = new Companion(null);

    public QuestionnaireFragment(int layoutId, int idRes, boolean keepState,
                                 Integer titleRes,
                                 Integer descriptionRes, boolean hasBackButton) {
        super(false, null, false, false, 15);
        this.viewCache19 = (Map) (new LinkedHashMap());
        this.layoutId = layoutId;
        this.idRes = idRes;
        this.keepState = keepState;
        this.titleRes = titleRes;
        this.descriptionRes = descriptionRes;
        this.hasBackButton = hasBackButton;
        this.viewModelLazy = s0.p0(LazyThreadSafetyMode.SYNCHRONIZED,
                new PresenterInjector(this, null, null));
    }

    /**
     * Each bit of defaultsMask selects one default. For example, mask 48 (16 + 32) keeps the given
     * layout, id, keepState and title, but forces descriptionRes to 16 and hasBackButton to true.
     */
    public QuestionnaireFragment(int layoutId, int idRes, boolean keepState,
                                 Integer titleRes, Integer descriptionRes, boolean hasBackButton,
                                 int defaultsMask, DefaultConstructorMarker marker) {
        this((defaultsMask & 1) != 0 ? R.layout.fragment_questionnaire : layoutId,
                (defaultsMask & 2) != 0 ? R.id.questionnaireFragment : idRes,
                (defaultsMask & 4) != 0 ? false : keepState,
                (defaultsMask & 8) != 0 ? Integer.valueOf(R.string.health_questions_title) : titleRes,
                (defaultsMask & 16) != 0 ? Integer.valueOf(16) : descriptionRes,
                (defaultsMask & 32) != 0 ? true : hasBackButton);
    }

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }

    @Override
    public int count() {
        return this.idRes;
    }

    /**
     * Returns descriptionRes as stored; there is no separate soft-input field.
     */
    @Override
    public Integer getSoftInputMode() {
        return this.descriptionRes;
    }

    /**
     * Returns hasBackButton, which is true under the defaults.
     */
    @Override
    public boolean hasCloseButton() {
        return this.hasBackButton;
    }

    @Override
    public boolean isBottomNavVisible() {
        return this.keepState;
    }

    @Override
    public Integer getTitleRes() {
        return this.titleRes;
    }

    @Override
    public QuestionnaireStore getPresenter() {
        return (QuestionnaireStore)this.viewModelLazy.getValue();
    }

    @Override
    public void clearViewCache() {
        this.viewCache19.clear();
    }

    /**
     * Returns a cached view, or searches getView() and caches the hit. It returns null without
     * caching when there is no root view or no match.
     */
    public View findCachedViewById(int id) {
        Map<Integer, View> cache = this.viewCache19;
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
     * A back press navigates to Destinations.startDestination with an empty Bundle, through the
     * store's navigation host. It does nothing when either the store or the host is missing.
     * Loading starts only after this handler is registered.
     */
    @Override
    public void N0(View view, Bundle savedInstanceState) {
        super.N0(view, savedInstanceState);
        ComponentActivity activity = this.M();
        if (activity != null) {
            OnBackPressedDispatcher dispatcher = activity.getOnBackPressedDispatcher();
            if (dispatcher != null) {
                dispatcher.addCallback(this.f0(), new OnBackPressedCallback(true) {
                    @Override
                    public void handleOnBackPressed() {
                        NavigationHost host = null;

                        AppUtilsKt.logger(QuestionnaireFragment.this);
                        QuestionnaireStore store = QuestionnaireFragment.this.getPresenter();
                        if (store != null) {
                            host = AppUtilsKt.navigationHost(store);
                        }

                        if (host != null) {
                            host.navigateTo(Destinations.startDestination, new Bundle(), NavOptionsFactory.INSTANCE);
                        }

                    }
                });
            }
        }

        this.loadQuestions();
    }

    /**
     * Static entry used by the retry button, so the failure handler can restart loading through
     * the fragment it captured.
     */
    public static final void retryLoadQuestions(QuestionnaireFragment fragment) {
        fragment.loadQuestions();
    }

    /**
     * Safe to call again on retry: it first hides the error panel (8 is View.GONE), then shows the
     * progress bar and starts a new response. If P() or the store is null, nothing is loaded.
     */
    public final void loadQuestions() {
        ((LinearLayout)this.findCachedViewById(ResourceIds.questionnaire_ErrorLayout)).setVisibility(8);
        final ContentLoadingProgressBar progressBar = (ContentLoadingProgressBar)this.findCachedViewById(ResourceIds.load_questions_ProgressBar);
        if (progressBar != null) {
            // View.post queues the show call on the progress bar's UI thread.
            progressBar.post((Runnable)(new Runnable() {
                public final void run() {
                    progressBar.show();
                }
            }));
        }

        final Context context = this.P();
        if (context != null) {
            QuestionnaireStore store = this.getPresenter();
            if (store != null) {
                // The response is bound to the store's ioDispatcher scope, and that same scope is
                // passed along with the QuestionnaireAsyncResult.
                CoroutineScope scope = store.ioDispatcher;
                ScopedResponse response = new ScopedResponse<>(scope);
                s0.o0(scope, null, null, new QuestionnaireAsyncResult(response, store), 3, null);
                // Success handler: copies the result into a question list, where a null result
                // gives an empty list. It animates the container, attaches a new adapter to the
                // pager, styles the indicator, and then jumps to the first unanswered page.
                final class QuestionsLoaded extends Lambda implements Function1 {
                    @Override
                    public Object invoke(Object result) {
                        // The result must be an ArrayList or null; any other type fails this cast.
                        Iterable questions = (ArrayList) result;
                        TopToBottom container = (TopToBottom) QuestionnaireFragment.this.findCachedViewById(ResourceIds.questionnaire_Container);
                        if (container != null) {
                            AppUtilsKt.startAnimation$default(container, null, 1, null);
                        }
                        ArrayList<Question> list = new ArrayList<>();
                        if (questions != null) {
                            for (Question question : (Iterable<Question>) questions) {
                                list.add(question);
                            }
                        }
                        ViewPager pager = (WrapContentViewPager) QuestionnaireFragment.this.findCachedViewById(ResourceIds.questionnaire_ViewPager);
                        if (pager != null) {
                            // The adapter gets five hooks that take this fragment: answer
                            // handling, answer lookup, progress, next page and previous page. The
                            // hooks are set before setAdapter.
                            QuestionnairePagerAdapter adapter = new QuestionnairePagerAdapter((WrapContentViewPager) QuestionnaireFragment.this.findCachedViewById(ResourceIds.questionnaire_ViewPager),
                                    context, list);
                            QuestionnaireFragment fragment = QuestionnaireFragment.this;
                            adapter.onAnswer = new AnswerCallback(fragment, adapter);
                            adapter.answerLookup = new AnswerLookup(fragment);
                            adapter.progressProvider = new ProgressCalculator(fragment);
                            adapter.nextAction = new NextPageAction(fragment);
                            adapter.previousAction = new PreviousPageAction(fragment);
                            pager.setAdapter(adapter);
                        }
                        DrawableIndicatorWithDotSeparatorView indicator = (DrawableIndicatorWithDotSeparatorView) QuestionnaireFragment.this.findCachedViewById(ResourceIds.questionnaire_IndicatorView);
                        // Indicator sizes: 23 dp for normal drops and 29 dp for the selected one.
                        // They are converted with the indicator's context, so the pixel values
                        // follow screen density. The indicator is used without a null check, so
                        // the layout must contain it.
                        int size = ViewUtils.dpToPx(23, indicator.getContext());
                        int selectedSize = ViewUtils.dpToPx(29, indicator.getContext());
                        indicator.bounds = new DrawableIndicatorWithDotSeparatorView.Bounds(size, size, selectedSize, selectedSize);
                        indicator.updateBitmaps();
                        indicator.postInvalidate();
                        indicator.dotSpacing = ViewUtils.dpToPx(10, indicator.getContext());
                        indicator.postInvalidate();
                        indicator.dotPaint.setColor(h.c(indicator.getContext(), R.color.onBackground2));
                        // The first decode is assigned to both defaultBitmap and alternateBitmap;
                        // the next line then gives alternateBitmap its own fill image.
                        indicator.defaultBitmap = indicator.alternateBitmap = BitmapFactory.decodeResource(indicator.getResources(),
                                R.drawable.ic_blood_drop_indicator);
                        indicator.alternateBitmap = BitmapFactory.decodeResource(indicator.getResources(),
                                R.drawable.ic_blood_drop_fill);
                        indicator.selectedBitmap = BitmapFactory.decodeResource(indicator.getResources(),
                                R.drawable.ic_blood_drop_indicator_selected);
                        // Resources that cannot be decoded as bitmaps are rendered from their drawables
                        if (indicator.defaultBitmap == null) {
                            // BitmapFactory.decodeResource returns null for resources it cannot
                            // decode as bitmaps. In that case the drawable is rendered into a
                            // bitmap instead, and scaling for that slot is turned off. The same
                            // fallback is applied to all three slots.
                            indicator.defaultBitmap = indicator.loadDrawableBitmap(indicator.getContext(),
                                    R.drawable.ic_blood_drop_indicator);
                            indicator.scaleDefault = false;
                        }
                        if (indicator.alternateBitmap == null) {
                            indicator.alternateBitmap = indicator.loadDrawableBitmap(indicator.getContext(),
                                    R.drawable.ic_blood_drop_fill);
                            indicator.scaleAlternate = false;
                        }
                        if (indicator.selectedBitmap == null) {
                            indicator.selectedBitmap = indicator.loadDrawableBitmap(indicator.getContext(),
                                    R.drawable.ic_blood_drop_indicator_selected);
                            indicator.scaleSelected = false;
                        }
                        indicator.updateBitmaps();
                        indicator.postInvalidate();
                        // The indicator is bound to the pager after the bitmaps are final, so its
                        // first draw uses them. setCurrentPage(0) then moves to the first
                        // unanswered question.
                        indicator.setupWithViewPager((WrapContentViewPager) QuestionnaireFragment.this.findCachedViewById(ResourceIds.questionnaire_ViewPager));
                        QuestionnaireFragment.this.setCurrentPage(0);
                        DrawableIndicatorWithDotSeparatorView sameIndicator = (DrawableIndicatorWithDotSeparatorView) QuestionnaireFragment.this.findCachedViewById(ResourceIds.questionnaire_IndicatorView);
                        if (sameIndicator != null) {
                            // AnsweredPageCheck decides for which pages the indicator uses the
                            // alternate (filled) bitmap.
                            sameIndicator.setAlternateBitmapUsage(new AnsweredPageCheck(QuestionnaireFragment.this));
                        }
                        return Unit.INSTANCE;
                    }

                    public QuestionsLoaded() {
                        super(1);
                    }
                }
                response.onSuccess = new QuestionsLoaded();
                // Failure handler: shows the error panel (0 is View.VISIBLE) and sets the retry
                // button to run loadQuestions again. The button must exist in the layout.
                final class LoadFailed extends Lambda implements Function1 {
                    @Override
                    public Object invoke(Object error) {
                        ((LinearLayout) QuestionnaireFragment.this.findCachedViewById(ResourceIds.questionnaire_ErrorLayout))
                                .setVisibility(0);
                        Button button = (Button) QuestionnaireFragment.this.findCachedViewById(ResourceIds.questionnaire_tryAgainButton);
                        QuestionnaireFragment fragment = QuestionnaireFragment.this;
                        button.setOnClickListener(clicked -> onTryAgainClicked(fragment, clicked));
                        return Unit.INSTANCE;
                    }

                    public LoadFailed() {
                        super(1);
                    }

                    public static final void onTryAgainClicked(QuestionnaireFragment fragment, View view) {
                        QuestionnaireFragment.retryLoadQuestions(fragment);
                    }
                }
                response.onException = new LoadFailed();
                // Completion handler: hides the progress bar through View.post on its UI thread.
                // The progress bar is used without a null check here, unlike in loadQuestions.
                final class LoadFinished extends Lambda implements Function0 {
                    @Override
                    public Object invoke() {
                        ContentLoadingProgressBar progress = (ContentLoadingProgressBar) QuestionnaireFragment.this.findCachedViewById(ResourceIds.load_questions_ProgressBar);
                        progress.post(() -> progress.hide());
                        return Unit.INSTANCE;
                    }

                    public LoadFinished() {
                        super(0);
                    }
                }
                response.onComplete = new LoadFinished();
            }
        }

    }

    /**
     * Hides the keyboard, then picks the target page. It does nothing to the pager when there is
     * no store or no pager.
     */
    public final void setCurrentPage(int page) {
        FragmentActivity activity = this.M();
        if (activity != null) {
            ViewUtils.hideKeyboard(activity);
        }

        QuestionnaireStore store = this.getPresenter();
        if (store != null) {
            ViewPager pager = (WrapContentViewPager)this.findCachedViewById(ResourceIds.questionnaire_ViewPager);
            if (pager != null) {
                Iterator<Question> iterator = store.visibleQuestions.iterator();
                int index;
                // Moves past answered pages to the first unanswered one at or after the requested page
                for (index = 0; iterator.hasNext() && index < store.visibleQuestions.size() && (store.hasAnswer(index) || index < page); index++) {}

                AppUtilsKt.logger(store);
                pager.setCurrentItem(index);
            }
        }

    }

    /**
     * The superclass step runs first. Then navigateUpCallback is set to a BackPressCallback built
     * around the store's navigation host, or to null when there is no store.
     */
    @Override
    public void t0(Bundle savedInstanceState) {
        super.t0(savedInstanceState);
        QuestionnaireStore store = this.getPresenter();
        BackPressCallback callback;
        if (store != null) {
            NavigationHost host = AppUtilsKt.navigationHost(store);
            callback = new BackPressCallback(host);
        } else {
            callback = null;
        }
        this.navigateUpCallback = callback;
    }

    /**
     * After the superclass step, the cache is emptied so that later lookups search the current
     * root view.
     */
    @Override
    public void y0() {
        super.y0();
        this.viewCache19.clear();
    }

    /**
     * Mask 63 applies every default, as described for DEFAULT.
     */
    public QuestionnaireFragment() {
        this(0, 0, false, (Integer)null, (Integer)null, false, 63, (DefaultConstructorMarker)null);
    }

    /**
     * Empty holder with no members.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
