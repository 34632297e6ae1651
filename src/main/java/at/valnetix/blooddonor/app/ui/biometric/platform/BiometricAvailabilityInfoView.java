/*
 * A card view that checks at construction whether the device has a secure lock screen, using
 * KeyguardManager. If the device is secured the card hides itself; if not, it inflates an info
 * layout and shows it. showInfo hands the inflated layout to FingerprintSettingsAction through
 * ViewUtils.computeValue. That action picks a settings intent by API level, wires the layout's
 * button to launch it, and hides the button and details row when no activity can resolve the
 * intent. The Logging interface methods delegate to AppUtilsKt.
 */
package at.valnetix.blooddonor.app.ui.biometric.platform;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.provider.Settings;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.biometric.BiometricManager;
import androidx.cardview.widget.CardView;

import app.common.ResourceIds;
import app.common.result.BooleanResult;
import app.logging.api.Logging;
import app.common.result.ui.ViewUtils;

import at.valnetix.blooddonor.app.R;

import java.util.List;
import java.util.logging.Logger;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.common.AppUtilsKt;

public final class BiometricAvailabilityInfoView extends CardView implements Logging {

    public BiometricAvailabilityInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);

        setCardElevation(ViewUtils.dpToPx(8, getContext()));
        setRadius(ViewUtils.dpToPx(5, getContext()));

        // check system security and
        // if we can display the info
        checkDeviceSecurity(false);
    }

    public final void showInfo() {
        setVisibility(VISIBLE);

        // Inflating with a null root means the root's XML layout attributes are not applied, so
        // addView gives the inflated layout default parameters.
        final View inflated = LayoutInflater.from(getContext()).inflate(R.layout.layout_biometrics_info_view, null);
        addView(inflated);
        AppUtilsKt.logger(this);

        // time to check if we can present a button to redirect user to setup a secure layer
        ViewUtils.computeValue(new FingerprintSettingsAction(inflated));

    }

    /**
     * Check if the device is secured.
     * Display the info if it's not.
     *
     * @param force also display the info when the device is secured
     *              but no biometrics are enrolled
     */
    public final void checkDeviceSecurity(boolean force) {
        /* KeyguardManager is one of tools that can be used to check device security */
        final KeyguardManager manager = (KeyguardManager) getContext().getSystemService(Context.KEYGUARD_SERVICE);
        // isDeviceSecure is true when a PIN, pattern or password is set for the device.
        final boolean isSecure = manager.isDeviceSecure();

        // On a secured device the card stays hidden unless force is true and canAuthenticate
        // reports BIOMETRIC_ERROR_NONE_ENROLLED; success, missing hardware or any other code keeps
        // it hidden, and the return keeps showInfo below from running.
        if (isSecure) {
            //device is secured
            AppUtilsKt.logger(this);
            setVisibility(GONE);

            // BIOMETRIC_WEAK accepts any enrolled biometric of the weak class or stronger, so one
            // enrolled strong sensor is enough to avoid NONE_ENROLLED.
            int auth = BiometricManager.from(getContext()).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK);

            if (force && auth == BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED)
                showInfo();

            return;
        }

        if (!isSecure)
            showInfo();

    }

    /**
     * The three Logging methods hold no state of their own and pass this view or the given type
     * straight to AppUtilsKt.
     */
    @Override
    public Logger loggerFor(Class<? extends Logging> type) {
        return AppUtilsKt.loggerFor(type);
    }

    @Override
    public Logger logger() {
        return AppUtilsKt.logger(this);
    }

    @Override
    public void log(String message, Function1<? super Logger, Unit> block) {
        AppUtilsKt.log(this, message, block);
    }

    /**
     * Holds the inflated info layout so invoke can find its button and details row; the result is
     * true when at least one activity can handle the chosen intent and false when none can.
     */
    private final class FingerprintSettingsAction implements Function0<BooleanResult> {
        private final View view;

        FingerprintSettingsAction(View view) {
            this.view = view;
        }

        @Override
        public BooleanResult invoke() {


            Intent securityIntent;
            // Example: on API 29 the fingerprint enrollment screen is targeted, while on API 28
            // (P) or lower the general settings screen is used instead.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                AppUtilsKt.logger(BiometricAvailabilityInfoView.this);
                securityIntent = new Intent(Settings.ACTION_FINGERPRINT_ENROLL);
            } else {
                AppUtilsKt.logger(BiometricAvailabilityInfoView.this);
                securityIntent = new Intent(Settings.ACTION_SETTINGS);
            }


            PackageManager packageManager = getContext().getPackageManager();
            // Flags 0 returns every matching activity; an empty list means launching
            // securityIntent would find no handler.
            List<ResolveInfo> activities = packageManager.queryIntentActivities(securityIntent, 0);
            AppUtilsKt.logger(BiometricAvailabilityInfoView.this);

            boolean isActivitiesAvailable = true;

            // The listener is attached before the emptiness check, and when nothing resolves the
            // button is hidden below so this click cannot be reached.
            view.findViewById(ResourceIds.info_gotoPin).setOnClickListener(v -> {
                AppUtilsKt.logger(BiometricAvailabilityInfoView.this);
                getContext().startActivity(securityIntent);
            });


            // no activities to handle this ??
            if (activities.isEmpty()) {
                AppUtilsKt.logger(BiometricAvailabilityInfoView.this);
                isActivitiesAvailable = false;
                ((LinearLayout) view.findViewById(ResourceIds.info_detailsRow)).setVisibility(GONE);
                ((Button) view.findViewById(ResourceIds.info_gotoPin)).setVisibility(GONE);
            }

            // are there ways to handle this?

            return new BooleanResult(isActivitiesAvailable);
        }
    }

}
