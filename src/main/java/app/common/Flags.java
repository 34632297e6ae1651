package app.common;

/**
 * Each alias takes the value of the one before it. Changing disabled therefore changes all four
 * disabled flags, and enabled changes both enabled flags.
 */
public abstract class Flags {
    public static final Boolean disabled = false;
    public static final Boolean secondDisabled = disabled;
    public static final Boolean thirdDisabled = secondDisabled;
    public static final Boolean fourthDisabled = thirdDisabled;
    public static final Boolean enabled = true;
    public static final Boolean secondEnabled = enabled;

    /*
     * The flags the code reads by name, one name per meaning; the values are the release ones.
     * enabled is also "security measures enabled".
     */
    public static final Boolean rootCheckLogging = disabled;
    public static final Boolean karntenEnabled = enabled;
    public static final Boolean logExportEnabled = disabled;
    public static final Boolean showDebugInfo = disabled;
    public static final Boolean skipTlsSetup = disabled;
    public static final Boolean logHttpBodies = disabled;
    public static final Boolean screenshotsAllowed = disabled;
}
