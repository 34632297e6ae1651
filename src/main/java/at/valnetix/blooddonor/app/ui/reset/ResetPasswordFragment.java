/*
 * Shows a password-reset screen with an email field, a close icon and a reset button, and passes a
 * valid, trimmed email on to a reset request. onViewCreated wires the close icon to onBackClicked,
 * which asks the presenter's navigation host to clear its state. It wires the button to
 * onResetClicked, which checks the email and either shows an error on the input layout or runs
 * ResetRequestAction. All view access goes through findCachedView, whose map is emptied in
 * onDestroyView and clearViewCache so that a recreated view hierarchy is searched afresh. The
 * presenter comes from viewModelLazy and is resolved when getPresenter is first called.
 */
package at.valnetix.blooddonor.app.ui.reset;

import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import at.valnetix.blooddonor.app.R;

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import app.common.ResourceIds;
import app.common.result.ui.ViewUtils;
import app.permission.ui.BaseFragment;
import app.navigation.NavigationHost;
import app.ui.reset.KoinLazyLoader;
import app.ui.reset.ResetPasswordPresenterImpl;
import app.ui.reset.ResetPasswordRequestAction;

import o.e.c.a.g0.s0;

public final class ResetPasswordFragment extends BaseFragment<ResetPasswordPresenterImpl> {

    /**
     * Maps view ids to views already found in the current view hierarchy; it holds only successful
     * lookups, never misses.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    public final boolean showsBackButton;
    public final Lazy viewModelLazy;
    public final boolean showsToolbar;
    public int layoutId;
    public final int fragmentId;
    /**
     * Built with mask 15, so every parameter takes its default: the reset-password layout, the
     * resetPasswordFragment id, and false for both flags.
     */
    public static final ResetPasswordFragment defaultInstance = new ResetPasswordFragment(0, 0, false, false, 15, null);
    public static final ResetPasswordFragment.ResetPasswordCompanion Companion = new ResetPasswordFragment.ResetPasswordCompanion(null);

    @Override
    public boolean isBottomNavVisible() {
        // Reports the showsBackButton flag, which is false unless the constructor is given true.
        return this.showsBackButton;
    }

    @Override
    public boolean isDeepLinkEnabled() {
        // Reports the showsToolbar flag, which is false unless the constructor is given true.
        return this.showsToolbar;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the cached views here keeps findCachedView from handing out views of a
        // hierarchy that no longer exists.
        this.viewCache.clear();
    }

