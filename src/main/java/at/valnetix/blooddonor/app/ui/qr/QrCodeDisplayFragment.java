/*
 * Shows a screen that holds two bitmap code areas, a personal-data code and an answers code, and
 * switches each area between its code image and a prompt to supply the missing data. The J0
 * override first hides every section. It then builds five callbacks and hands each one, inside a
 * coroutine object made from the presenter, to s0.o0 along with that presenter's dispatcher; each
 * callback, when invoked, shows its own views and wires their clicks. All view lookups go through
 * _$_findCachedViewById, whose map is shared by every callback and emptied by clearViewCache and
 * y0. Screen brightness is set to full in q0 and handed back in y0 and at the start of both
 * no-data button actions.
 */
package at.valnetix.blooddonor.app.ui.qr;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.LinkedHashMap;
import java.util.Map;

import at.valnetix.blooddonor.app.R;

import app.common.AppUtilsKt;

import app.common.ResourceIds;
import app.common.result.ui.ViewUtils;
import app.permission.ui.BaseFragment;
import app.navigation.Destinations;
import app.navigation.NavigationHost;
import app.ui.home.card.dialog.FullScreenCardDialog;
import app.ui.home.actions.questionnaire.coroutines.QuestionnairePresenterImpl;
import app.ui.dialogs.ExistingAnswersDialogFactory;
import app.ui.dialogs.ComponentInjector;
import app.ui.dialogs.QrCodeErrorHandler;
import app.ui.dialogs.PersonalDataQrCodeCoroutine;
import app.ui.dialogs.PersonalDataUnavailableCoroutine;
import app.ui.dialogs.QuestionnaireBarCodeCoroutine;
import app.ui.dialogs.QuestionnaireBarCodeUnavailableAction;
import app.ui.dialogs.QuestionnaireNotFinishedCoroutine;
import app.ui.dialogs.ComponentLogger;

import o.e.c.a.g0.s0;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

/**
 * Screen configuration comes only from the six constructor values, which the overridden getters
 * return unchanged; the presenter is held in the lazy viewModel field.
 */
public final class QrCodeDisplayFragment extends BaseFragment<ComponentLogger> {
    /**
     * Per the Kotlin Lazy contract, the value is computed on the first getValue call and is then
     * returned unchanged; SYNCHRONIZED means concurrent first calls compute it only once.
     */
    public final Lazy viewModel;
    /**
     * Built when the class is initialised, with mask 63 so that all six settings take their
     * defaults.
     */
    public static final QrCodeDisplayFragment defaultInstance = new QrCodeDisplayFragment(0, 0, false, null, false, false, 63, null);
    public static final Companion Companion = new Companion(null);
    /**
     * Non-final, unlike containerId, useAppBar, titleRes and hideNavigation, so it can be
     * reassigned after construction; getLayoutId reads the current value.
     */
    public int layoutId;
    public final int containerId;
    public final boolean useAppBar;
    public final Integer titleRes;
    public final boolean hideNavigation;
    /**
     * Also non-final; isSwipeRefreshEnabled returns whatever value it holds at the time of the
     * call.
     */
    public boolean dismissOnBack;
    /**
     * Maps a view id to the view found under getView(). Only successful lookups are stored, so an
     * id that is missing is looked up again on every call.
     */
    public Map<Integer, View> _$_findViewCache;

    /**
     * Equivalent to passing mask 63, so every argument is replaced by its default.
     */
    public QrCodeDisplayFragment() {
        this(0, 0, false, null, false, false, 63, null);
    }

    public QrCodeDisplayFragment(int layoutId, int containerId, boolean useAppBar, Integer titleRes, boolean hideNavigation, boolean dismissOnBack) {
        super(false, null, false, false, 15);
        // The cache must exist before any lookup; callbacks created later in J0 read and fill this
        // same map.
        this._$_findViewCache = new LinkedHashMap<>();
        this.layoutId = layoutId;
        this.containerId = containerId;
        this.useAppBar = useAppBar;
        this.titleRes = titleRes;
        this.hideNavigation = hideNavigation;
        this.dismissOnBack = dismissOnBack;
        // Each fragment gets its own Lazy built around a ComponentInjector that receives this
        // fragment. getPresenter reads it.
        this.viewModel = s0.p0(LazyThreadSafetyMode.SYNCHRONIZED, new ComponentInjector(this, null, null));
    }

