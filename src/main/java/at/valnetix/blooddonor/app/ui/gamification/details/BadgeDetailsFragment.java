/*
 * Shows the details of one gamification badge. onViewCreated reads a badge key and a refresh flag
 * from the fragment arguments and takes one of two paths. Without the refresh flag, it loads the
 * item through the badge-details presenter. With the flag set to true, it fetches all badges from
 * the gamification presenter and picks the recurring MEETNGREET badge. bindBadgeItem then fills
 * the title, text, image, container and progress views. All view lookups go through a per-instance
 * id-to-View cache that is emptied when the view is destroyed, and both presenters sit in Lazy
 * fields that are resolved on first use.
 */
package at.valnetix.blooddonor.app.ui.gamification.details;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import at.valnetix.blooddonor.app.R;
import at.valnetix.blooddonor.app.core.service.gamification.definition.model.BadgeDetailsItem;
import at.valnetix.blooddonor.app.core.service.gamification.model.GamificationModel;
import at.valnetix.blooddonor.app.core.service.gamification.retrieve.model.BadgeSpecificsModel;

import com.google.android.material.button.MaterialButton;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import k.a.a.a.m_2;

import app.common.Flags;
import app.common.ResourceIds;
import gamification.reward.RewardType;
import app.common.result.ui.ViewUtils;
import app.permission.ui.BaseFragment;
import app.gamification.Base64BitmapDecoder;
import app.gamification.GamificationPresenter;
import app.gamification.GamificationPresenterImpl;
import app.ui.gamification.details.presenter.BadgeDetailsContract;
import app.ui.gamification.details.presenter.BadgeDetailsItemLoader;
import app.ui.gamification.details.presenter.BadgeDetailsPresenterImpl;
import app.ui.gamification.details.presenter.CallbacksInjectLazy;
import app.ui.gamification.details.presenter.EntityInjectLazy;
import app.ui.gamification.details.presenter.QrCodeDialogAction;
import app.ui.gamification.details.presenter.QrCodeGenerationCoroutine;
import app.ui.gamification.details.presenter.CheckPendingBadgeAction;

