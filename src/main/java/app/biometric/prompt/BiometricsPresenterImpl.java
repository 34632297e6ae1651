/*
 * Drives the biometric setup dialog and the biometric prompt. It holds the activity source, the
 * crypto and token managers, preferences and two coroutine scopes. It shares its dialog field with
 * SetupIfNeededCoroutine, which builds and shows that dialog. The static click handlers are wired
 * to the dialog's buttons; each turns a click into a block handed to s0.o0 with uiScope, then
 * dismisses the dialog. showPrompt is the entry point that SetupPromptCoroutine calls in SETUP
 * mode, and it hands the mode and the caller's callback on only when settings.settings is
 * non-null.
 */
package app.biometric.prompt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.CheckBox;

import java.util.logging.Logger;

import androidx.appcompat.app.AppCompatDialog;

import app.biometric.crypto.AccountManager;
import app.biometric.crypto.CipherOperations;
import app.common.ResourceIds;
import app.init.AppInitializer;
import app.logging.api.Logging;
import app.navigation.NavigationHost;
import app.navigation.NavigationHostFactory;
import app.session.store.TokenManager;
import app.common.AppUtilsKt;

import o.e.c.a.g0.s0;

import r.v.b.a;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

/**
 * Controls the biometrics flow.
 */
public final class BiometricsPresenterImpl implements BiometricsPresenter {

    public static final BiometricsCompanion Companion = new BiometricsCompanion(null);

    public final AppInitializer settings;
    public final AccountManager cryptoProvider;
    public final TokenManager keyManager;
    public final SharedPreferences preferences;
    public final CoroutineScope uiScope;
    public final CoroutineScope ioScope;

    /**
     * The one setup dialog. SetupIfNeededCoroutine creates it only while this field is null and
     * reuses it afterwards; onTestButtonClicked dismisses it.
     */
    public androidx.appcompat.app.AlertDialog dialog;
	/**
	 * Navigation handler factory. getNavigationHandler returns it through an unchecked cast, and
	 * setNavigationHandler replaces it.
	 */
	public Function0<? extends NavigationHost> state;

    public BiometricsPresenterImpl(
            AppInitializer appInitializer,
            AccountManager accountManager,
            TokenManager tokenManager,
            SharedPreferences appPreferences,
            CoroutineScope uiScope,
            CoroutineScope ioScope,
            Function0<? extends NavigationHost> navigationHostFactory,
            int i)
	{
		// When bit 64 of i is set, as with i = 64 or i = 65, the passed factory is replaced by
		// NavigationHostFactory.INSTANCE. With i = 0 the argument is kept as given, even when it
		// is null.
		if ((i & 64) != 0) {
			navigationHostFactory = NavigationHostFactory.INSTANCE;
		}

		this.settings = appInitializer;
		this.cryptoProvider = accountManager;
		this.keyManager = tokenManager;
		this.preferences = appPreferences;
		this.uiScope = uiScope;
		this.ioScope = ioScope;
        this.state = navigationHostFactory;
	}

    /**
     * Does nothing: no subscription is made and disposeCallback is never invoked.
     */
    @Override
    public void subscribe(Object presenterScope, Function1<Object, kotlin.Unit> disposeCallback) {}

    /**
     * Positive ("Ja") button handler. It hands a ShowDialogSuspend carrying result to s0.o0 with
     * uiScope first, and only then dismisses the dialog interface it was called from.
     */
    public static final void onSetupConfirmed(
    		final BiometricsPresenterImpl fragment,
			final PromptCallbacks result,
			DialogInterface dialogInterface,
			int which)
	{
    	s0.o0(fragment.uiScope, null, null, new ShowDialogSuspend(result, null), 3, null);
    	dialogInterface.dismiss();
	}

    /**
     * Negative ("Nein") button handler. checkbox.element holds the inflated dialog view, wrapped
     * in an ObjectRef so the lambda built in SetupIfNeededCoroutine can reach it. When the
     * checkbox is ticked, ShowDialogFirstBlock is handed on before ShowDialogSecondBlock; when it
     * is unticked, only the second block is handed on.
     */
    public static final void onCheckboxDialogConfirmed(
    		final kotlin.jvm.internal.Ref.ObjectRef checkbox,
			final BiometricsPresenterImpl callback,
			final PromptCallbacks result,
			DialogInterface dialogInterface,
			int which)
    		{
    			if (((CheckBox) ((View) checkbox.element).findViewById(ResourceIds.checkbox_biometrics_alert)).isChecked()) {
    				s0.o0(callback.uiScope, null, null, new ShowDialogFirstBlock(result, null), 3, null);
				}

    			s0.o0(callback.uiScope, null, null, new ShowDialogSecondBlock(result, null), 3, null);
    			dialogInterface.dismiss();
			}

    /**
     * Click handler installed on the positive button once it has been relabelled "Test". A View
     * listener set directly on the button bypasses AlertDialog's automatic dismissal, so this
     * method dismisses the presenter's dialog itself, and skips that step when the dialog is null.
     */
    public static final void onTestButtonClicked(
    		final BiometricsPresenterImpl callback,
			final PromptCallbacks result,
			View popupView)
    		{
    			s0.o0(callback.uiScope, null, null, new ShowDialogPresenterSuspend(result, null), 3, null);
    			AppCompatDialog dialog = callback.dialog;
    			if (dialog != null) {
    				dialog.dismiss();
				}
			}

	@Override
	public Function0<NavigationHost> getNavigationHandler() {
		return (Function0<NavigationHost>) state;
	}

	@Override
	public void setNavigationHandler(Function0<? extends NavigationHost> itemBindingDialog1) {	state = itemBindingDialog1;	}

	@Override
	public Logger loggerFor(Class<? extends Logging> enclosingClass) { return AppUtilsKt.loggerFor(enclosingClass); }

	@Override
	public Logger logger() { return AppUtilsKt.logger(this); }

	@Override
	public void log(String message, Function1<? super Logger, Unit> callback) {
		AppUtilsKt.log(this, message, callback);
	}

    /**
     * When settings.settings is null, the call returns without effect. Otherwise it passes a
     * PromptSuspend to s0.o0 with uiScope; that PromptSuspend carries this presenter, that
     * activity value, onPromptShown and mode.
     */
    public void showPrompt(PromptMode mode, r.v.b.l_2<? super CipherOperations, kotlin.Unit> onPromptShown) {
        AppUtilsKt.logger(this);
        String message = "Showing biometric prompt. in " + mode + " mode.";

        l.b.k.n_2 activity = this.settings.settings;
        if (activity != null) {
            s0.o0(this.uiScope, null, null, new PromptSuspend(this, activity, (Function1) onPromptShown, mode, null), 3,
                    null);
        }
    }
}
