/*
 * Shows the settings screen, which has a profile header, settings items that navigate elsewhere,
 * logout, an app reset flow with a recovery-key dialog, and a version label. onViewCreated
 * registers the fragment itself as click listener for most items, and onClick maps each item's id
 * to a navigation destination. It also hands callbacks to coroutines built from the presenter:
 * ShowElraRaAction reveals the online settings item and UserProfileBinder fills in the header.
 * RecoveryKeyDialogHandler, started from onResetAppClicked, builds the reset dialog. Views are
 * looked up through findCachedView, whose cache lives until onDestroyView or clearViewCache, and
 * the presenter is resolved from viewModelLazy on first use.
 */
package at.valnetix.blooddonor.app.ui.settings;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;

import at.valnetix.blooddonor.app.R;
import at.valnetix.blooddonor.app.core.service.communication.account.model.RecoveryKeyData;
import at.valnetix.blooddonor.app.core.usecase.user.model.PersonalData;
import at.valnetix.blooddonor.app.ui.settings.platform.view.SettingsItem;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

import app.common.AppUtilsKt;

import app.common.ResourceIds;
import app.common.result.ui.ViewUtils;
import m.a.a.a.i.p.recovery.dialog.RecoveryDialogs;
import app.permission.ui.BaseFragment;
import app.navigation.Destinations;
import app.navigation.NavigationHost;
import app.ui.navigation.tags.state.Countable;
import app.ui.settings.ConfirmRecoveryCoroutine2;
import app.ui.settings.FullNameProvider;
import app.ui.settings.ImageCloseupDialogAction;
import app.ui.settings.InitialsProvider;
import app.ui.settings.SettingsPresenterImpl;
import app.ui.settings.SettingsServiceLazyLoader;
import app.ui.settings.SettingsToggleHandler;
import app.ui.settings.UserCoroutine;
import app.ui.settings.VerifiedCoroutine;

import o.e.c.a.g0.s0;

public final class SettingsFragment extends BaseFragment<SettingsPresenterImpl> implements View.OnClickListener {

    /**
     * Maps view ids to views already found in the current view hierarchy; only successful lookups
     * are stored.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    /**
     * Returned by isBottomNavVisible; the default constructors set it to true.
     */
    public final boolean showsBottomNav;
    public final Lazy viewModelLazy;
    public int layoutId;
    public final int fragmentId;
    /**
     * Built with mask 7, so the layout, the id and the bottom-nav flag all take their defaults:
     * fragment_settings, settingsFragment and true.
     */
    public static final SettingsFragment defaultInstance = new SettingsFragment(0, 0, false, 7, null);
    public static final SettingsFragment.SettingsCompanion Companion = new SettingsFragment.SettingsCompanion(null);

