/*
 * Shows the personal data the user entered, for review, with a confirm button and an edit button.
 * Every presenter call goes through getPresenter and casts the result to
 * PersonalDataPresenterImpl. N0 asks the presenter to load the data and uses a callback to fill
 * the labels and hide the phone preview's row separator. t0 asks for a refresh. Confirm launches
 * ConfirmDataCoroutine in the presenter's scope with the "started_from" argument, and edit calls
 * proceed. Views are found through a per-instance cache that y0 and clearViewCache empty.
 */
package at.valnetix.blooddonor.app.ui.user.preview;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import at.valnetix.blooddonor.app.R;
import app.common.ResourceIds;
import app.common.result.ui.ViewUtils;
import at.valnetix.blooddonor.app.core.usecase.user.model.PersonalData;
import app.permission.ui.BaseFragment;
import app.ui.user.preview.ConfirmDataCoroutine;
import app.ui.user.preview.SetLabelsLambda;
import app.ui.user.preview.PersonalDataPresenter;
import app.ui.user.preview.PersonalDataPresenterImpl;
import app.ui.user.preview.InjectPresenterLambda;
import app.ui.user.preview.RetryLambda;
import app.ui.user.preview.InjectViewModelLambda;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

import androidx.fragment.app.FragmentActivity;

import o.e.c.a.g0.s0;

/**
 * The fragment to display general user's entered data before confirmation.
 */
