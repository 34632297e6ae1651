/*
 * Central table of navigation targets: each fixed field holds what q0 returns for a fieldless
 * provider, and each Function field builds such a holder per call from strings or coordinates. The
 * class is abstract and only its static members are used, so everything is read through the class
 * name. Static fields initialize top to bottom, which matters for the alias fields at the end.
 */
package app.navigation;

import app.ui.navigation.tags.state.Countable;
import app.ui.navigation.tags.state.SizedCounted;
import at.valnetix.blooddonor.app.ui.qr.QrCodeDisplayFragment;
import kotlin.Lazy;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Provides the navigation destinations of the app, each created lazily.
 */
public abstract class Destinations {
    public static final Destinations INSTANCE = null;
    /**
     * The ...ScreenProvider classes passed to q0 return a shared static fragment from invoke
     * rather than a new one, so a destination's value is that one object.
     */
    public static final Lazy<Countable> results = o.e.c.a.g0.s0.q0(ResultsScreenProvider.INSTANCE);
    /**
     * Unlike the fixed destinations this is a function: each call with two strings makes a new
     * PairRouteProvider and a new holder, so results are not shared between calls.
     */
    public static final Function2<String, String, Lazy<Countable>> pairRouteMapper = PairRouteMapper.INSTANCE;
    public static final Lazy<Countable> questionnaireFinish = o.e.c.a.g0.s0.q0(QuestionnaireFinishScreenProvider.INSTANCE);
    public static final Lazy<Countable> donationEvent = o.e.c.a.g0.s0.q0(DonationEventScreenProvider.INSTANCE);
    public static final Lazy<Countable> questionnaire = o.e.c.a.g0.s0.q0(QuestionnaireScreenProvider.INSTANCE);
    public static final Lazy<Countable> insertPersonalData = o.e.c.a.g0.s0.q0(InsertPersonalDataScreenProvider.INSTANCE);
    public static final Lazy<Countable> login = o.e.c.a.g0.s0.q0(LoginFragmentTagProvider.INSTANCE);
    public static final Lazy<Countable> regionSelection = o.e.c.a.g0.s0.q0(RegionSelectionScreenProvider.INSTANCE);
    public static final Lazy<Countable> nextEvents = o.e.c.a.g0.s0.q0(NextEventsScreenProvider.INSTANCE);
    /**
     * Typed to the fragment class rather than Countable, so getValue hands callers a
     * QrCodeDisplayFragment without a cast.
     */
    public static final Lazy<QrCodeDisplayFragment> qrCodeDisplay = o.e.c.a.g0.s0.q0(QrCodeDisplayScreenProvider.INSTANCE);
    public static final Lazy<SizedCounted> tutorial = o.e.c.a.g0.s0.q0(TutorialFragmentTagProvider.INSTANCE);
    /**
     * Read directly by BackPressCallback and NavOptionsFactory and copied below into
     * initialDestination and dashboardRefresh; all three names hold the same object.
     */
    public static final Lazy<Countable> startDestination = o.e.c.a.g0.s0.q0(DashboardFragmentTagProvider.INSTANCE);
    public static final Lazy<Countable> findings = o.e.c.a.g0.s0.q0(FindingsScreenProvider.INSTANCE);
    public static final Lazy<Countable> notifications = o.e.c.a.g0.s0.q0(NotificationsScreenProvider.INSTANCE);
    public static final Lazy<Countable> gamification = o.e.c.a.g0.s0.q0(GamificationScreenProvider.INSTANCE);
    public static final Lazy<Countable> badgeDetails = o.e.c.a.g0.s0.q0(BadgeDetailsScreenProvider.INSTANCE);
    public static final Lazy<Countable> scanner = o.e.c.a.g0.s0.q0(ScannerScreenProvider.INSTANCE);
    public static final Lazy<Countable> personalDataPreview = o.e.c.a.g0.s0.q0(PersonalDataPreviewFragmentTagProvider.INSTANCE);
    public static final Lazy<Countable> elraRa = o.e.c.a.g0.s0.q0(ElraRaScreenProvider.INSTANCE);
    public static final Lazy<Countable> help = o.e.c.a.g0.s0.q0(HelpFragmentTagProvider.INSTANCE);
    public static final Lazy<Countable> personalData = o.e.c.a.g0.s0.q0(PersonalDataScreenProvider.INSTANCE);
    public static final Lazy<Countable> history = o.e.c.a.g0.s0.q0(HistoryFragmentTagProvider.INSTANCE);
    public static final Lazy<Countable> termsAndConditions = o.e.c.a.g0.s0.q0(TermsAndConditionsFragmentTagProvider.INSTANCE);
    public static final Lazy<Countable> settings = o.e.c.a.g0.s0.q0(SettingsFragmentTagProvider.INSTANCE);
    public static final Lazy<Countable> loginAndSecurity = o.e.c.a.g0.s0.q0(LoginAndSecurityFragmentTagProvider.INSTANCE);
    public static final Lazy<Countable> privacy = o.e.c.a.g0.s0.q0(PrivacyScreenProvider.INSTANCE);
    public static final Lazy<Countable> faq = o.e.c.a.g0.s0.q0(FaqScreenProvider.INSTANCE);
    public static final Lazy<Countable> parameterInfo = o.e.c.a.g0.s0.q0(ParameterInfoScreenProvider.INSTANCE);
    public static final Lazy<Countable> register = o.e.c.a.g0.s0.q0(RegisterScreenProvider.INSTANCE);
    public static final Lazy<Countable> resetPassword = o.e.c.a.g0.s0.q0(ResetPasswordScreenProvider.INSTANCE);
    public static final Lazy<Countable> registrationSuccess = o.e.c.a.g0.s0.q0(RegistrationSuccessScreenProvider.INSTANCE);
    public static final Lazy<SizedCounted> steps = o.e.c.a.g0.s0.q0(StepsFragmentTagProvider.INSTANCE);
    /**
     * Each takes one string; ArgRouteMapper yields MessageState holders and NamedRouteMapper
     * TextState holders, a new holder per call.
     */
    public static final Function1<String, Lazy<Countable>> argRouteMapper = ArgRouteMapper.INSTANCE;
    public static final Lazy<Countable> defaultRoute = o.e.c.a.g0.s0.q0(DefaultRouteProvider.INSTANCE);
    public static final Function1<String, Lazy<Countable>> namedRouteMapper = NamedRouteMapper.INSTANCE;
    public static final Function1<String, Lazy<Countable>> textStateFunction = TextStateFunction.INSTANCE;
    public static final Lazy<Countable> emptyRoute = o.e.c.a.g0.s0.q0(EmptyRouteProvider.INSTANCE);
    /**
     * The only three-argument route: two Double values and then a String, in that order.
     */
    public static final Function3<Double, Double, String, Lazy<Countable>> locationRoute = CreateLocatedItemFunction.INSTANCE;
    /**
     * Aliases copy their source's value during class initialization, so each must stay below its
     * source; a qualified forward reference compiles but reads null.
     */
    public static final Lazy<Countable> initialDestination = Destinations.startDestination;
    /**
     * Names the callers read for destinations above: the register flow's default state, the
     * personal data screens, the dashboard reloaded in place, and the external routes (e-mail,
     * phone, website) made from one string.
     */
    public static final Lazy<Countable> defaultState = Destinations.defaultRoute;
    public static final Lazy<Countable> userData = Destinations.personalDataPreview;
    public static final Lazy<Countable> enterPersonalData = Destinations.insertPersonalData;
    public static final Lazy<Countable> dashboardRefresh = Destinations.startDestination;
    /**
     * EMAIL is the same ArgRouteMapper object, so its holders wrap a MessageState built from the
     * string passed in.
     */
    public static final Function1<String, Lazy<Countable>> EMAIL = Destinations.argRouteMapper;
    public static final Function1<String, Lazy<Countable>> phoneRoute = Destinations.namedRouteMapper;
    /**
     * phoneDial copies phoneRoute, which copies namedRouteMapper, so both phone names produce
     * TextState holders and rely on this declaration order.
     */
    public static final Function1<String, Lazy<Countable>> phoneDial = Destinations.phoneRoute;
    public static final Function1<String, Lazy<Countable>> website = Destinations.textStateFunction;
}
