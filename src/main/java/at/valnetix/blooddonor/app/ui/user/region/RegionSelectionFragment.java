/*
 * Lets the user pick one of three regions with radio buttons and saves the choice through the
 * PreferenceProgressStore presenter. During view setup, N0 wires a link that opens a Play Store
 * page and disables the Karnten option unless Flags.karntenEnabled is set. It then saves the
 * region currently checked, falling back to Upper Austria when neither Wien nor Karnten is, and
 * only after that attaches this fragment as the checked-change listener of all three buttons.
 * Submitting shows the progress indicator and launches ContinueToUserData in the presenter's
 * scope, with a callback that hides the indicator again.
 */
package at.valnetix.blooddonor.app.ui.user.region;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.google.android.material.radiobutton.MaterialRadioButton;

import app.common.Flags;
import at.valnetix.blooddonor.app.R;
import app.common.ResourceIds;
import app.common.result.ui.ViewUtils;
import app.usecase.region.model.Region;
import app.permission.ui.BaseFragment;
import app.ui.user.preview.state.ContinueToUserData;
import app.ui.user.preview.state.PreferenceProgressStore;
import app.ui.user.preview.state.ServiceInjector;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

import androidx.fragment.app.FragmentActivity;

import o.e.c.a.g0.s0;

public final class RegionSelectionFragment extends BaseFragment<PreferenceProgressStore> implements CompoundButton.OnCheckedChangeListener {

    public static final RegionCompanion Companion = new RegionCompanion(null);
    /**
     * Built with defaults mask 31, so every setting comes from the masked constructor's defaults.
     */
    public static final RegionSelectionFragment defaultInstance = new RegionSelectionFragment(0, 0, null, false, false, 31, null);
    /**
     * Cache from view id to view, filled by _$_findCachedViewById and emptied by y0 and
     * clearViewCache.
     */
    public Map<Integer, View> _$_findViewCache;
    public int layoutResId;
    public final int fragmentId;
    public final Integer titleResId;
    /**
     * Here isBottomNavVisible reads showBottomBar and hasToolbar reads showNavigation, the reverse
     * pairing of the preview fragment.
     */
    public final boolean showNavigation;
    public final boolean showBottomBar;
    /**
     * getPresenter obtains the store only through this Lazy's getValue.
     */
    public final Lazy presenter;

    /**
     * Wraps the URI in an ACTION_VIEW intent and passes that intent to b1.
     */
    public static final void onOtherAppLinkClicked(Uri uri, RegionSelectionFragment fragment, View view) {
        fragment.b1(new Intent("android.intent.action.VIEW", uri));
    }

    @Override
    public PreferenceProgressStore getPresenter() {
        return (PreferenceProgressStore) presenter.getValue();
    }

    @Override
    public void clearViewCache() {
        this._$_findViewCache.clear();
    }

    @Override
    public void y0() {
        super.y0();
        this._$_findViewCache.clear();
    }

    @Override
    public boolean isBottomNavVisible() {
        return this.showBottomBar;
    }

    @Override
    public boolean hasToolbar() {
        return this.showNavigation;
    }

    @Override
    public int count() {
        return this.fragmentId;
    }

    @Override
    public int getLayoutId() {
        return this.layoutResId;
    }