    /**
     * Does nothing when there is no presenter, or when the presenter's navigation handler returns
     * no host.
     */
    public static final void onBackClicked(ResetPasswordFragment fragment, View it) {
        ResetPasswordPresenterImpl presenter = fragment.getPresenter();
        if (presenter != null) {
            NavigationHost hostActivity = (NavigationHost)presenter.getNavigationHandler().invoke();
            if (hostActivity != null) {
                hostActivity.clearState();
            }
        }

    }

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }

    public static final void onResetClicked(ResetPasswordFragment fragment, View it) {
        TextInputEditText emailEditText = (TextInputEditText)fragment.findCachedView(ResourceIds.resetEmailEditText);
        Editable text;
        String rawEmail;
        String email;
        if (emailEditText != null && (text = emailEditText.getText()) != null && (rawEmail = text.toString()) != null) {
            email = StringsKt.trim((CharSequence)rawEmail).toString();
        } else {
            email = null;
        }
        ((TextInputLayout)fragment.findCachedView(ResourceIds.resetEmailInputLayout)).setError(null);
        // Without a presenter the click ends here, after only the error has been cleared.
        if (fragment.getPresenter() != null) {
            ResetPasswordFragment.ResetRequestAction resetRequestAction = fragment.new ResetRequestAction(email);
            boolean requested;
            // A null email is checked as an empty string, so it fails validation and produces the
            // local error message instead of a request.
            if (ViewUtils.isValidEmail(email != null ? email : "")) {
                resetRequestAction.invoke();
                requested = true;
            } else {
                requested = false;
            }

            if (!requested) {
                ((TextInputLayout)fragment.findCachedView(ResourceIds.resetEmailInputLayout))
                        .setError(fragment.getString(R.string.email_local_check_error));
            }

        }
    }

    @Override
    public ResetPasswordPresenterImpl getPresenter() {
        // Resolves the presenter from viewModelLazy, which the constructor creates with
        // LazyThreadSafetyMode.SYNCHRONIZED.
        return (ResetPasswordPresenterImpl)this.viewModelLazy.getValue();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The close icon is wired only if the layout contains it.
        ImageView closeIcon = (ImageView)this.findCachedView(ResourceIds.resetCloseIcon);
        if (closeIcon != null) {
            closeIcon.setOnClickListener(clicked -> onBackClicked(this, clicked));
        }

        ((CircularProgressButton)this.findCachedView(ResourceIds.reset_button)).setOnClickListener(clicked -> onResetClicked(this, clicked));
    }

    @Override
    public int count() {
        // Returns this fragment's navigation id, R.id.resetPasswordFragment by default.
        return this.fragmentId;
    }

    @Override
    public void clearViewCache() {
        this.viewCache.clear();
    }

    // Looks up a view of the fragment's layout once and keeps it until the view is destroyed.
    public View findCachedView(int id) {
        View cached = this.viewCache.get(id);
        if (cached == null) {
            View root = this.getView();
            if (root == null) {
                // With no view created yet there is nothing to search, and nothing is cached.
                return null;
            }

            cached = root.findViewById(id);
            if (cached == null) {
                // An id that is not found is not cached, so a later call searches again.
                return null;
            }

            this.viewCache.put(id, cached);
        }

        return cached;
    }

    public ResetPasswordFragment(int layoutId, int fragmentId, boolean showsBackButton, boolean showsToolbar) {
        super(false, null, false, false, 15);
        this.layoutId = layoutId;
        this.fragmentId = fragmentId;
        this.showsBackButton = showsBackButton;
        this.showsToolbar = showsToolbar;
        this.viewModelLazy = s0.p0(LazyThreadSafetyMode.SYNCHRONIZED, new KoinLazyLoader(this, null, null));
    }

    // Default-arguments constructor: each set bit of the mask selects the default for that parameter.
    public ResetPasswordFragment(int layoutId, int fragmentId, boolean showsBackButton, boolean showsToolbar, int mask, DefaultConstructorMarker marker) {
        // For example, mask 2 keeps the given layoutId but uses R.id.resetPasswordFragment as
        // fragmentId.
        this((mask & 1) != 0 ? R.layout.fragment_reset_password : layoutId,
                (mask & 2) != 0 ? R.id.resetPasswordFragment : fragmentId,
                (mask & 4) != 0 ? false : showsBackButton,
                (mask & 8) != 0 ? false : showsToolbar);
    }

    public ResetPasswordFragment() {
        this(0, 0, false, false, 15, null);
    }

    public static final class ResetPasswordCompanion {

        public ResetPasswordCompanion(DefaultConstructorMarker marker) {
        }
    }

    /**
     * Starts the reset request for the email captured when onResetClicked created it, after
     * locking the field against further edits.
     */
    private final class ResetRequestAction extends Lambda implements Function0 {
        final String $email;

        @Override
        public Object invoke() {
            EditText emailEditText = (TextInputEditText)ResetPasswordFragment.this.findCachedView(ResourceIds.resetEmailEditText);
            if (emailEditText != null) {
                // Disabling the field keeps the email from being changed once it has been
                // submitted.
                emailEditText.setEnabled(false);
            }

            TextInputLayout emailInputLayout = (TextInputLayout)ResetPasswordFragment.this.findCachedView(ResourceIds.resetEmailInputLayout);
            if (emailInputLayout != null) {
                // Clears the error a second time, so the layout shows no stale message while the
                // button takes over.
                emailInputLayout.setError(null);
            }
            ((CircularProgressButton)ResetPasswordFragment.this.findCachedView(ResourceIds.reset_button)).b(new ResetPasswordRequestAction(ResetPasswordFragment.this, this.$email));
            return Unit.INSTANCE;
        }

        ResetRequestAction(String email) {
            super(0);
            this.$email = email;
        }
    }
}
