/*
 * Drives the app through its screens under Robolectric. launch and launchLogin open LoginActivity
 * and close the first-launch tutorial; login and submitLogin fill the login form and follow the
 * recovery key dialog when it shows; openMain turns the intent LoginActivity started into a
 * running MainActivity. signedIn and loggedIn skip the screens and store a token through the app's
 * own objects, which koin fetches. block runs suspending Kotlin calls from Java, and idle and
 * waitFor run the main looper against the real clock, which every waiting step relies on while
 * background threads finish their work.
 */
package start;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import at.valnetix.blooddonor.app.R;
import at.valnetix.blooddonor.app.ui.LoginActivity;
import at.valnetix.blooddonor.app.ui.MainActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * Drives the app as a user does, from its start (LoginActivity, as StartApp runs it): the tests
 * of the jobs begin here. The server stand-in must be started by the test.
 */
public final class AppDriver {
    private AppDriver() {}

    public static LoginActivity launch() {
        // setup drives the activity through create, start and resume and makes it visible; then
        // the looper runs for 500 ms.
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup();
        idle(500);
        return controller.get();
    }

    /** The start, past the tutorial a first launch shows (closed as the user closes it): the login screen. */
    public static LoginActivity launchLogin() {
        LoginActivity login = launch();
        android.view.View close = login.findViewById(R.id.tutorialCloseIcon);
        // isShown requires the icon and every parent to be visible, so a tutorial already out of
        // view is not clicked.
        if (close != null && close.isShown()) {
            close.performClick();
            idle(500);
        }
        return login;
    }

    /**
     * Logs in through the login screen's fields and button; returns the MainActivity it starts.
     * On a fresh install a seeded, onboarded account (donor@example.org / Secret123!) has its device
     * on another phone: the app takes the new-device path, shows the recovery key dialog, and this
     * enters the account's seeded recovery key (K7QM-4TZP-9XWD-2HRB), which redeems it, registers
     * this device (RECOVERY) and opens MainActivity. Use donor@example.org.
     */
    public static MainActivity login(LoginActivity login, String email, String password) {
        return login(login, email, password, "K7QM-4TZP-9XWD-2HRB");
    }

    /** The app from its start, logged in through the login screen as [login] does: the MainActivity it opens. */
    public static MainActivity startAndLogin(String email, String password) {
        return login(launchLogin(), email, password);
    }

    /** As [login], entering [recoveryKey] if the recovery key dialog shows. */
    public static MainActivity login(LoginActivity login, String email, String password, String recoveryKey) {
        submitLogin(login, email, password);
        // Waits up to 20 s for either outcome of the login: a started activity (the known-device
        // path) or the recovery key dialog. peek leaves the started intent queued for openMain.
        waitFor(() -> Shadows.shadowOf(login).peekNextStartedActivity() != null || recoveryDialog() != null, 20000);
        if (Shadows.shadowOf(login).peekNextStartedActivity() == null) {
            // No activity yet means the dialog showed; after the key is entered, the device
            // registration may take up to 60 s before MainActivity is started.
            enterRecoveryKey(recoveryKey);
            waitFor(() -> Shadows.shadowOf(login).peekNextStartedActivity() != null, 60000);
        }
        return openMain(login);
    }

    /** Types [email] and [password] into the login screen and clicks its submit button. */
    public static void submitLogin(LoginActivity login, String email, String password) {
        // Waits until the submit button has its listener, since a click before that would do
        // nothing.
        waitFor(() -> login.findViewById(R.id.login_email_editText) != null
                && login.findViewById(R.id.login_submitButton).hasOnClickListeners(), 5000);
        ((EditText) login.findViewById(R.id.login_email_editText)).setText(email);
        ((EditText) login.findViewById(R.id.login_password_editText)).setText(password);
        login.findViewById(R.id.login_submitButton).performClick();
    }

    /** The showing recovery key input dialog, or null. */
    public static android.app.Dialog recoveryDialog() {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // Only the latest dialog is looked at, and only if it is showing and holds the recovery
        // key input; any other dialog counts as none.
        return dialog != null && dialog.isShowing() && dialog.findViewById(R.id.recoveryKeyDialogInput_EditText) != null ? dialog : null;
    }