    /**
     * Each set bit in mask replaces one argument with its default, in parameter order: bit 1
     * layout, 2 container id, 4 app bar, 8 title, 16 hideNavigation, 32 dismissOnBack. For
     * example, mask 5 (1|4) defaults only the layout and the app bar and keeps the other four
     * arguments.
     */
    public QrCodeDisplayFragment(int layoutId, int containerId, boolean useAppBar, Integer titleRes, boolean hideNavigation, boolean dismissOnBack, int mask, DefaultConstructorMarker marker) {
        // Defaults used: layout fragment_qr_code, container id qrCodeDisplayFragment, app bar on,
        // title qr_code_title, hideNavigation false, dismissOnBack false.
        this((mask & 1) != 0 ? R.layout.fragment_qr_code : layoutId, (mask & 2) != 0 ? R.id.qrCodeDisplayFragment : containerId, (mask & 4) != 0 ? true : useAppBar, (mask & 8) != 0 ? Integer.valueOf(R.string.qr_code_title) : titleRes, (mask & 16) != 0 ? false : hideNavigation, (mask & 32) != 0 ? false : dismissOnBack);
    }


    @Override
    public void clearViewCache() {
        // After clearing, the next lookup for each id searches the current getView() tree again.
        this._$_findViewCache.clear();
    }

