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
}