    /** Types [key] into the showing recovery key dialog and clicks its button. */
    public static void enterRecoveryKey(String key) {
        android.app.Dialog dialog = recoveryDialog();
        if (dialog == null) throw new AssertionError("no recovery key dialog");
        ((EditText) dialog.findViewById(R.id.recoveryKeyDialogInput_EditText)).setText(key);
        dialog.findViewById(R.id.recoveryKeyDialogInput_button).performClick();
        idle(200);
    }

    /** Opens the MainActivity that [login] started; fails if it started none or another. */
    public static MainActivity openMain(LoginActivity login) {
        // getNextStartedActivity takes the intent off the queue, so a second call for the same
        // login finds none and fails.
        android.content.Intent next = Shadows.shadowOf(login).getNextStartedActivity();
        if (next == null || !MainActivity.class.getName().equals(next.getComponent().getClassName())) {
            throw new AssertionError("login did not open MainActivity; screen: " + texts(login));
        }
        // The activity is built with the started intent, so extras the login put on it reach
        // MainActivity.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        idle(1000);
        return main;
    }

    /**
     * A signed-in start for the screens behind the login: the app's own token request and session
     * store (as Koin hands them to the login) keep a token for [email], then MainActivity opens.
     */
    public static MainActivity signedIn(String email, String password) {
        return signedIn(email, password, new android.content.Intent());
    }

    /**
     * As [signedIn], but MainActivity opens with [intent] (e.g. the extras the login screen puts on
     * it, such as "navigation-from-login-key").
     */
    public static MainActivity signedIn(String email, String password, android.content.Intent intent) {
        app.communication.http.HttpClient http = koin(app.communication.http.HttpClient.class);
        app.session.store.TokenManager tokens = koin(app.session.store.TokenManager.class);
        // A password token request sent with the app's HttpClient; the JSON body is read once and
        // parsed into TokenData with Gson.
        okhttp3.Response response = block(c -> http.sendRequest(new app.auth.token.PasswordLoginRequest(email, password), c));
        try {
            String body = response.body().string();
            at.valnetix.blooddonor.app.core.service.communication.token.model.TokenData token =
                    new com.google.gson.Gson().fromJson(body, at.valnetix.blooddonor.app.core.service.communication.token.model.TokenData.class);
            block(c -> tokens.storeToken(token, c));
        } catch (java.io.IOException e) {
            // Reading the body can throw IOException, which fails the test.
            throw new AssertionError(e);
        }
        // setClassName changes the caller's intent in place so that it targets MainActivity.
        intent.setClassName(org.robolectric.RuntimeEnvironment.getApplication(), MainActivity.class.getName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        idle(1500);
        return main;
    }

    /**
     * A signed-in start through the app's login use case (LoginUseCaseImpl.authenticate, as the
     * login screen's presenter calls it): the token is fetched and stored and the e-mail kept as
     * the recurring e-mail; then MainActivity opens.
     */
    public static MainActivity loggedIn(String email, String password) {
        app.core.usecase.login.LoginUseCaseImpl login = koin(app.core.usecase.login.LoginUseCaseImpl.class);
        // The callback given to authenticate does nothing and returns Unit; the ResultHolder's
        // token data tells whether the login went through, and its error goes into the failure
        // message.
        app.common.result.ResultHolder result = block(c -> login.authenticate(email, password, (token, k) -> kotlin.Unit.INSTANCE, c));
        if (result.getTokenData() == null) throw new AssertionError("login failed: " + result.error);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(1500);
        return main;
    }

    /** What the app's Koin hands out for [type]. */
    public static <T> T koin(Class<T> type) {
        // Koin is looked up through its global context, with the Java class turned into a KClass
        // and with no qualifier or parameters. Koin must be running, which App.onCreate ensures
        // for each test.
        return org.koin.core.context.GlobalContext.INSTANCE.get().get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(type), null, null);
    }