    /**
     * Returns the cached view if there is one. Otherwise it searches getView() and caches only a
     * non-null result. It returns null when the fragment has no view or no view has that id, which
     * is why every caller checks for null.
     */
    public View _$_findCachedViewById(int id) {
        Map<Integer, View> map = this._$_findViewCache;
        View view = map.get(Integer.valueOf(id));
        if (view == null) {
            View view2 = this.getView();
            // With no root view yet, nothing is stored, so a later call after the view exists can
            // still find the id.
            if (view2 == null) {
                view = null;
            } else {
                View findViewById = view2.findViewById(id);
                if (findViewById != null) {
                    map.put(Integer.valueOf(id), findViewById);
                    view = findViewById;
                } else {
                    view = null;
                }
            }
        }
        return view;
    }

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }

    /**
     * Returns containerId, which is R.id.qrCodeDisplayFragment when the defaults are used.
     */
    @Override
    public int count() {
        return this.containerId;
    }

    @Override
    public boolean hasToolbar() {
        return this.useAppBar;
    }

    /**
     * Returns hideNavigation unchanged, which is false with the defaults.
     */
    @Override
    public boolean isBottomNavVisible() {
        return this.hideNavigation;
    }

    /**
     * Returns dismissOnBack unchanged, which is false with the defaults.
     */
    @Override
    public boolean isSwipeRefreshEnabled() {
        return this.dismissOnBack;
    }

    @Override
    public Integer getTitleRes() {
        return this.titleRes;
    }

    @Override
    public void J0() {
        // The base class runs first; the five sections are then forced to GONE (8), so only
        // callbacks that are actually invoked make anything visible.
        super.J0();
        LinearLayout linearLayout = (LinearLayout) _$_findCachedViewById(ResourceIds.qrCode_noData);
        if (linearLayout != null) {
            linearLayout.setVisibility(8);
        }
        LinearLayout linearLayout2 = (LinearLayout) _$_findCachedViewById(ResourceIds.qrCode_personalQrCode);
        if (linearLayout2 != null) {
            linearLayout2.setVisibility(8);
        }
        TextView textView = (TextView) _$_findCachedViewById(ResourceIds.qrCode_answersNoCode);
        if (textView != null) {
            textView.setVisibility(8);
        }
        Button button = (Button) _$_findCachedViewById(ResourceIds.qrCode_noAnswers_button);
        if (button != null) {
            button.setVisibility(8);
        }
        LinearLayout linearLayout3 = (LinearLayout) _$_findCachedViewById(ResourceIds.qrCode_answersCode);
        if (linearLayout3 != null) {
            linearLayout3.setVisibility(8);
        }
        // The answer-reset callback does not depend on a Context, so it is posted before the P()
        // check, unlike the other four.
        ComponentLogger presenter = getPresenter();
        if (presenter!=null) {
            // When invoked, it shows reset_data_button and makes a click on it navigate to
            // Destinations.insertPersonalData.
            final class ResetDataAction extends Lambda implements Function0 {

                /**
                 * Looks up the presenter again at click time rather than capturing it. If the
                 * presenter or the navigation host is null, the click does nothing.
                 */
                public static final void onResetDataClick(QrCodeDisplayFragment qrCodeDisplayFragment, View view) {
                    ComponentLogger presenter = qrCodeDisplayFragment.getPresenter();
                    if (presenter!=null) {
                        NavigationHost host = AppUtilsKt.navigationHost(presenter);
                        if (host!=null) {
                            AppUtilsKt.navigate$default(host, Destinations.insertPersonalData, null, null, 6, null);
                        }
                    }
                }

                @Override 
                public Object invoke() {
                    // The same id is looked up twice; the second lookup is served from the cache
                    // that the first one filled.
                    TextView textView= (TextView) QrCodeDisplayFragment.this._$_findCachedViewById(ResourceIds.reset_data_button);
                    if(textView!=null) {
                        textView.setVisibility(0);
                    }
                    TextView textView2= (TextView) QrCodeDisplayFragment.this._$_findCachedViewById(ResourceIds.reset_data_button);
                    if(textView2!=null) {
                        QrCodeDisplayFragment fragment = QrCodeDisplayFragment.this;
                        textView2.setOnClickListener(view -> onResetDataClick(fragment, view));
                    }
                    return Unit.INSTANCE;
                }

                public ResetDataAction() {
                    super(0);
                }
            }
            ResetDataAction action=new ResetDataAction();
            // The callback runs only if the QuestionnaireNotFinishedCoroutine object invokes it;
            // this method itself never calls it.
            s0.o0(presenter.dispatcher, null, null, new QuestionnaireNotFinishedCoroutine(presenter,action,null), 3, null);
        }
        // If P() returns null, none of the other four callbacks are created, so the sections
        // hidden above stay hidden.
        Context context = P();
        if (context!=null) {
            ComponentLogger presenter3 = getPresenter();
            if (presenter3!=null) {
                // Receives a bitmap and a numeric timestamp. It hides the no-data prompt, shows
                // the personal code area with the bitmap, and writes a validity line.
                final class PersonalQrCodeAction extends Lambda implements Function2 {

                    @Override 
                    public Object invoke(Object obj, Object obj2) {
                        Bitmap bitmap = (Bitmap) obj;
                        // Accepts any Number and reads it as a long, so a boxed Integer or Long
                        // both work; any other type throws ClassCastException.
                        long longValue = ((Number) obj2).longValue();
                        LinearLayout linearLayout= (LinearLayout) QrCodeDisplayFragment.this._$_findCachedViewById(ResourceIds.qrCode_noData);
                        if(linearLayout!=null) {
                            linearLayout.setVisibility(8);
                        }
                        Button button= (Button) QrCodeDisplayFragment.this._$_findCachedViewById(ResourceIds.qrCode_noData_button);
                        if(button!=null) {
                            button.setVisibility(8);
                        }
                        LinearLayout linearLayout2= (LinearLayout) QrCodeDisplayFragment.this._$_findCachedViewById(ResourceIds.qrCode_personalQrCode);
                        if(linearLayout2!=null) {
                            linearLayout2.setVisibility(0);
                        }
                        ImageView imageView= (ImageView) QrCodeDisplayFragment.this._$_findCachedViewById(ResourceIds.qrCode_personalData_image);
                        if(imageView!=null) {
                            imageView.setImageBitmap(bitmap);
                        }
                        ImageView imageView2= (ImageView) QrCodeDisplayFragment.this._$_findCachedViewById(ResourceIds.qrCode_personalData_image);
                        if(imageView2!=null) {
                            // A tap opens a FullScreenCardDialog showing the same bitmap, built
                            // with the context captured from P().
                            imageView2.setOnClickListener(view -> showFullScreenCard(context, bitmap, view));
                        }
                        TextView textView= (TextView) QrCodeDisplayFragment.this._$_findCachedViewById(ResourceIds.qrCode_answersCode_validUntil);
                        if(textView!=null) {
                            // The text is the c0 string for questionnaire_text_validTo, one space,
                            // then the timestamp as formatted by ViewUtils.formatDateTimeMillis.
                            textView.setText(QrCodeDisplayFragment.this.c0(R.string.questionnaire_text_validTo) + " " + ViewUtils.formatDateTimeMillis(longValue));
                        }
                        return Unit.INSTANCE;
                    }

                    public PersonalQrCodeAction() {
                        super(2);
                    }

                    public static final void showFullScreenCard(Context context, Bitmap bitmap, View view) {
                        new FullScreenCardDialog(context, null, bitmap).show();
                    }
                }
                PersonalQrCodeAction function=new PersonalQrCodeAction();
                // PersonalDataQrCodeCoroutine gets the two-argument callback; the values it passes
                // must be a Bitmap and a Number, matching the casts in invoke.
                s0.o0(presenter3.dispatcher, null, null, new PersonalDataQrCodeCoroutine(presenter3,function,null), 3, null);
            }
            ComponentLogger presenter5=getPresenter();
            if (presenter5!=null) {
                // The opposite of PersonalQrCodeAction: it shows the no-data layout and button and
                // hides both the personal code area and reset_data_button.
                final class NoPersonalDataAction extends Lambda implements Function0 {

                    /**
                     * Brightness is reset to the system value before leaving. The target is
                     * Destinations.enterPersonalData, with key started_from set to 1 in the
                     * bundle.
                     */
                    public static final void onNoDataClick(QrCodeDisplayFragment qrCodeDisplayFragment, View view) {
                        QrCodeDisplayFragment.applyBrightness(qrCodeDisplayFragment, -1.0f);
                        ComponentLogger presenter = qrCodeDisplayFragment.getPresenter();
                        if (presenter!=null) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("started_from", 1);
                            // Unlike the reset click, this click gets the host by invoking
                            // presenter.getNavigationHandler(); the cast throws ClassCastException
                            // if the result is not a NavigationHost.
                            NavigationHost host = (NavigationHost) presenter.getNavigationHandler().invoke();
                            if (host!=null) {
                                AppUtilsKt.navigate$default(host, Destinations.enterPersonalData, bundle, null, 4, null);
                            }
                        }
                    }

                    @Override 
                    public Object invoke() {
                        LinearLayout linearLayout= (LinearLayout) QrCodeDisplayFragment.this._$_findCachedViewById(ResourceIds.qrCode_noData);
                        if(linearLayout!=null) {
                            linearLayout.setVisibility(0);
                        }
                        Button button= (Button) QrCodeDisplayFragment.this._$_findCachedViewById(ResourceIds.qrCode_noData_button);
                        if(button!=null) {
                            button.setVisibility(0);
                        }
                        // Hiding the reset button here overrides a visible state left by
                        // ResetDataAction, if that callback ran first.
                        TextView textView= (TextView) QrCodeDisplayFragment.this._$_findCachedViewById(ResourceIds.reset_data_button);
                        if(textView!=null) {
                            textView.setVisibility(8);
                        }
                        LinearLayout linearLayout2= (LinearLayout) QrCodeDisplayFragment.this._$_findCachedViewById(ResourceIds.qrCode_personalQrCode);
                        if(linearLayout2!=null) {
                            linearLayout2.setVisibility(8);
                        }
                        Button button2= (Button) QrCodeDisplayFragment.this._$_findCachedViewById(ResourceIds.qrCode_noData_button);
                        if(button2!=null) {
                            QrCodeDisplayFragment fragment = QrCodeDisplayFragment.this;
                            button2.setOnClickListener(view -> onNoDataClick(fragment, view));
                        }
                        return Unit.INSTANCE;
                    }

                    public NoPersonalDataAction() {
                        super(0);
                    }
                }
                NoPersonalDataAction action2=new NoPersonalDataAction();
                // Which of this callback and PersonalQrCodeAction ends up setting the shared views
                // depends only on which one is invoked last.
                s0.o0(presenter5.dispatcher, null, null, new PersonalDataUnavailableCoroutine(presenter5,action2,null), 3, null);
            }
            ComponentLogger presenter6=getPresenter();
            if (presenter6!=null) {
                // Receives a bitmap and a string. It hides the no-answers text and button, and
                // shows the answers code area with the bitmap, the string as its id text, and the
                // subheader text.
                final class AnswersQrCodeAction extends Lambda implements Function2 {

                    @Override 
                    public Object invoke(Object obj, Object obj2) {
                        Bitmap bitmap = (Bitmap) obj;
                        // The second argument must be a String or null; any other type throws
                        // ClassCastException here.
                        String str = (String) obj2;
                        TextView textView= (TextView) QrCodeDisplayFragment.this._$_findCachedViewById(ResourceIds.qrCode_answersNoCode);
                        if(textView!=null) {
                            textView.setVisibility(8);
                        }
                        Button button= (Button) QrCodeDisplayFragment.this._$_findCachedViewById(ResourceIds.qrCode_noAnswers_button);
                        if(button!=null) {
                            button.setVisibility(8);
                        }
                        LinearLayout linearLayout= (LinearLayout) QrCodeDisplayFragment.this._$_findCachedViewById(ResourceIds.qrCode_answersCode);
                        if(linearLayout!=null) {
                            linearLayout.setVisibility(0);
                        }
                        ImageView imageView= (ImageView) QrCodeDisplayFragment.this._$_findCachedViewById(ResourceIds.qrCode_answersCode_image);
                        if(imageView!=null) {
                            imageView.setImageBitmap(bitmap);
                        }
                        ImageView imageView2= (ImageView) QrCodeDisplayFragment.this._$_findCachedViewById(ResourceIds.qrCode_answersCode_image);
                        if(imageView2!=null) {
                            imageView2.setOnClickListener(view -> showFullScreenCard(context, bitmap, view));
                        }
                        TextView textView2= (TextView) QrCodeDisplayFragment.this._$_findCachedViewById(ResourceIds.qrCode_answersCode_id);
                        if(textView2!=null) {
                            textView2.setText(str);
                        }
                        // The subheader receives its text only in this callback; no other path in
                        // this code sets it.
                        TextView textView3= (TextView) QrCodeDisplayFragment.this._$_findCachedViewById(ResourceIds.qrCode_subheader);
                        if(textView3!=null) {
                            textView3.setText(QrCodeDisplayFragment.this.c0(R.string.qr_code_subheader));
                        }
                        return Unit.INSTANCE;
                    }

                    public AnswersQrCodeAction() {
                        super(2);
                    }

                    public static final void showFullScreenCard(Context context, Bitmap bitmap, View view) {
                        new FullScreenCardDialog(context, null, bitmap).show();
                    }
                }
                AnswersQrCodeAction function2=new AnswersQrCodeAction();
                // QuestionnaireBarCodeCoroutine receives the two-argument callback, so the values
                // it passes must be a Bitmap and a String.
                s0.o0(presenter6.dispatcher, null, null, new QuestionnaireBarCodeCoroutine(presenter6,function2,null), 3, null);
            }
            ComponentLogger presenter8=getPresenter();
            if (presenter8!=null) {
                // When invoked, it shows the no-answers text and button and binds the button to
                // start a questionnaire; unlike NoPersonalDataAction, it leaves the answers code
                // area unchanged.
                final class NoAnswersAction extends Lambda implements Function0 {

                    public static final void onNoAnswersClick(QrCodeDisplayFragment qrCodeDisplayFragment, Context context, View view) {
                        // Brightness is handed back before the questionnaire flow starts, matching
                        // onNoDataClick.
                        QrCodeDisplayFragment.applyBrightness(qrCodeDisplayFragment, -1.0f);
                        ComponentLogger presenter = qrCodeDisplayFragment.getPresenter();
                        if (presenter!=null) {
                            // presenter.cacheStore must be a QuestionnairePresenterImpl, or the
                            // cast throws ClassCastException. The object returned by
                            // startQuestionnaire gets a QrCodeErrorHandler for this fragment as
                            // its onException.
                            ExistingAnswersDialogFactory factory = new ExistingAnswersDialogFactory(context);
                            ((QuestionnairePresenterImpl) presenter.cacheStore).startQuestionnaire(factory).onException = new QrCodeErrorHandler(qrCodeDisplayFragment);
                        }
                    }

                    @Override 
                    public Object invoke() {
                        TextView textView= (TextView) QrCodeDisplayFragment.this._$_findCachedViewById(ResourceIds.qrCode_answersNoCode);
                        if(textView!=null) {
                            textView.setVisibility(0);
                        }
                        Button button= (Button) QrCodeDisplayFragment.this._$_findCachedViewById(ResourceIds.qrCode_noAnswers_button);
                        if(button!=null) {
                            button.setVisibility(0);
                        }
                        Button button2= (Button) QrCodeDisplayFragment.this._$_findCachedViewById(ResourceIds.qrCode_noAnswers_button);
                        if(button2!=null) {
                            QrCodeDisplayFragment fragment = QrCodeDisplayFragment.this;
                            button2.setOnClickListener(view -> onNoAnswersClick(fragment, context, view));
                        }
                        return Unit.INSTANCE;
                    }

                    public NoAnswersAction() {
                        super(0);
                    }
                }
                NoAnswersAction action3=new NoAnswersAction();
                // This is the last of the five posts; all five use a separate getPresenter() call,
                // and each is skipped independently when that call returns null.
                s0.o0(presenter8.dispatcher, null, null, new QuestionnaireBarCodeUnavailableAction(presenter8,action3,null), 3, null);
            }
        }
    }


    @Override
    public ComponentLogger getPresenter() {
        // The first call triggers the Lazy initialisation; the cast throws ClassCastException if
        // the produced value is not a ComponentLogger.
        return (ComponentLogger) this.viewModel.getValue();
    }

    @Override
    public void q0(Context context) {
        super.q0(context);
        // Brightness 1.0 is the top of the 0 to 1 range of
        // WindowManager.LayoutParams.screenBrightness, so the screen is at full brightness while
        // this fragment is attached.
        setScreenBrightness(1.0f);
    }

    /**
     * A static bridge, so the click handlers in the nested classes can set brightness on a given
     * fragment instance.
     */
    public static final Unit applyBrightness(QrCodeDisplayFragment qrCodeDisplayFragment, float f) {
        return qrCodeDisplayFragment.setScreenBrightness(f);
    }

    // A value of -1 hands the brightness back to the system setting.
    public final Unit setScreenBrightness(float f) {
        // The window is read when invoke runs, not when this object is built, so an activity that
        // is missing at that time is simply skipped.
        final class BrightnessAction extends Lambda implements Function0 {
            @Override 
            public Object invoke() {
                Activity activity = QrCodeDisplayFragment.this.M();
                Window window = null;
                WindowManager.LayoutParams attributes;
                // Both the activity and its window must be non-null. If either is missing,
                // attributes stays null and nothing is written.
                if (activity!=null && (window = activity.getWindow())!=null) {
                    attributes=window.getAttributes();
                } else {
                    attributes=null;
                }
                if(attributes!=null) {
                    attributes.screenBrightness=f;
                    // Changing the copied LayoutParams has no effect until they are passed back
                    // through setAttributes.
                    window.setAttributes(attributes);
                }
                return Unit.INSTANCE;
            }

            public BrightnessAction() {
                super(0);
            }
        }
        BrightnessAction onConfiguration=new BrightnessAction();
        // The returned Unit is whatever ViewUtils.withWindow gives back; invoking BrightnessAction
        // is left to that call.
        return ViewUtils.withWindow(onConfiguration);
    }

    /**
     * Companion object for [QrCodeDisplayFragment] class
     */
    public static final class Companion {
        /**
         * The marker parameter is unused; the class has no members.
         */
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    @Override 
    public void y0() {
        super.y0();
        // Restores the system brightness, undoing the 1.0 set in q0.
        setScreenBrightness(-1.0f);
        // Emptying the cache here means views from the current view tree are not returned by later
        // lookups.
        this._$_findViewCache.clear();
    }
}