    /**
     * Acts only on the checked event (z true), so the unchecked event of the button being left is
     * ignored and each switch saves a single region. The id is matched against the three region
     * buttons, and an unknown id or a null button saves nothing. For example, checking
     * wienRegionSelected calls saveRegion(Region.WIEN).
     */
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        Integer num = null;
        if (z) {
            if (compoundButton != null) {
            num = Integer.valueOf(compoundButton.getId());
            }
            if (num != null && num.intValue() == R.id.upperAustriaRegionSelected) {
                PreferenceProgressStore presenter = getPresenter();
                if (presenter != null) {
                presenter.saveRegion(Region.UPPER_AUSTRIA);
                }
            } else if (num != null && num.intValue() == R.id.karntenRegionSelected) {
                PreferenceProgressStore presenter2 = getPresenter();
                if (presenter2 != null) {
                presenter2.saveRegion(Region.KARNTEN);
                }
            } else if (num != null && num.intValue() == R.id.wienRegionSelected) {
                PreferenceProgressStore presenter3 = getPresenter();
                if (presenter3 != null) {
                presenter3.saveRegion(Region.WIEN);
                }
            }
        }
    }

    @Override
    public Integer getTitleRes() {
        return this.titleResId;
    }

    public RegionSelectionFragment() {
        this(0, 0, null, false, false, 31, null);
    }

    /**
     * Unlike the preview fragment, the title comes third here and the two booleans follow it.
     */
    public RegionSelectionFragment(int layoutResId, int fragmentId, Integer titleResId, boolean showNavigation,
                                   boolean showBottomBar) {
        super(false, null, false, false, 15);
        this._$_findViewCache = new LinkedHashMap<>();
        this.layoutResId = layoutResId;
        this.fragmentId = fragmentId;
        this.titleResId = titleResId;
        this.showNavigation = showNavigation;
        this.showBottomBar = showBottomBar;
        this.presenter = s0.p0(LazyThreadSafetyMode.SYNCHRONIZED, new ServiceInjector(this, null, null));
    }

    /**
     * Each set bit of defaultsMask swaps in a default: 1 fragment_multiple_cards layout, 2
     * multipleCardsFragment id, 4 region_title_screen title, 8 showNavigation true, 16
     * showBottomBar false. Mask 31 therefore ignores every passed argument, and mask 4 would keep
     * all of them except the title.
     */
    public RegionSelectionFragment(int layoutResId, int fragmentId, Integer titleResId, boolean showNavigation,
                                   boolean showBottomBar, int defaultsMask, DefaultConstructorMarker marker) {
        this((defaultsMask & 1) != 0 ? R.layout.fragment_multiple_cards : layoutResId,
                (defaultsMask & 2) != 0 ? R.id.multipleCardsFragment : fragmentId,
                (defaultsMask & 4) != 0 ? Integer.valueOf(R.string.region_title_screen) : titleResId,
                (defaultsMask & 8) != 0 ? true : showNavigation,
                (defaultsMask & 16) != 0 ? false : showBottomBar);
    }

    /**
     * The current selection is saved before the listeners are attached, so the stored region
     * matches what is shown even if the user submits without touching a button. The three radio
     * buttons and the submit button must exist in the layout, because their lookups are cast and
     * used without a null check. The link view is optional.
     */
    @Override
    public void N0(View view, Bundle bundle) {
        super.N0(view, bundle);

        // The link text comes from steiermark_radio_button_text. If the view is absent, both link
        // steps are skipped.
        TextView otherAppLink = (TextView) _$_findCachedViewById(ResourceIds.otherAppLink);
        if (otherAppLink != null) {
            otherAppLink.setText(c0(R.string.steiermark_radio_button_text));
        }

        Uri parse = Uri.parse("https://play.google.com/store/apps/details?id=valnetix.st.meineblutspende");
        TextView otherAppLink2 = (TextView) _$_findCachedViewById(ResourceIds.otherAppLink);
        if (otherAppLink2 != null) {
            otherAppLink2.setOnClickListener(clicked -> onOtherAppLinkClicked(parse, this, clicked));
        }

        // With the flag off, the Karnten button is disabled and its label becomes the karnten
        // string plus a second line from vienna_disabled_description. It can still be saved below
        // if it is already checked.
        if (!Flags.karntenEnabled) {
            ((MaterialRadioButton) _$_findCachedViewById(ResourceIds.karntenRegionSelected)).setEnabled(false);
            ((MaterialRadioButton) _$_findCachedViewById(ResourceIds.karntenRegionSelected)).setText(b0().getString(R.string.karnten) + "\n" + b0().getString(R.string.vienna_disabled_description));
        }

        // Wien is checked before Karnten, and Upper Austria is saved when neither is checked, so
        // exactly one region is saved here whenever the presenter is present.
        if (((MaterialRadioButton) _$_findCachedViewById(ResourceIds.wienRegionSelected)).isChecked()) {
            PreferenceProgressStore presenter = getPresenter();
            if (presenter != null) {
            presenter.saveRegion(Region.WIEN);
            }
        } else if (((MaterialRadioButton) _$_findCachedViewById(ResourceIds.karntenRegionSelected)).isChecked()) {
            PreferenceProgressStore presenter2 = getPresenter();
            if (presenter2 != null) {
            presenter2.saveRegion(Region.KARNTEN);
            }
        } else {
            PreferenceProgressStore presenter3 = getPresenter();
            if (presenter3 != null) {
            presenter3.saveRegion(Region.UPPER_AUSTRIA);
            }
        }

        ((MaterialRadioButton) _$_findCachedViewById(ResourceIds.upperAustriaRegionSelected)).setOnCheckedChangeListener(RegionSelectionFragment.this);
        ((MaterialRadioButton) _$_findCachedViewById(ResourceIds.karntenRegionSelected)).setOnCheckedChangeListener(RegionSelectionFragment.this);
        ((MaterialRadioButton) _$_findCachedViewById(ResourceIds.wienRegionSelected)).setOnCheckedChangeListener(RegionSelectionFragment.this);

        ((Button) _$_findCachedViewById(ResourceIds.select_region_submit)).setOnClickListener(clicked -> onSubmitClicked(this, clicked));

    }

    public static final class RegionCompanion {
        public RegionCompanion(DefaultConstructorMarker marker) {
        }

    }

    /**
     * Shows the progress indicator on the host activity, then builds ContinueToUserData with the
     * hide callback and passes it to s0.o0 with the presenter's scope.
     */
    public static final void onSubmitClicked(RegionSelectionFragment fragment, View view) {
        FragmentActivity host = fragment.M();
        if (host != null) {
            ViewUtils.showProgress(host);
        }
        PreferenceProgressStore presenter = fragment.getPresenter();
        if (presenter != null) {
            // Hides the progress again once the selection has been handled
            final class HideProgressCallback extends Lambda implements Function0 {
                @Override
                public Object invoke() {
                    // Looks the host up again when the callback runs instead of reusing the one
                    // from the click. It hides progress on whatever activity M() returns at that
                    // time and does nothing if there is none.
                    FragmentActivity currentHost = fragment.M();
                    if (currentHost != null) {
                        ViewUtils.hideProgress(currentHost);
                    }
                    return Unit.INSTANCE;
                }

                HideProgressCallback() {
                    super(0);
                }
            }
            ContinueToUserData continueToUserData = new ContinueToUserData(new HideProgressCallback(), presenter, null);
            s0.o0(presenter.scope, null, null, continueToUserData, 3, null);
        }
    }

    /**
     * Works like the preview fragment's lookup. A hit returns the stored view, and a miss searches
     * getView() and stores only non-null results. Null comes back when there is no view or no
     * match.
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