import o.e.c.a.g0.s0;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BadgeDetailsFragment extends BaseFragment<BadgeDetailsContract> {
    public static final Companion Companion = new Companion(null);
    /**
     * Built with mask 15, which sets all four mask bits, so layout, fragment id, toolbar flag and
     * title all take the defaults chosen in the mask constructor.
     */
    public static final BadgeDetailsFragment DEFAULT = new BadgeDetailsFragment(0, 0, false, null, 15, null);
    /**
     * Maps a view id to the View found for it. _$_findCachedViewById fills it, and onDestroyView
     * and clearViewCache empty it.
     */
    public Map<Integer, View> _$_findViewCache;
    public int layoutId;
    public final int fragmentId;
    public final boolean hasToolbar;
    public final Integer titleRes;
    /**
     * Resolved through getValue in getPresenter. Created with SYNCHRONIZED mode in the
     * constructor, so concurrent first calls share one value.
     */
    public final Lazy presenter$delegate;
    /**
     * Resolved in bindBadgeItem and in the refresh path of onViewCreated.
     */
    public final Lazy gamificationPresenter$delegate;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing after super drops the cached Views of the destroyed hierarchy, so a recreated
        // view is looked up fresh instead of reusing detached Views.
        _$_findViewCache.clear();
    }

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }

    @Override
    public int count() {
        // Returns the fragment id given to the constructor, by default R.id.badgeDetailsFragment.
        return this.fragmentId;
    }

    public final void bindBadgeItem(BadgeDetailsItem bdi) {
        // Holds 1 for SPECIAL badges and 0 for every other reward type. It picks between the
        // container-only and the progress-bar layouts below.
        int special = bdi.getBadgeType() == RewardType.SPECIAL ? 1 : 0;
        TextView t1 = (TextView) this._$_findCachedViewById(ResourceIds.badgeDetailsTitle);
        if (t1 != null) {
            t1.setText(bdi.getTitle());
        }
        TextView t2 = (TextView) this._$_findCachedViewById(ResourceIds.badgeDetailsText);
        if (t2 != null) {
            t2.setText(bdi.getDescription());
        }
        ImageView iV = (ImageView) this._$_findCachedViewById(ResourceIds.badgeDetailsImage);
        GradientDrawable drawable = null;
        if (iV != null) {
            // creates the gamification presenter if it does not exist yet
            this.gamificationPresenter$delegate.getValue();
            String contentString = bdi.getContentString();
            // The badge's content string goes to a Base64BitmapDecoder that runs through
            // ViewUtils.runAction, and the result becomes the image bitmap.
            iV.setImageBitmap(ViewUtils.runAction(new Base64BitmapDecoder(contentString)));
        }

        // Completed badges are tinted with the primary highlight colour. Incomplete badges get -1,
        // which as an ARGB int is opaque white.
        int imgTint = bdi.isCompleted() ? ViewUtils.parseColor(bdi.getHighlightsPrimary()) : -1;

        ImageView i = (ImageView) this._$_findCachedViewById(ResourceIds.badgeDetailsImage);
        if (i != null) {
            i.setColorFilter(imgTint);
        }

        // Special badges show no progress bar; only the container background and elevation show
        // completion.
        if (special != 0) {
            Integer color = null;
            if (!bdi.isCompleted()) {
                Context context = this.getContext();
                if (context != null) {
                    Resources resources = context.getResources();
                    if (resources != null) {
                        color = resources.getColor(R.color.badgeGray);
                    }
                }
            } else {
                color = ViewUtils.parseColor(bdi.getHighlightsSecondary());
            }

            FrameLayout fL = (FrameLayout) this._$_findCachedViewById(ResourceIds.badgeDetailsImageContainer);
            if (fL != null) {
                // If no context was available, color stays null and the still-null drawable is
                // set, so the container has no background.
                fL.setBackground(color != null ? ViewUtils.createColoredDrawable(color.intValue()) : drawable);
            }

            if (bdi.isCompleted()) {
                FrameLayout fL2 = (FrameLayout) this._$_findCachedViewById(ResourceIds.badgeDetailsImageContainer);
                if (fL2 != null) {
                    // Only completed special badges are raised; incomplete ones keep their
                    // elevation.
                    fL2.setElevation(80.0F);
                }
            }
        } else {
            if (bdi.isCompleted()) {
                ProgressBar pB = (ProgressBar) this._$_findCachedViewById(ResourceIds.badgeDetailsProgress);
                if (pB != null) {
                    // A completed non-special badge always shows a full bar (5 of 5), whatever its
                    // point totals.
                    pB.setMax(5);
                }

                ProgressBar pB2 = (ProgressBar) this._$_findCachedViewById(ResourceIds.badgeDetailsProgress);
                if (pB2 != null) {
                    pB2.setProgress(5);
                }
            } else {
                ProgressBar pB = (ProgressBar) this._$_findCachedViewById(ResourceIds.badgeDetailsProgress);
                if (pB != null) {
                    BadgeSpecificsModel.Badge specifics = bdi.getBadgeSpecifics();
                    Integer totalPoints;
                    int max;
                    // A missing specifics object or a null total gives max 0.
                    if (specifics != null && (totalPoints = specifics.getTotalPoints()) != null) {
                        max = totalPoints;
                    } else {
                        max = 0;
                    }

                    pB.setMax(max);
                }

                ProgressBar pB2 = (ProgressBar) this._$_findCachedViewById(ResourceIds.badgeDetailsProgress);
                if (pB2 != null) {
                    BadgeSpecificsModel.Badge specifics = bdi.getBadgeSpecifics();
                    // Defaults to 0 when specifics or currentPoints is null. For example,
                    // totalPoints 10 and currentPoints 4 fill the bar to 4/10.
                    int progress = 0;
                    if (specifics != null) {
                        Integer currentPoints = specifics.getCurrentPoints();
                        if (currentPoints != null) {
                            progress = currentPoints;
                        }
                    }
                    pB2.setProgress(progress);
                }
            }

            ProgressBar pB = (ProgressBar) this._$_findCachedViewById(ResourceIds.badgeDetailsProgress);
            if (pB != null) {
                // The bar is tinted with the primary highlight whether or not the badge is
                // completed.
                int color = ViewUtils.parseColor(bdi.getHighlightsPrimary());
                Drawable progressDrawable = pB.getProgressDrawable();
                if (progressDrawable != null) {
                    progressDrawable.setTint(color);
                }
            }

            FrameLayout fL2 = (FrameLayout) this._$_findCachedViewById(ResourceIds.badgeDetailsImageContainer);
            if (fL2 != null) {
                Context context = this.getContext();
                if (context != null) {
                    Resources resources = context.getResources();
                    if (resources != null) {
                        // Non-special badges always get a gray container, completed or not.
                        // Without a context, drawable stays null and the background is cleared.
                        drawable = ViewUtils.createColoredDrawable(resources.getColor(R.color.badgeGray));
                    }
                }

                fL2.setBackground(drawable);
            }

            BadgeSpecificsModel.Badge specifics = bdi.getBadgeSpecifics();
            if (specifics != null) {
                Number currentPoints = specifics.getCurrentPoints();
                // Raised when some points are earned or the badge is completed, but only if
                // currentPoints is non-null. For example, 0 points on an incomplete badge leaves
                // it flat.
                if (currentPoints != null && (currentPoints.intValue() > 0 || bdi.isCompleted())) {
                    FrameLayout fL3 = (FrameLayout) this._$_findCachedViewById(ResourceIds.badgeDetailsImageContainer);
                    if (fL3 != null) {
                        fL3.setElevation(80.0F);
                    }
                }
            }

            ProgressBar pB3 = (ProgressBar) this._$_findCachedViewById(ResourceIds.badgeDetailsProgress);
            if (pB3 != null) {
                // 0 is View.VISIBLE; the bar is shown only for non-special badges.
                pB3.setVisibility(0);
            }
        }

        FragmentActivity activity = this.getActivity();
        if (activity != null) {
            // Hides the progress indicator that the refresh path in onViewCreated shows before
            // fetching badges.
            ViewUtils.hideProgress(activity);
        }
    }

    @Override
    public boolean hasToolbar() {
        return this.hasToolbar;
    }

    @Override
    public Integer getTitleRes() {
        return this.titleRes;
    }

    @Override
    public void clearViewCache() {
        _$_findViewCache.clear();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Bundle arg = this.getArguments();
        // Both arguments are optional. A missing bundle or key yields null, and the refresh flag
        // counts only when it is exactly Boolean.TRUE.
        String key = (String) (arg != null ? arg.get("badge-details-key") : null);

        Bundle arg2 = this.getArguments();
        Boolean shouldRefresh = (Boolean) (arg2 != null ? arg2.get("should-refresh-badge-key") : null);

        m_2.j1(this);
        // The key path runs only when the refresh flag is not TRUE. If the flag is TRUE, the key
        // is ignored and the refresh branch runs; with neither, nothing is bound.
        if (key != null && !Intrinsics.areEqual(shouldRefresh, Boolean.TRUE)) {
            BadgeDetailsPresenterImpl presenter = (BadgeDetailsPresenterImpl) this.getPresenter();
            // The item loads synchronously through ViewUtils.runAction. A null result leaves every
            // view unbound.
            BadgeDetailsItem item = ViewUtils.runAction(new BadgeDetailsItemLoader(presenter, key));
            if (item != null) {
                m_2.j1(this);
                String message = "Showing details for badge item: " + item;
                this.bindBadgeItem(item);
                // MEETNGREET badges get the QR buttons. An incomplete FITNESS badge gets the
                // step-counter views; a completed one gets neither.
                if (Intrinsics.areEqual(item.getBadgeName(), "MEETNGREET")) {
                    this.showQrCodeButtons();
                } else if (Intrinsics.areEqual(item.getBadgeName(), "FITNESS") && !item.isCompleted()) {
                    TextView t = (TextView) this._$_findCachedViewById(ResourceIds.stepCountText);
                    if (t != null) {
                        t.setVisibility(0);
                    }

                    // The permission debug texts appear only when Flags.showDebugInfo is set,
                    // although the observers below update them either way.
                    if (Flags.showDebugInfo) {
                        TextView t2 = (TextView) this._$_findCachedViewById(ResourceIds.permissionText);
                        if (t2 != null) {
                            t2.setVisibility(0);
                        }

                        TextView t3 = (TextView) this._$_findCachedViewById(ResourceIds.permissionTextAdditional);
                        if (t3 != null) {
                            t3.setVisibility(0);
                        }
                    }

                    ((BadgeDetailsPresenterImpl) this.getPresenter()).stepProgress.observe(this.getViewLifecycleOwner(), value -> showStepCount(this, value));
                    ((BadgeDetailsPresenterImpl) this.getPresenter()).loadingState.observe(this.getViewLifecycleOwner(), value -> showPermissionGranted(this, value));
                    ((BadgeDetailsPresenterImpl) this.getPresenter()).toastMessage.observe(this.getViewLifecycleOwner(), value -> showPermissionAdditional(this, value));

                    // The three observers are tied to the view lifecycle owner, so they stop
                    // delivering once the view is destroyed.
                    Context context = this.getContext();
                    // A result other than 0 (PERMISSION_GRANTED) triggers the permission request
                    // with request code 13.
                    if (context != null && ContextCompat.checkSelfPermission(context, "android.permission.ACTIVITY_RECOGNITION") != 0) {
                        FragmentActivity activity = this.getActivity();
                        if (activity != null) {
                            ActivityCompat.requestPermissions(activity, new String[]{"android.permission.ACTIVITY_RECOGNITION"}, 13);
                        }
                    }
                }
            }
        } else if (Intrinsics.areEqual(shouldRefresh, Boolean.TRUE)) {
            // The progress shown here is hidden at the end of bindBadgeItem. If no MEETNGREET
            // badge is found, bindBadgeItem is not called from this path.
            m_2.j1(this);
            FragmentActivity activity = this.getActivity();
            if (activity != null) {
                ViewUtils.showProgress(activity);
            }

            GamificationPresenter presenter = (GamificationPresenter) this.gamificationPresenter$delegate.getValue();
            // Takes the first recurring badge named MEETNGREET, binds it and then shows the QR
            // buttons. Other badge names in the model are ignored.
            final class BadgeItemCallback extends Lambda<Unit> implements Function1<GamificationModel, Unit> {
                @Override
                public Unit invoke(GamificationModel model) {
                    BadgeDetailsItem badge = null;
                    Iterator<BadgeDetailsItem> iterator = model.getRecurringBadges().iterator();
                    while (iterator.hasNext()) {
                        BadgeDetailsItem next = iterator.next();
                        if (Intrinsics.areEqual(next.getBadgeName(), "MEETNGREET")) {
                            badge = next;
                            break;
                        }
                    }

                    if (badge != null) {
                        BadgeDetailsFragment fragment = BadgeDetailsFragment.this;
                        BadgeDetailsFragment.applyBadgeItem(fragment, badge);
                        fragment.showQrCodeButtons();
                    }

                    return Unit.INSTANCE;
                }

                public BadgeItemCallback() {
                    // Passes arity 1, matching the single GamificationModel parameter of invoke.
                    super(1);
                }
            }

            BadgeItemCallback callback = new BadgeItemCallback();
            ((GamificationPresenterImpl) presenter).getBadges(callback);
        }
    }

    public BadgeDetailsFragment() {
        // Mask 15 applies every default from the mask constructor.
        this(0, 0, false, null, 15, null);
    }

    public BadgeDetailsFragment(int layoutId, int fragmentId, boolean hasToolbar, Integer titleRes) {
        super(false, null, false, false, 15);
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        this._$_findViewCache = new LinkedHashMap<>();
        this.layoutId = layoutId;
        this.fragmentId = fragmentId;
        this.hasToolbar = hasToolbar;
        this.titleRes = titleRes;
        // Neither presenter is created here; each is built on its first getValue call.
        this.presenter$delegate = s0.p0(mode, new CallbacksInjectLazy(this, null, null));
        this.gamificationPresenter$delegate = s0.p0(mode, new EntityInjectLazy(this, null, null));
    }

    public BadgeDetailsFragment(int layoutId, int fragmentId, boolean hasToolbar, Integer titleRes, int mask, DefaultConstructorMarker conMarker) {
        // Each mask bit replaces one parameter with its default: 1 the layout, 2 the fragment id,
        // 4 the toolbar flag and 8 the title. For example, mask 1 keeps the given fragment id,
        // toolbar flag and title but uses fragment_badge_details.
        this((mask & 1) != 0 ? R.layout.fragment_badge_details : layoutId,
                (mask & 2) != 0 ? R.id.badgeDetailsFragment : fragmentId,
                (mask & 4) != 0 ? true : hasToolbar,
                (mask & 8) != 0 ? Integer.valueOf(R.string.badge_details_title) : titleRes);
    }

    @Override
    public BadgeDetailsContract getPresenter() {
        // The first call resolves the Lazy, and later calls return the same instance.
        return (BadgeDetailsContract) this.presenter$delegate.getValue();
    }

    /**
     * Static entry point used by the refresh callback to reach bindBadgeItem on the fragment.
     */
    public static final void applyBadgeItem(BadgeDetailsFragment receiver, BadgeDetailsItem item) {
        receiver.bindBadgeItem(item);
    }

    public static final void showStepCount(BadgeDetailsFragment receiver, String value) {
        TextView v2 = (TextView) receiver._$_findCachedViewById(ResourceIds.stepCountText);
        if (v2 != null) {
            // Appends a fixed "10000" target. For example, a value of "4200" shows "4200 / 10000".
            v2.setText(value + " / " + "10000");
        }
    }

    public static final void showPermissionGranted(BadgeDetailsFragment receiver, Boolean value) {
        TextView v2 = (TextView) receiver._$_findCachedViewById(ResourceIds.permissionText);
        if (v2 != null) {
            // Prints the observed Boolean, for example "Step counter permission granted: true". A
            // null value prints as "null".
            v2.setText("Step counter permission granted: " + value);
        }
    }

    public static final void showPermissionAdditional(BadgeDetailsFragment receiver, String value) {
        TextView v2 = (TextView) receiver._$_findCachedViewById(ResourceIds.permissionTextAdditional);

        if (v2 != null) {
            // String.valueOf turns a null message into the text "null" instead of throwing.
            v2.setText(String.valueOf(value));
        }
    }

    public static final void onShowMyQrCodeClicked(BadgeDetailsFragment receiver, View view) {
        final class QrCodeCallback extends Lambda<Unit> implements Function0<Unit> {
            @Override
            public Unit invoke() {
                BadgeDetailsContract v5 = receiver.getPresenter();
                QrCodeDialogAction v6 = new QrCodeDialogAction(receiver);
                BadgeDetailsPresenterImpl presenter = (BadgeDetailsPresenterImpl) v5;
                // A QrCodeGenerationCoroutine is built with the presenter and a QrCodeDialogAction
                // bound to this fragment, and is passed with the presenter scope to s0.o0.
                s0.o0(presenter.scope, null, null, new QrCodeGenerationCoroutine(presenter, 290, v6, null), 3, null);
                return Unit.INSTANCE;
            }

            public QrCodeCallback() {
                super(0);
            }
        }

        // The callback is not invoked directly; ViewUtils.runAction receives it.
        ViewUtils.runAction(new QrCodeCallback());
    }

    public static final void onScanQrCodeClicked(BadgeDetailsFragment receiver, View view) {
        BadgeDetailsPresenterImpl presenter = (BadgeDetailsPresenterImpl) receiver.getPresenter();
        // Clicking scan only hands a CheckPendingBadgeAction for the presenter to
        // ViewUtils.runAction; the clicked view is unused.
        ViewUtils.runAction(new CheckPendingBadgeAction(presenter));
    }

    /**
     * Both paths of onViewCreated can call this. Calling it again just replaces the click
     * listeners, because setOnClickListener keeps only one listener.
     */
    public final void showQrCodeButtons() {
        Button v0 = (Button) this._$_findCachedViewById(ResourceIds.scanQrCodeButton);
        if (v0 != null) {
            v0.setVisibility(0);
        }

        Button v1 = (MaterialButton) this._$_findCachedViewById(ResourceIds.showMyQrCodeButton);
        if (v1 != null) {
            v1.setVisibility(0);
        }

        Button v2 = (Button) this._$_findCachedViewById(ResourceIds.scanQrCodeButton);
        if (v2 != null) {
            v2.setOnClickListener(view -> onScanQrCodeClicked(this, view));
        }

        Button v3 = (MaterialButton) this._$_findCachedViewById(ResourceIds.showMyQrCodeButton);
        if (v3 != null) {
            v3.setOnClickListener(view -> onShowMyQrCodeClicked(this, view));
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker conMarker) {}
    }

    public View _$_findCachedViewById(int id) {
        Map<Integer, View> cache = this._$_findViewCache;
        // A cache hit returns at once, without touching the view hierarchy.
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
            // A missing root view or id gives null, and null is not stored, so a later call tries
            // the lookup again.
            cached = null;
        }

        return cached;
    }
}