public final class PersonalDataPreviewFragment
    extends BaseFragment<PersonalDataPresenter> {

    public static final PreviewCompanion Companion = new PreviewCompanion(null);

    /**
     * Built with defaults mask 31, so each of the five settings takes its default from the masked
     * constructor.
     */
    public static final PersonalDataPreviewFragment defaultInstance = new PersonalDataPreviewFragment(0, 0, false,
                                                                                                      null, false,
                                                                                                      31, null);
    public final Lazy presenter$delegate;
    public final Lazy secondaryPresenter$delegate;
    /**
     * Maps view ids to views already found under getView(). Only successful lookups are stored, so
     * a missing id is searched again on every call.
     */
    public Map<Integer, View> _$_findViewCache;
    /**
     * These five settings are fixed at construction and only read back through the overridden
     * getters. isBottomNavVisible reports showNavigation and hasToolbar reports showBottomBar.
     */
    public int layoutResId;
    public final int fragmentId;
    public final boolean showNavigation;
    public final Integer titleResId;
    public final boolean showBottomBar;

    @Override
    public PersonalDataPresenter getPresenter() {
        Lazy lazy = this.presenter$delegate;
        return (PersonalDataPresenter) lazy.getValue();
    }

    /**
     * Reads the "started_from" argument, using 0 when the fragment has no arguments or the key is
     * absent. That value goes into ConfirmDataCoroutine along with a RetryLambda over the same
     * presenter, and the coroutine is passed to s0.o0 with the presenter's scope. A null presenter
     * makes the click do nothing.
     */
    public static final void onConfirmClicked(PersonalDataPreviewFragment fragment, View view) {
        Bundle bundle = fragment.getArguments();
        int appParameters = bundle != null ? bundle.getInt("started_from") : 0;
        PersonalDataPresenter presenter = fragment.getPresenter();
        if (presenter != null) {
            // The presenter must be a PersonalDataPresenterImpl, because scope and both
            // constructors here need that concrete type; any other implementation fails this cast.
            PersonalDataPresenterImpl presenterImpl = (PersonalDataPresenterImpl) presenter;
            RetryLambda retryLambda = new RetryLambda(presenterImpl);
            s0.o0(presenterImpl.scope, null, null, new ConfirmDataCoroutine(presenterImpl, retryLambda, appParameters, null), 3,
                    null);
        }
    }

    public static final void onEditClicked(PersonalDataPreviewFragment fragment, View view) {
        PersonalDataPresenter presenter = fragment.getPresenter();
        if (presenter != null) {
            ((PersonalDataPresenterImpl) presenter).proceed();
        }
    }

    /**
     * Hides the host activity's progress indicator before delegating to super, and skips that step
     * when M() returns no activity.
     */
    @Override
    public void F0() {
        FragmentActivity host = this.M();
        if (host != null) {
            ViewUtils.hideProgress(host);
        }
        super.F0();
    }

    @Override
    public void clearViewCache() {
        this._$_findViewCache.clear();
    }

    /**
     * Empties the view cache after super, so later lookups search getView() again instead of
     * returning views cached earlier.
     */
    @Override
    public void y0() {
        super.y0();
        this._$_findViewCache.clear();
    }

    @Override
    public boolean isBottomNavVisible() {
        return this.showNavigation;
    }

    @Override
    public boolean hasToolbar() {
        return this.showBottomBar;
    }

    @Override
    public int count() {
        return this.fragmentId;
    }

    @Override
    public int getLayoutId() {
        return this.layoutResId;
    }

    @Override
    public Integer getTitleRes() {
        return this.titleResId;
    }

    /**
     * Asks the presenter to refresh only after super has run; a null presenter skips the refresh.
     */
    @Override
    public void t0(Bundle bundle) {
        super.t0(bundle);
        PersonalDataPresenter presenter = getPresenter();
        if (presenter != null) {
            ((PersonalDataPresenterImpl) presenter).refresh();
        }
    }

    /**
     * Registers the load callback with the presenter, then wires both buttons. The layout must
     * contain previewUserDataConfirmButton and previewUserDataEditButton, because their lookups
     * are cast and dereferenced without a null check.
     */
    @Override
    public void N0(View view, Bundle bundle) {
        super.N0(view, bundle);
        PersonalDataPresenter presenter = getPresenter();
        if (presenter != null) {
            // Shows the loaded data and hides the row separator of the phone preview
            final class PersonalDataLoadedCallback extends Lambda implements Function2 {
                @Override
                public Object invoke(Object personalData, Object image) {
                    PersonalData data = (PersonalData) personalData;
                    Bitmap bitmap = (Bitmap) image;
                    // Labels are set only when j0() reports true, and SetLabelsLambda runs through
                    // ViewUtils.runSafely. The separator step below runs either way.
                    boolean attached = PersonalDataPreviewFragment.this.j0();
                    PersonalDataPreviewFragment fragment = PersonalDataPreviewFragment.this;
                    if (attached) {
                        ViewUtils.runSafely(new SetLabelsLambda(fragment, data, bitmap));
                    }
                    // The phone preview or its separator may be missing, and either null simply
                    // skips the hiding.
                    View phonePreview = PersonalDataPreviewFragment.this._$_findCachedViewById(ResourceIds.phone_preview);
                    View separator;
                    if (phonePreview != null) {
                        separator = phonePreview.findViewById(ResourceIds.personal_data_row_separator);
                    } else {
                        separator = null;
                    }
                    if (separator != null) {
                        separator.setVisibility(View.GONE);
                    }
                    return Unit.INSTANCE;
                }

                PersonalDataLoadedCallback() {
                    super(2);
                }
            }
            ((PersonalDataPresenterImpl) presenter).loadPersonalData(new PersonalDataLoadedCallback());
        }
        Button button = (Button) _$_findCachedViewById(ResourceIds.previewUserDataConfirmButton);
        button.setOnClickListener(clicked -> onConfirmClicked(this, clicked));
        Button button2 = (Button) _$_findCachedViewById(ResourceIds.previewUserDataEditButton);
        button2.setOnClickListener(clicked -> onEditClicked(this, clicked));
    }

    public static final class PreviewCompanion {
        public PreviewCompanion(DefaultConstructorMarker marker) {
        }

    }

    public PersonalDataPreviewFragment() {
        this(0, 0, false, null, false, 31, null);
    }

    public PersonalDataPreviewFragment(int layoutResId, int fragmentId, boolean showNavigation, Integer titleResId,
                                       boolean showBottomBar) {
        super(false, null, false, false, 15);
        this._$_findViewCache = new LinkedHashMap<>();
        this.layoutResId = layoutResId;
        this.fragmentId = fragmentId;
        this.showNavigation = showNavigation;
        this.titleResId = titleResId;
        this.showBottomBar = showBottomBar;
        LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.SYNCHRONIZED;
        Lazy presenterLazy = s0.p0(lazyThreadSafetyMode, new InjectPresenterLambda(this, null, null));
        this.presenter$delegate = presenterLazy;
        Lazy secondaryLazy = s0.p0(lazyThreadSafetyMode, new InjectViewModelLambda(this, null, null));
        this.secondaryPresenter$delegate = secondaryLazy;
    }

    /**
     * Each set bit of defaultsMask replaces the matching argument with a default: 1 layout, 2
     * fragment id, 4 showNavigation (false), 8 title (data_title_text), 16 showBottomBar (true).
     * Mask 31 sets all five bits, so every passed value is ignored. Mask 8 would keep every
     * argument except the title.
     */
    public PersonalDataPreviewFragment(int layoutResId, int fragmentId, boolean showNavigation, Integer titleResId,
                                       boolean showBottomBar, int defaultsMask, DefaultConstructorMarker marker) {
        this((defaultsMask & 1) != 0 ? R.layout.fragment_personal_data_preview : layoutResId,
                (defaultsMask & 2) != 0 ? R.id.personalDataPreviewFragment : fragmentId,
                (defaultsMask & 4) != 0 ? false : showNavigation,
                (defaultsMask & 8) != 0 ? Integer.valueOf(R.string.data_title_text) : titleResId,
                (defaultsMask & 16) != 0 ? true : showBottomBar);
    }

    /** The name the preview's row binders look views up by. */
    public View findCachedView(int id) {
        return _$_findCachedViewById(id);
    }

    /**
     * Returns the cached view when there is one; otherwise it searches getView() and caches only a
     * non-null hit. It returns null when there is no view yet or the id is not in it, and nothing
     * is stored in that case, so a later call retries.
     */
    public View _$_findCachedViewById(int id) {
        Map<Integer, View> hashMap = this._$_findViewCache;
        View findViewById = hashMap.get(id);
        if (findViewById == null) {
            View view = getView();
            if (view != null && (findViewById = view.findViewById(id)) != null) {
                hashMap.put(id, findViewById);
            }
        }
        return findViewById;
    }
}
