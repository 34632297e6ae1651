package app.network.endpoint;

import r.v.b.p_2;

/**
 * URL builders: each takes the path argument and a second value and returns the full URL.
 */
public abstract class Endpoints {

    /**
     * Always null. Every member read through this class is static.
     */
    public static final Endpoints placeholder = null;

    /**
     * Shared singletons. Callers pass the path value first and get back a complete https URL.
     */
    public static final p_2<String, String, String> onboardingActivateUrl = OnboardingActivateUrl.INSTANCE;
    public static final p_2<String, String, String> recoveryActivateUrl = RecoveryActivateUrl.INSTANCE;
    public static final p_2<String, String, String> donationInformationUrl = DonationInformationUrl.INSTANCE;
    public static final p_2<String, String, String> updateNotificationUrl = UpdateNotificationUrl.INSTANCE;
    public static final p_2<String, String, String> observationHistoryUrl = ObservationHistoryUrl.INSTANCE;
    public static final p_2<String, String, String> addBadgeUrl = AddBadgeUrl.INSTANCE;
}
