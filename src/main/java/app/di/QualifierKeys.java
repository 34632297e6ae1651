/*
 * Holds the named qualifiers and module objects that the dependency setup shares. Each key is a
 * w.d.b.k.a built from a fixed string, and entries of one type, such as the four LinkProvider
 * entries in AppModule, are told apart by one of these keys. The last four fields hand definition
 * objects, among them AppModule.INSTANCE, to s.b.j.b.z. Some keys also have static getters; the
 * rest are read as public fields.
 */
package app.di;

/**
 * Abstract with only static members, so it cannot be instantiated directly; all access goes
 * through the class.
 */
public abstract class QualifierKeys {

    /**
     * ioKey and uiKey separate the two CoroutineScope values that SchedulerFactory passes to
     * RecoveryPresenter.
     */
    public static final w.d.b.k.a ioKey = new w.d.b.k.a("io");
    public static final w.d.b.k.a uiKey = new w.d.b.k.a("ui");
    public static final w.d.b.k.a versionKey = new w.d.b.k.a("version");

    public static final w.d.b.k.a tcKey = new w.d.b.k.a("tc");
    public static final w.d.b.k.a privacyKey = new w.d.b.k.a("privacy");
    public static final w.d.b.k.a faqKey = new w.d.b.k.a("faq");
    public static final w.d.b.k.a parametersInfoKey = new w.d.b.k.a("parameters-info");

    public static final w.d.b.k.a schedulerDeleteFilesKey = new w.d.b.k.a("scheduler-delete-files");
    public static final w.d.b.k.a schedulerNotificationsKey = new w.d.b.k.a("scheduler-notifications");
    public static final w.d.b.k.a schedulerPrefsKey = new w.d.b.k.a("scheduler-prefs");

    public static final w.d.b.k.a onboardingStepsKey = new w.d.b.k.a("onboarding-steps");
    public static final w.d.b.k.a recoveryStepsKey = new w.d.b.k.a("recovery-steps");

    public static final w.d.b.k.a onboardingFlowKey = new w.d.b.k.a("onboarding-flow");
    public static final w.d.b.k.a recoveryFlowKey = new w.d.b.k.a("recovery-flow");

    public static final w.d.b.k.a rsaKey = new w.d.b.k.a("RSA");
    public static final w.d.b.k.a aesKey = new w.d.b.k.a("AES");

    /**
     * Static fields initialize in textual order on first use of the class, so all keys above are
     * already set when these four s.b.j.b.z calls run.
     */
    public static final w.d.b.i.a dataProvider = s.b.j.b.z(false, PreferencesDefinition.INSTANCE, 1);
    public static final w.d.b.i.a networkProvider = s.b.j.b.z(false, ServiceModule.INSTANCE, 1);
    public static final w.d.b.i.a moduleProvider = s.b.j.b.z(false, AppModule.INSTANCE, 1);
    public static final w.d.b.i.a storageProvider = s.b.j.b.z(false, CoreModuleDefinitions.INSTANCE, 1);

    /**
     * Returns the same object as the aesKey field; only some keys have such a getter.
     */
    public static final w.d.b.k.a getAesKey() {
        return aesKey;
    }

    public static final w.d.b.k.a getSchedulerDeleteFilesKey() {
        return schedulerDeleteFilesKey;
    }

    public static final w.d.b.k.a getSchedulerNotificationsKey() {
        return schedulerNotificationsKey;
    }

    public static final w.d.b.k.a getOnboardingStepsKey() {
        return onboardingStepsKey;
    }

    public static final w.d.b.k.a getRecoveryStepsKey() {
        return recoveryStepsKey;
    }

    public static final w.d.b.k.a getRsaKey() {
        return rsaKey;
    }

    public static final w.d.b.k.a getSchedulerPrefsKey() {
        return schedulerPrefsKey;
    }
}
