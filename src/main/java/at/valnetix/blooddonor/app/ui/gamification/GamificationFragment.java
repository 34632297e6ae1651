/*
 * Shows the user's badge progress once the presenter delivers a GamificationModel: a star level, a
 * progress bar for the recurring badges and two view pagers. The view-creation hook asks the
 * presenter for the badges and binds the model in the callback. showModel finds each view through
 * a per-fragment view cache, which is emptied when the superclass's y0 runs. The layout,
 * destination id and title come from the constructor, and a bitmask chooses which of them fall
 * back to defaults.
 */
package at.valnetix.blooddonor.app.ui.gamification;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.viewpager2.widget.ViewPager2;

import at.valnetix.blooddonor.app.R;
import at.valnetix.blooddonor.app.core.service.gamification.model.GamificationModel;
import at.valnetix.blooddonor.app.ui.gamification.platform.StarLevelView;

import app.common.ResourceIds;
import app.gamification.BadgeDetailsClickAction;
import app.gamification.BadgeDetailsTapAction;
import app.gamification.GamificationPresenter;
import app.gamification.GamificationPresenterImpl;
import app.gamification.KoinLazyInjector;
import app.permission.ui.BaseFragment;
import app.ui.gamification.details.pager.BadgePagerAdapter;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

import o.e.c.a.g0.s0;

/**
 * The badges tab: the star level, then pages of special badges (six a page) and of recurring
 * badges (four a page). Tapping a badge opens its details through the presenter.
 */
public final class GamificationFragment extends BaseFragment<GamificationPresenter> {
    /**
     * An empty holder: its constructor takes only a marker and keeps no state.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Mask 7 uses every default: the gamification layout, destination and title.
     */
    public static final GamificationFragment defaultInstance = new GamificationFragment(0, 0, null, 7, null);
    /**
     * Maps a view id to the view found in the current view tree; _$_findCachedViewById fills it
     * lazily.
     */
    public Map<Integer, View> _$_findViewCache;
    public int layoutId;
    public final int fragmentId;
    public final Integer titleRes;
    public final Lazy presenter$delegate;

    public GamificationFragment() {
        // This gives the same settings as defaultInstance, so every instance built without
        // arguments matches it.
        this(0, 0, null, 7, null);
    }

    public GamificationFragment(int layoutId, int fragmentId, Integer titleRes) {
        super(false, null, false, false, 15);
        // Every other constructor delegates here, so each instance gets its own empty cache and
        // its own presenter lazy.
        this._$_findViewCache = new LinkedHashMap<>();
        this.layoutId = layoutId;
        this.fragmentId = fragmentId;
        this.titleRes = titleRes;
        // The presenter is looked up in Koin on the first getPresenter, not at construction.
        this.presenter$delegate = s0.p0(LazyThreadSafetyMode.SYNCHRONIZED, new KoinLazyInjector(this, null, null));
    }

    /**
     * Each set bit of mask replaces its argument with the default: 1 the layout, 2 the
     * destination id, 4 the title.
     */
    public GamificationFragment(int layoutId, int fragmentId, Integer titleRes, int mask, DefaultConstructorMarker marker) {
        // For example, mask 5 (bits 1 and 4) keeps the given destination id but uses
        // fragment_gamification and menu_badges, while mask 0 keeps all three arguments.
        this((mask & 1) != 0 ? R.layout.fragment_gamification : layoutId,
                (mask & 2) != 0 ? R.id.gamificationFragment : fragmentId,
                (mask & 4) != 0 ? Integer.valueOf(R.string.menu_badges) : titleRes);
    }

    @Override
    public GamificationPresenter getPresenter() {
        // getValue runs the lookup on the first call and returns the same stored presenter
        // afterwards.
        return (GamificationPresenter) this.presenter$delegate.getValue();
    }

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }

    @Override
    public int count() {
        // count returns the navigation destination id held in fragmentId.
        return this.fragmentId;
    }

    @Override
    public Integer getTitleRes() {
        return this.titleRes;
    }

    @Override
    public void clearViewCache() {
        this._$_findViewCache.clear();
    }

    @Override
    public void y0() {
        super.y0();
        // The cache is emptied after super.y0, so later lookups search getView() again rather than
        // hand out views found earlier.
        this._$_findViewCache.clear();
    }

    @Override
    public void N0(View view, Bundle savedInstanceState) {
        super.N0(view, savedInstanceState);
        // getBadges is called through GamificationPresenterImpl. With a null presenter nothing
        // loads, and the views keep their layout state.
        GamificationPresenterImpl presenter = (GamificationPresenterImpl) getPresenter();
        if (presenter != null) {
            // The callback hands each delivered model to showModel and returns Unit, as the Kotlin
            // function type requires.
            presenter.getBadges(model -> {
                showModel(model);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Binds the loaded model; views missing from the layout are skipped.
     */
    public final void showModel(GamificationModel model) {
        StarLevelView starLevel = (StarLevelView) _$_findCachedViewById(ResourceIds.starLevelView);
        if (starLevel != null) {
            starLevel.setStarLevel(model.getStatus());
        }
        ProgressBar progress = (ProgressBar) _$_findCachedViewById(ResourceIds.recurringBadgesProgressBar);
        if (progress != null) {
            // The bar counts badges: with 10 recurring badges of which 3 are achieved, max is 10
            // and progress is 3.
            progress.setMax(model.getRecurringBadges().size());
            progress.setProgress(model.getAchievedRecurringCount());
        }
        ViewPager2 specials = (ViewPager2) _$_findCachedViewById(ResourceIds.viewPagerBadgesSpecials);
        if (specials != null) {
            // Special badges are split into pages of six, so 14 badges give pages of 6, 6 and 2;
            // BadgeDetailsClickAction handles their taps.
            specials.setAdapter(new BadgePagerAdapter(requireContext(), CollectionsKt.chunked(model.getSpecialBadges(), 6), true, new BadgeDetailsClickAction(this)));
        }
        ViewPager2 recurring = (ViewPager2) _$_findCachedViewById(ResourceIds.viewPagerBadges);
        if (recurring != null) {
            // Recurring badges are split into pages of four, so 10 give 4, 4 and 2, and
            // BadgeDetailsTapAction handles their taps. The third adapter argument differs between
            // the two pagers.
            recurring.setAdapter(new BadgePagerAdapter(requireContext(), CollectionsKt.chunked(model.getRecurringBadges(), 4), false, new BadgeDetailsTapAction(this)));
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    /**
     * Only found views are cached; null when the view or the id is absent.
     */
    public View _$_findCachedViewById(int id) {
        Map<Integer, View> cache = this._$_findViewCache;
        View found = cache.get(id);
        if (found == null) {
            View root = getView();
            // A hit skips findViewById entirely. A miss searches the current root again on each
            // call, so an id that is absent from the layout is searched on every showModel.
            if (root != null && (found = root.findViewById(id)) != null) {
                cache.put(id, found);
            }
        }
        return found;
    }
}