    /** Runs the suspending [call] to its end on this thread. */
    @SuppressWarnings("unchecked")
    public static <T> T block(java.util.function.Function<kotlin.coroutines.Continuation<? super T>, Object> call) {
        try {
            // runBlocking hands the lambda its continuation, which becomes the Continuation
            // argument of the suspending call. A call that suspends returns the suspension marker,
            // and runBlocking waits for the real result; the cast to T is unchecked.
            return (T) kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (scope, cont) -> call.apply((kotlin.coroutines.Continuation<? super T>) cont));
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper, its clock kept with the real one, and lets background work finish for about [millis]. */
    public static void idle(long millis) {
        long end = System.currentTimeMillis() + millis;
        // Each round runs 20 ms of the looper's clock, then sleeps 20 ms of real time so other
        // threads progress; idle(500) takes about 25 rounds, and idle(0) still takes one.
        do {
            ShadowLooper.idleMainLooper(20, java.util.concurrent.TimeUnit.MILLISECONDS);
            // On interrupt the flag is set again and the final idle is skipped.
            try { Thread.sleep(20); } catch (InterruptedException e) { Thread.currentThread().interrupt(); return; }
        } while (System.currentTimeMillis() < end);
        // Runs whatever is due at the looper's current time once the real time is up.
        ShadowLooper.idleMainLooper();
    }

    /** Idles until [condition] holds or [millis] pass; fails with the condition unmet. */
    public static void waitFor(BooleanSupplier condition, long millis) {
        long end = System.currentTimeMillis() + millis;
        // The condition is checked before any idling, so one that is already true returns at once;
        // each miss idles 50 ms, so the wait may overrun by about one round.
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            idle(50);
        }
    }

    /** The texts (or hints) of the visible text views, in layout order. */
    public static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        // Walks from the activity's decor view only, so dialogs in their own windows are not
        // included.
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // A view that is not VISIBLE is skipped with all its children, so texts inside hidden
        // containers are left out.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // An empty text falls back to the hint, so empty input fields report their hint; views
            // with neither add nothing.
            CharSequence shown = text.getText().length() > 0 ? text.getText() : text.getHint();
            if (shown != null && shown.length() > 0) out.add(shown.toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }

    /** The start as a tap or link opens it: LoginActivity launched with [intent], past the first-launch tutorial (as [launchLogin]). */
    public static LoginActivity launchLogin(android.content.Intent intent) {
        // Like launchLogin, but with the caller's intent, whose target is set here to
        // LoginActivity.
        intent.setClassName(org.robolectric.RuntimeEnvironment.getApplication(), LoginActivity.class.getName());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        idle(500);
        View close = login.findViewById(R.id.tutorialCloseIcon);
        if (close != null && close.isShown()) {
            close.performClick();
            idle(500);
        }
        return login;
    }

    /**
     * The fingerprint sensor's stand-in: a finger on the sensor while [activity] shows the prompt.
     * The prompt (androidx.biometric) hears of a successful authentication with the crypto object
     * it was given; Robolectric's own BiometricPrompt shadow drops that object. False while no
     * prompt shows.
     */
    public static boolean touchSensor(androidx.fragment.app.FragmentActivity activity) {
        // The prompt fragment is found by the tag androidx.biometric gives it; no such fragment
        // means no prompt shows.
        androidx.fragment.app.Fragment prompt = activity.getSupportFragmentManager().findFragmentByTag("androidx.biometric.BiometricFragment");
        if (prompt == null) return false;
        // Reflection reads the crypto object held by the fragment's view model, so the success
        // result carries the same object the app gave the prompt.
        Object crypto = org.robolectric.util.ReflectionHelpers.callInstanceMethod(org.robolectric.util.ReflectionHelpers.getField(prompt, "mViewModel"), "getCryptoObject");
        androidx.biometric.BiometricPrompt.AuthenticationResult result = org.robolectric.util.ReflectionHelpers.callConstructor(androidx.biometric.BiometricPrompt.AuthenticationResult.class,
                org.robolectric.util.ReflectionHelpers.ClassParameter.from(androidx.biometric.BiometricPrompt.CryptoObject.class, crypto),
                org.robolectric.util.ReflectionHelpers.ClassParameter.from(int.class, androidx.biometric.BiometricPrompt.AUTHENTICATION_RESULT_TYPE_BIOMETRIC));
        // Calling the fragment's success method directly passes the result on as a real successful
        // authentication would.
        org.robolectric.util.ReflectionHelpers.callInstanceMethod(prompt, "onAuthenticationSucceeded",
                org.robolectric.util.ReflectionHelpers.ClassParameter.from(androidx.biometric.BiometricPrompt.AuthenticationResult.class, result));
        org.robolectric.shadows.ShadowBiometricPrompt.reset();
        return true;
    }
}
