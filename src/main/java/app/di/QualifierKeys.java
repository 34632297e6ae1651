package app.di;

/**
 * Shared qualifier keys and module providers. AppModule and the factories read these fields
 * directly, so a registration and its lookup use the same key object.
 */
public abstract class QualifierKeys {

    public static final org.koin.core.qualifier.StringQualifier ioKey = new org.koin.core.qualifier.StringQualifier("io");
    public static final org.koin.core.qualifier.StringQualifier uiKey = new org.koin.core.qualifier.StringQualifier("ui");
    public static final org.koin.core.qualifier.StringQualifier versionKey = new org.koin.core.qualifier.StringQualifier("version");

    public static final org.koin.core.qualifier.StringQualifier tcKey = new org.koin.core.qualifier.StringQualifier("tc");
    public static final org.koin.core.qualifier.StringQualifier privacyKey = new org.koin.core.qualifier.StringQualifier("privacy");
    public static final org.koin.core.qualifier.StringQualifier faqKey = new org.koin.core.qualifier.StringQualifier("faq");
    public static final org.koin.core.qualifier.StringQualifier parametersInfoKey = new org.koin.core.qualifier.StringQualifier("parameters-info");

    public static final org.koin.core.qualifier.StringQualifier schedulerDeleteFilesKey = new org.koin.core.qualifier.StringQualifier("scheduler-delete-files");
    public static final org.koin.core.qualifier.StringQualifier schedulerNotificationsKey = new org.koin.core.qualifier.StringQualifier("scheduler-notifications");
    public static final org.koin.core.qualifier.StringQualifier schedulerPrefsKey = new org.koin.core.qualifier.StringQualifier("scheduler-prefs");

    public static final org.koin.core.qualifier.StringQualifier onboardingStepsKey = new org.koin.core.qualifier.StringQualifier("onboarding-steps");
    public static final org.koin.core.qualifier.StringQualifier recoveryStepsKey = new org.koin.core.qualifier.StringQualifier("recovery-steps");

    public static final org.koin.core.qualifier.StringQualifier onboardingFlowKey = new org.koin.core.qualifier.StringQualifier("onboarding-flow");
    public static final org.koin.core.qualifier.StringQualifier recoveryFlowKey = new org.koin.core.qualifier.StringQualifier("recovery-flow");

    public static final org.koin.core.qualifier.StringQualifier rsaKey = new org.koin.core.qualifier.StringQualifier("RSA");
    public static final org.koin.core.qualifier.StringQualifier aesKey = new org.koin.core.qualifier.StringQualifier("AES");

    /**
     * Static fields initialise in declaration order, so every key above is already set when these
     * providers are built.
     */
    public static final org.koin.core.module.Module dataProvider = s.b.j.b.z(false, PreferencesDefinition.INSTANCE, 1);
    public static final org.koin.core.module.Module networkProvider = s.b.j.b.z(false, ServiceModule.INSTANCE, 1);
    public static final org.koin.core.module.Module moduleProvider = s.b.j.b.z(false, AppModule.INSTANCE, 1);
    public static final org.koin.core.module.Module storageProvider = s.b.j.b.z(false, CoreModuleDefinitions.INSTANCE, 1);

    /**
     * Only some keys have getters. The others, such as tcKey and ioKey, are read as fields.
     */
    public static final org.koin.core.qualifier.StringQualifier getAesKey() {
        return aesKey;
    }

    public static final org.koin.core.qualifier.StringQualifier getSchedulerDeleteFilesKey() {
        return schedulerDeleteFilesKey;
    }

    public static final org.koin.core.qualifier.StringQualifier getSchedulerNotificationsKey() {
        return schedulerNotificationsKey;
    }

    public static final org.koin.core.qualifier.StringQualifier getOnboardingStepsKey() {
        return onboardingStepsKey;
    }

    public static final org.koin.core.qualifier.StringQualifier getRecoveryStepsKey() {
        return recoveryStepsKey;
    }

    public static final org.koin.core.qualifier.StringQualifier getRsaKey() {
        return rsaKey;
    }

    public static final org.koin.core.qualifier.StringQualifier getSchedulerPrefsKey() {
        return schedulerPrefsKey;
    }
}