    @Override
    public boolean isBottomNavVisible() {
        return this.showsBottomNav;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Emptying the cache here keeps findCachedView from returning views of the destroyed
        // hierarchy.
        this.viewCache.clear();
    }

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }

    @Override
    public int count() {
        // Returns this fragment's navigation id, R.id.settingsFragment by default.
        return this.fragmentId;
    }

    /**
     * Logs out through the presenter; if there is no presenter the click has no effect.
     */
    public static final void onLogoutClicked(SettingsFragment fragment, View it) {
        SettingsPresenterImpl presenter = fragment.getPresenter();
        if (presenter != null) {
            presenter.logout();
        }

    }

    @Override
    public SettingsPresenterImpl getPresenter() {
        return (SettingsPresenterImpl)this.viewModelLazy.getValue();
    }

    @Override
    public void onClick(View view) {
        // A null view, a missing presenter or a missing navigation host ends the click without
        // navigating.
        if (view != null) {
            SettingsPresenterImpl presenter = this.getPresenter();
            if (presenter != null) {
                int id = view.getId();
                NavigationHost navigationHost = AppUtilsKt.navigationHost(presenter);
                if (navigationHost != null) {
                    Lazy<Countable> destination;
                    // Each view id picks a destination; both contact items lead to help, and any
                    // id without its own case falls back to initialDestination.
                    switch (id) {
                        case R.id.badgeDetailsFragment:
                            destination = Destinations.badgeDetails;
                            break;
                        case R.id.contact_settings_item:
                        case R.id.contact_steps_item:
                            destination = Destinations.help;
                            break;
                        case R.id.dashboardFragment:
                            destination = Destinations.startDestination;
                            break;
                        case R.id.faq_settings_item:
                            destination = Destinations.faq;
                            break;
                        case R.id.findingsFragment:
                            destination = Destinations.findings;
                            break;
                        case R.id.gamificationFragment:
                            destination = Destinations.gamification;
                            break;
                        case R.id.notificationsFragment:
                            destination = Destinations.notifications;
                            break;
                        case R.id.scannerFragment:
                            destination = Destinations.scanner;
                            break;
                        case R.id.settingsFragment:
                            destination = Destinations.settings;
                            break;
                        case R.id.settings_login_and_security:
                            destination = Destinations.loginAndSecurity;
                            break;
                        case R.id.settings_online_settings:
                            destination = Destinations.elraRa;
                            break;
                        case R.id.settings_personal_data:
                            destination = Destinations.personalData;
                            break;
                        case R.id.settings_privacy:
                            destination = Destinations.privacy;
                            break;
                        case R.id.settings_terms_of_use:
                            destination = Destinations.termsAndConditions;
                            break;
                        default:
                            destination = Destinations.initialDestination;
                            break;
                    }
                    // Mask 6 sets bits 2 and 4, so the two arguments passed as null take their
                    // defaults and only the host and destination are given.
                    AppUtilsKt.navigate$default(navigationHost, destination, null, null, 6, null);
                }
            }
        }

    }

    @Override
    public void clearViewCache() {
        this.viewCache.clear();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentActivity activity = this.getActivity();
        if (activity != null) {
            // Hides the progress indicator on the host activity whenever this view is set up.
            ViewUtils.hideProgress(activity);
        }
        // Each of these items sends its clicks to onClick, which navigates by the item's id; an
        // item missing from the layout is skipped.
        SettingsItem settingsItem = (SettingsItem)this.findCachedView(ResourceIds.demo_settings_item);
        if (settingsItem != null) {
            settingsItem.setOnClickListener(this);
        }

        settingsItem = (SettingsItem)this.findCachedView(ResourceIds.contact_settings_item);
        if (settingsItem != null) {
            settingsItem.setOnClickListener(this);
        }

        settingsItem = (SettingsItem)this.findCachedView(ResourceIds.settings_terms_of_use);
        if (settingsItem != null) {
            settingsItem.setOnClickListener(this);
        }

        settingsItem = (SettingsItem)this.findCachedView(ResourceIds.settings_privacy);
        if (settingsItem != null) {
            settingsItem.setOnClickListener(this);
        }

        settingsItem = (SettingsItem)this.findCachedView(ResourceIds.faq_settings_item);
        if (settingsItem != null) {
            settingsItem.setOnClickListener(this);
        }

        settingsItem = (SettingsItem)this.findCachedView(ResourceIds.settings_login_and_security);
        if (settingsItem != null) {
            settingsItem.setOnClickListener(this);
        }

        settingsItem = (SettingsItem)this.findCachedView(ResourceIds.settings_online_settings);
        if (settingsItem != null) {
            settingsItem.setOnClickListener(this);
        }

        settingsItem = (SettingsItem)this.findCachedView(ResourceIds.settings_logout);
        if (settingsItem != null) {
            // Logout does not go through onClick; it calls the presenter directly.
            settingsItem.setOnClickListener(clicked -> onLogoutClicked(this, clicked));
        }

        SettingsPresenterImpl presenter = this.getPresenter();
        if (presenter != null) {
            SettingsFragment.ShowElraRaAction showElraRaAction = new SettingsFragment.ShowElraRaAction();
            // The online settings item becomes visible only through ShowElraRaAction, when
            // this coroutine invokes it.
            s0.o0(presenter.coroutineScope, null, null, new VerifiedCoroutine(presenter, showElraRaAction, null), 3, null);
        }

        // The profile callback is handed to the presenter's ioScope, whereas the verification
        // callback above uses coroutineScope.
        SettingsPresenterImpl profileLoader = this.getPresenter();
        if (profileLoader != null) {
            SettingsFragment.UserProfileBinder profileBinder = new SettingsFragment.UserProfileBinder();
            s0.o0(profileLoader.ioScope, null, null, new UserCoroutine(profileLoader, profileBinder, null), 3, null);
        }

        ((SettingsItem)this.findCachedView(ResourceIds.settings_reset_app)).setOnClickListener(clicked -> onResetAppClicked(this, clicked));
        // The fixed version name is formatted into the version_label_text resource and shown in
        // the version view.
        TextView versionView = (TextView)this.findCachedView(ResourceIds.settings_version_tv);
        String versionName = "2.3.3";
        String versionLabel = this.getString(R.string.version_label_text, versionName);
        versionView.setText(versionLabel);
    }

    // Looks up a view of the fragment's layout once and keeps it until the view is destroyed.
    public View findCachedView(int id) {
        View cached = this.viewCache.get(id);
        if (cached == null) {
            View root = this.getView();
            if (root == null) {
                // Before the view exists nothing can be found, and nothing is cached.
                return null;
            }

            cached = root.findViewById(id);
            if (cached == null) {
                // A missing id is not stored, so the next call searches the hierarchy again.
                return null;
            }

            this.viewCache.put(id, cached);
        }

        return cached;
    }

    public SettingsFragment(int layoutId, int fragmentId, boolean showsBottomNav) {
        super(false, null, false, false, 15);
        this.layoutId = layoutId;
        this.fragmentId = fragmentId;
        this.showsBottomNav = showsBottomNav;
        // The presenter lazy is created with LazyThreadSafetyMode.SYNCHRONIZED, and getPresenter
        // reads its value.
        this.viewModelLazy = s0.p0(LazyThreadSafetyMode.SYNCHRONIZED, new SettingsServiceLazyLoader(this, null, null));
    }

    // Default-arguments constructor: each set bit of the mask selects the default for that parameter.
    public SettingsFragment(int layoutId, int fragmentId, boolean showsBottomNav, int mask, DefaultConstructorMarker marker) {
        // With mask 7 from the no-argument constructor, bits 1, 2 and 4 are all set; unlike the
        // reset screen, the default here shows the bottom navigation.
        this((mask & 1) != 0 ? R.layout.fragment_settings : layoutId,
                (mask & 2) != 0 ? R.id.settingsFragment : fragmentId,
                (mask & 4) != 0 ? true : showsBottomNav);
    }

    public SettingsFragment() {
        this(0, 0, false, 7, null);
    }

    /**
     * Shows a progress indicator first, then hands RecoveryKeyDialogHandler to
     * ConfirmRecoveryCoroutine2; without a presenter only the progress indicator appears.
     */
    public static final void onResetAppClicked(SettingsFragment fragment, View it) {
        FragmentActivity activity = fragment.getActivity();
        if (activity != null) {
            ViewUtils.showProgress(activity);
        }
        SettingsPresenterImpl presenter = fragment.getPresenter();
        if (presenter != null) {
            SettingsFragment.RecoveryKeyDialogHandler handler = fragment.new RecoveryKeyDialogHandler();
            s0.o0(presenter.coroutineScope, null, null, new ConfirmRecoveryCoroutine2(presenter, handler, null), 3, null);
        }

    }

    /**
     * Builds and shows the reset-app dialog from the RecoveryKeyData it receives; the untyped
     * invoke casts its argument and returns Unit.
     */
    private final class RecoveryKeyDialogHandler extends Lambda implements Function1 {
        @Override
        public Object invoke(Object result) {
            this.invoke((RecoveryKeyData)result);
            return Unit.INSTANCE;
        }

        public final void invoke(RecoveryKeyData data) {
            Context context = SettingsFragment.this.getContext();
            // Without a context no dialog is built and the call does nothing.
            if (context != null) {
                Activity activity = SettingsFragment.this.getActivity();
                // The cancel button and the confirm button both receive this one
                // SettingsToggleHandler.
                Function2 handler = new SettingsToggleHandler(SettingsFragment.this);
                View dialogView = LayoutInflater.from(context).inflate(R.layout.layout_recovery_key_dialog, null);
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setView(dialogView);
                // The dialog is created before its views are filled in, because the click
                // listeners below need the dialog itself.
                AlertDialog dialog = builder.create();
                ((TextView)dialogView.findViewById(ResourceIds.dialog_recovery_key_Title)).setText(context.getString(R.string.dashboard_text_recoveryKeyTitle));
                ((TextView)dialogView.findViewById(ResourceIds.dialog_recovery_key_Description)).setText(context.getString(R.string.reset_app_data_text));
                ((TextView)dialogView.findViewById(ResourceIds.recoveryKeyDialog_textView)).setText(data != null ? data.getRecoveryKey() : null);
                ((Button)dialogView.findViewById(ResourceIds.recoveryKeyDialog_button)).setText(context.getString(R.string.settings_text_reset));
                ((Button)dialogView.findViewById(ResourceIds.recoveryKeyDialog_button_cancel)).setVisibility(0);
                // Touching outside the dialog does not cancel it, so it has to be closed through
                // its own controls.
                dialog.setCanceledOnTouchOutside(false);
                ((Button)dialogView.findViewById(ResourceIds.recoveryKeyDialog_button_cancel)).setOnClickListener(clicked -> RecoveryDialogs.onPositiveClick(handler, dialog, clicked));
                ((Button)dialogView.findViewById(ResourceIds.recoveryKeyDialog_button)).setOnClickListener(clicked -> RecoveryDialogs.onConfirmRecoveryKey(handler, dialog, data, clicked));
                // The same title string is passed to the copy dialog that opens from the copy
                // icon.
                String title = context.getString(R.string.dashboard_text_recoveryKeyTitle);
                ((ImageView)dialogView.findViewById(ResourceIds.recoveryKeyDialog_copy)).setOnClickListener(clicked -> RecoveryDialogs.showRecoveryKeyCopyDialog(context, title, dialogView, data, activity, clicked));
                dialog.setOnShowListener(shownDialog -> RecoveryDialogs.hideCancelOnDismiss(dialogView, shownDialog));
                dialog.show();
            }

        }

        RecoveryKeyDialogHandler() {
            super(1);
        }
    }

    /**
     * Fills the profile header from the personal data, the email and an optional photo; the
     * untyped invoke casts its three arguments.
     */
    private final class UserProfileBinder extends Lambda implements Function3 {
        @Override
        public Object invoke(Object personalData, Object email, Object imageBitmap) {
            return this.invoke((PersonalData)personalData, (String)email, (Bitmap)imageBitmap);
        }

        public final Unit invoke(PersonalData personalData, String email, Bitmap imageBitmap) {
            TextView initialsView = (TextView)SettingsFragment.this.findCachedView(ResourceIds.user_photo_text_view);
            if (initialsView != null) {
                // The initials are set whether or not a photo exists; when a photo is present, the
                // lines below hide this view.
                initialsView.setText(ViewUtils.resolve(new InitialsProvider(personalData)));
            }

            TextView textView;
            final Bitmap b;
            // With a bitmap, the photo is shown with visibility 0 (visible), the initials view is
            // set to 8 (gone), and the container opens a closeup; without one, the layout's own
            // visibilities stay.
            if (imageBitmap != null) {
                // b is final so that the click lambda below can capture this bitmap.
                b = imageBitmap;
                ImageView photoView = (ImageView)SettingsFragment.this.findCachedView(ResourceIds.user_photo_image_view);
                if (photoView != null) {
                    photoView.setImageBitmap(b);
                }

                photoView = (ImageView)SettingsFragment.this.findCachedView(ResourceIds.user_photo_image_view);
                if (photoView != null) {
                    photoView.setVisibility(0);
                }

                textView = (TextView)SettingsFragment.this.findCachedView(ResourceIds.user_photo_text_view);
                if (textView != null) {
                    textView.setVisibility(8);
                }

                CardView photoContainer = (CardView)SettingsFragment.this.findCachedView(ResourceIds.user_photo_container);
                if (photoContainer != null) {
                    photoContainer.setOnClickListener(clicked -> onPhotoClicked(SettingsFragment.this, b, clicked));
                }
            }

            // The email is set even when it is null.
            textView = (TextView)SettingsFragment.this.findCachedView(ResourceIds.user_email_text_view);
            if (textView != null) {
                textView.setText(email);
            }

            String fullName = ViewUtils.resolve(new FullNameProvider(personalData));
            // When FullNameProvider resolves to null, the name view keeps whatever text it already
            // had.
            if (fullName != null) {
                TextView nameView = (TextView)SettingsFragment.this.findCachedView(ResourceIds.user_name_text_view);
                if (nameView != null) {
                    nameView.setText(fullName);
                }
            }

            return Unit.INSTANCE;
        }

        public static final void onPhotoClicked(SettingsFragment fragment, Bitmap b, View it) {
            // Opens the closeup through ViewUtils.resolve, passing the fragment and the captured
            // bitmap.
            ViewUtils.resolve(new ImageCloseupDialogAction(fragment, b));
        }

        public UserProfileBinder() {
            super(3);
        }
    }

    /**
     * The only code here that makes the online settings item visible (visibility 0); it runs when
     * VerifiedCoroutine invokes it.
     */
    private final class ShowElraRaAction extends Lambda implements Function0 {
        @Override
        public Object invoke() {
            ((SettingsItem)SettingsFragment.this.findCachedView(ResourceIds.settings_online_settings)).setVisibility(0);
            return Unit.INSTANCE;
        }

        ShowElraRaAction() {
            super(0);
        }
    }

    public static final class SettingsCompanion {

        public SettingsCompanion(DefaultConstructorMarker marker) {
        }
    }
}
