/*
 * Holds 1045 named int constants whose values run upward by one in declaration order, from
 * 2131296256 to 2131297300, so each name stands for a different number. There are no methods and
 * no mutable state, and other code only reads the fields. Because each field is a compile-time
 * constant, javac copies the number into every class that names it instead of reading this class
 * at run time. Fields are laid out largely in character-code order, and each value follows its
 * place in that layout, not any meaning in the name.
 */
package app.common;

/**
 * Declared abstract with no constructor of its own, so `new ResourceIds()` does not compile; the
 * fields are reached statically as `ResourceIds.NAME`. Every field is public, static and final, so
 * no code anywhere can reassign one. A subclass would inherit all of them, but nothing here needs
 * one.
 */
public abstract class ResourceIds {
  /**
   * Smallest value in the table. Every later field equals this number plus the count of fields
   * declared above it; BOTTOM_START, two fields down, is 2131296256 + 2 = 2131296258. Each field
   * carries its own literal and none is computed from this one, so editing this value alone leaves
   * its neighbours unchanged.
   */
  public static final int ALT = 2131296256;

  public static final int BOTTOM_END = 2131296257;

  public static final int BOTTOM_START = 2131296258;

  /**
   * Every field is a constant expression with a distinct value, so any of them can be a case label
   * and any mix of them can share one switch. Two fields with the same number used in one switch
   * would be rejected at compile time as duplicate labels.
   */
  public static final int CTRL = 2131296259;

  public static final int FUNCTION = 2131296260;

  public static final int META = 2131296261;

  /**
   * Another class that reads a constant variable such as this uses the inlined number. That read
   * does not trigger initialization of ResourceIds, so callers cannot depend on any class setup
   * running when they use these names.
   */
  public static final int NO_DEBUG = 2131296262;

  public static final int SHIFT = 2131296263;

  /**
   * SHIFT, SHOW_ALL, SHOW_PATH and SHOW_PROGRESS hold 2131296263 to 2131296266. 'I' (73) sorts
   * below 'O' (79), so SHIFT comes first. SHOW_ALL precedes SHOW_PATH because 'A' is below 'P'.
   * SHOW_PATH precedes SHOW_PROGRESS because, after the shared P, 'A' is below 'R'.
   */
  public static final int SHOW_ALL = 2131296264;

  public static final int SHOW_PATH = 2131296265;

  public static final int SHOW_PROGRESS = 2131296266;

  public static final int SYM = 2131296267;

  public static final int TOP_END = 2131296268;

  /**
   * Last of the fourteen all-uppercase names: 2131296256 + 13 = 2131296269. They sit ahead of
   * every lowercase name because uppercase letters have lower character codes; 'T' is 84, while
   * 'a', which starts the next field, is 97. TOP_END precedes TOP_START because 'E' (69) is below
   * 'S' (83).
   */
  public static final int TOP_START = 2131296269;

  /**
   * First lowercase name. Its value, 2131296270, is fourteen above the base because the fourteen
   * uppercase fields come before it. Against its neighbour accelerate, the first two letters tie,
   * and at the third letter 'a' (97) beats 'c' (99), so this name comes first.
   */
  public static final int academicDegree_EditText = 2131296270;

  public static final int accelerate = 2131296271;

  public static final int accessibility_action_clickable_span = 2131296272;

  /**
   * Opens a run of thirty-two indexed names, suffixes 0 to 31, holding 2131296273 through
   * 2131296304. The suffixes are ordered as text, not as numbers, so the run reads 0, 1, 10 to 19,
   * 2, 20 to 29, 3, 30, 31, then 4 to 9. Adding an index to this field does not give the matching
   * constant: 2131296273 + 2 = 2131296275, which is accessibility_custom_action_10.
   */
  public static final int accessibility_custom_action_0 = 2131296273;

  public static final int accessibility_custom_action_1 = 2131296274;

  public static final int accessibility_custom_action_10 = 2131296275;

  public static final int accessibility_custom_action_11 = 2131296276;

  public static final int accessibility_custom_action_12 = 2131296277;

  public static final int accessibility_custom_action_13 = 2131296278;

  public static final int accessibility_custom_action_14 = 2131296279;

  public static final int accessibility_custom_action_15 = 2131296280;

  public static final int accessibility_custom_action_16 = 2131296281;

  public static final int accessibility_custom_action_17 = 2131296282;

  public static final int accessibility_custom_action_18 = 2131296283;

  public static final int accessibility_custom_action_19 = 2131296284;

  /**
   * Holds 2131296285, directly after accessibility_custom_action_19 at 2131296284. Once the shared
   * prefix is passed, '2' follows '1', and the length of the digit string plays no part. The same
   * rule puts _3 at 2131296296 and _4 at 2131296299.
   */
  public static final int accessibility_custom_action_2 = 2131296285;

  public static final int accessibility_custom_action_20 = 2131296286;

  public static final int accessibility_custom_action_21 = 2131296287;

  public static final int accessibility_custom_action_22 = 2131296288;

  public static final int accessibility_custom_action_23 = 2131296289;

  public static final int accessibility_custom_action_24 = 2131296290;

  public static final int accessibility_custom_action_25 = 2131296291;

  public static final int accessibility_custom_action_26 = 2131296292;

  public static final int accessibility_custom_action_27 = 2131296293;

  public static final int accessibility_custom_action_28 = 2131296294;

  public static final int accessibility_custom_action_29 = 2131296295;

  public static final int accessibility_custom_action_3 = 2131296296;

  public static final int accessibility_custom_action_30 = 2131296297;

  public static final int accessibility_custom_action_31 = 2131296298;

  public static final int accessibility_custom_action_4 = 2131296299;

  public static final int accessibility_custom_action_5 = 2131296300;

  public static final int accessibility_custom_action_6 = 2131296301;

  public static final int accessibility_custom_action_7 = 2131296302;

  public static final int accessibility_custom_action_8 = 2131296303;

  /**
   * Last of the indexed run at 2131296304, although 9 is not its largest suffix; _31 sits earlier,
   * at 2131296298. Mapping an index to its constant therefore takes one explicit entry per index.
   * A start value plus an offset picks the wrong field for every index from 2 upward; for example,
   * index 10 lands on _18.
   */
  public static final int accessibility_custom_action_9 = 2131296304;

  /**
   * Holds 2131296305, forty-nine above the base. It sits ahead of action_bar even though both
   * start with action, because at the seventh character 'D' (68) is below '_' (95). The same rule
   * puts the six actionView_ names, with 'V' at 86, before every action_ name.
   */
  public static final int actionDown = 2131296305;

  public static final int actionDownUp = 2131296306;

  public static final int actionUp = 2131296307;

  public static final int actionView_NextEvents = 2131296308;

  public static final int actionView_QrCode = 2131296309;

  /**
   * QrCode precedes Questions, at 2131296309 and 2131296310, because 'r' (114) is below 'u' (117).
   * Capital initials put both names, together with NextEvents, ahead of actionView_icon at
   * 2131296311.
   */
  public static final int actionView_Questions = 2131296310;

  public static final int actionView_icon = 2131296311;

  public static final int actionView_progress = 2131296312;

  public static final int actionView_text = 2131296313;

  /**
   * Heads seventeen action_ names, from 2131296314 to action_text at 2131296330. It comes before
   * action_bar_activity_content because a name that is a prefix of another sorts first. That
   * prefix rule recurs through the table wherever one name extends another.
   */
  public static final int action_bar = 2131296314;

  public static final int action_bar_activity_content = 2131296315;

  public static final int action_bar_container = 2131296316;

  public static final int action_bar_root = 2131296317;

  public static final int action_bar_spinner = 2131296318;

  public static final int action_bar_subtitle = 2131296319;

  public static final int action_bar_title = 2131296320;

  public static final int action_container = 2131296321;

  public static final int action_context_bar = 2131296322;

  public static final int action_divider = 2131296323;

  public static final int action_image = 2131296324;

  public static final int action_menu_divider = 2131296325;

  public static final int action_menu_presenter = 2131296326;

  public static final int action_mode_bar = 2131296327;

  public static final int action_mode_bar_stub = 2131296328;

  public static final int action_mode_close_button = 2131296329;

  public static final int action_text = 2131296330;

  /**
   * Follows action_text, at 2131296331, because at the seventh character 's' (115) is above '_'
   * (95). The plural therefore lands after every action_ name rather than among them.
   */
  public static final int actions = 2131296331;

  public static final int activity_chooser_view_content = 2131296332;

  public static final int add = 2131296333;

  public static final int addToCalendarButton = 2131296334;

  public static final int additionalResultReferenceRow = 2131296335;

  public static final int additionalResultReferentValueTextView = 2131296336;

  public static final int additionalResultSubtitleTextView = 2131296337;

  public static final int additionalResultTitleTextView = 2131296338;

  public static final int additionalResultValueTextView = 2131296339;

  public static final int addressDetailsSection = 2131296340;

  public static final int adjust_height = 2131296341;

  public static final int adjust_width = 2131296342;

  public static final int alertTitle = 2131296343;

  public static final int aligned = 2131296344;

  public static final int all = 2131296345;

  /**
   * all, allStates and always hold 2131296345, 2131296346 and 2131296347: the bare prefix first,
   * then 'S' (83) before 'w' (119). Since no value repeats, == between two of these fields is true
   * only when a field is compared with itself.
   */
  public static final int allStates = 2131296346;

  public static final int always = 2131296347;

  public static final int amu_text = 2131296348;

  public static final int androidx_window_activity_scope = 2131296349;

  public static final int animateToEnd = 2131296350;

  public static final int animateToStart = 2131296351;

  public static final int antiClockwise = 2131296352;

  public static final int anticipate = 2131296353;

  public static final int arc = 2131296354;

  public static final int arrowIcon = 2131296355;

  public static final int arrowIconImageView = 2131296356;

  public static final int arrow_Next = 2131296357;

  public static final int arrow_Prev = 2131296358;

  public static final int asConfigured = 2131296359;

  public static final int async = 2131296360;

  public static final int auto = 2131296361;

  public static final int autoComplete = 2131296362;

  public static final int autoCompleteToEnd = 2131296363;

  public static final int autoCompleteToStart = 2131296364;

  public static final int awardText = 2131296365;

  public static final int backgroundImage = 2131296366;

  public static final int backgroundImageContainer = 2131296367;

  public static final int backgroundStarLeft = 2131296368;

  public static final int backgroundStarRight = 2131296369;

  public static final int badgeBottomLeft = 2131296370;

  public static final int badgeBottomRight = 2131296371;

  public static final int badgeDetailsButtonsContainer = 2131296372;

  public static final int badgeDetailsFragment = 2131296373;

  public static final int badgeDetailsImage = 2131296374;

  public static final int badgeDetailsImageContainer = 2131296375;

  public static final int badgeDetailsProgress = 2131296376;

  public static final int badgeDetailsText = 2131296377;

  public static final int badgeDetailsTitle = 2131296378;

  public static final int badgeIndicatorView = 2131296379;

  public static final int badgeTopLeft = 2131296380;

  public static final int badgeTopRight = 2131296381;

  /**
   * Comes after badgeTopRight, at 2131296382, because each camel-case badge name continues with an
   * uppercase letter below '_'. This ordering keeps names with a shared prefix together, but it
   * splits the camel-case and underscore forms of the same word into separate runs.
   */
  public static final int badge_image = 2131296382;

  public static final int badge_image_container = 2131296383;

  public static final int badge_progress = 2131296384;

  public static final int badge_text = 2131296385;

  public static final int badgesTitleText = 2131296386;

  public static final int barcodeContentsTextView = 2131296387;

  public static final int barcodeImageView = 2131296388;

  public static final int barrier = 2131296389;

  public static final int baseline = 2131296390;

  public static final int bcode = 2131296391;

  public static final int beginOnFirstDraw = 2131296392;

  public static final int beginning = 2131296393;

  public static final int bestChoice = 2131296394;

  public static final int birthDate_EditText = 2131296395;

  public static final int birthDate_field = 2131296396;

  public static final int birthDate_preview = 2131296397;

  public static final int blocking = 2131296398;

  public static final int boolean_no = 2131296399;

  public static final int boolean_yes = 2131296400;

  public static final int bottom = 2131296401;

  /**
   * bottom, at 2131296401, is followed by bottomSheetContent and bottomSheetView, and then by
   * bottom_bloodGroup_label at 2131296404. The pattern is the bare prefix first, uppercase
   * continuations next and underscore continuations last.
   */
  public static final int bottomSheetContent = 2131296402;

  public static final int bottomSheetView = 2131296403;

  public static final int bottom_bloodGroup_label = 2131296404;

  public static final int bottom_general = 2131296405;

  public static final int bottom_general_margin = 2131296406;

  public static final int bottom_general_margined = 2131296407;

  public static final int bottom_navigation_view = 2131296408;

  public static final int bounce = 2131296409;

  public static final int bounceBoth = 2131296410;

  public static final int bounceEnd = 2131296411;

  public static final int bounceStart = 2131296412;

  public static final int button = 2131296413;

  public static final int buttonPanel = 2131296414;

  public static final int cache_measures = 2131296415;

  public static final int callMeasure = 2131296416;

  public static final int cancel_button = 2131296417;

  public static final int cardBackgroundContainer = 2131296418;

  public static final int card_view_bloodGroupData = 2131296419;

  public static final int card_view_image = 2131296420;

  public static final int card_view_patientId = 2131296421;

  public static final int card_view_patientId_qr = 2131296422;

  public static final int card_view_personalData = 2131296423;

  public static final int carryVelocity = 2131296424;

  public static final int center = 2131296425;

  public static final int centerCrop = 2131296426;

  public static final int centerInside = 2131296427;

  public static final int center_horizontal = 2131296428;

  public static final int center_vertical = 2131296429;

  public static final int chain = 2131296430;

  /**
   * chain, chain2 and chains take 2131296430, 2131296431 and 2131296432. The digit '2' (50) sorts
   * below the letter 's' (115), so the numbered name lands between the bare name and its plural.
   */
  public static final int chain2 = 2131296431;

  public static final int chains = 2131296432;

  public static final int change_email = 2131296433;

  public static final int change_password = 2131296434;

  public static final int checkbox = 2131296435;

  public static final int checkbox_biometrics_alert = 2131296436;

  public static final int checked = 2131296437;

  public static final int chip = 2131296438;

  public static final int chip1 = 2131296439;

  public static final int chip2 = 2131296440;

  public static final int chip3 = 2131296441;

  /**
   * chip, chip1, chip2, chip3 and chip_group run from 2131296438 to 2131296442. Digits (48 to 57)
   * precede '_' (95), so every numbered chip name comes before chip_group. The digits fall in
   * numeric order here only because each suffix is one character long.
   */
  public static final int chip_group = 2131296442;

  public static final int chronometer = 2131296443;

  public static final int circle = 2131296444;

  public static final int circle_center = 2131296445;

  public static final int clearClusterListButton = 2131296446;

  public static final int clear_text = 2131296447;

  public static final int clip_horizontal = 2131296448;

  public static final int clip_vertical = 2131296449;

  public static final int clockwise = 2131296450;

  public static final int closeAppButton = 2131296451;

  public static final int closeIconImageView = 2131296452;

  public static final int closest = 2131296453;

  public static final int collapseActionView = 2131296454;

  public static final int color = 2131296455;

  public static final int compatible = 2131296456;

  public static final int compress = 2131296457;

  public static final int confirm_button = 2131296458;

  public static final int confirm_buttons_layout = 2131296459;

  public static final int constraint = 2131296460;

  public static final int contact_settings_item = 2131296461;

  public static final int contact_steps_item = 2131296462;

  public static final int contact_us_tv = 2131296463;

  public static final int container = 2131296464;

  public static final int content = 2131296465;

  public static final int contentPanel = 2131296466;

  public static final int content_box = 2131296467;

  public static final int contiguous = 2131296468;

  public static final int continuousVelocity = 2131296469;

  public static final int coordinator = 2131296470;

  public static final int cos = 2131296471;

  public static final int counterclockwise = 2131296472;

  public static final int currentState = 2131296473;

  public static final int custom = 2131296474;

  public static final int customFeedbackEditText = 2131296475;

  public static final int customFeedbackTitleTextView = 2131296476;

  public static final int customPanel = 2131296477;

  public static final int custom_marker_label = 2131296478;

  public static final int cut = 2131296479;

  public static final int dark = 2131296480;

  public static final int dash = 2131296481;

  public static final int dashBoard_actionPoints = 2131296482;

  public static final int dashboardFragment = 2131296483;

  public static final int dashboard_award = 2131296484;

  public static final int dashboard_cardPager_doublesided = 2131296485;

  public static final int dashboard_cards = 2131296486;

  public static final int dashboard_cardsCompanion = 2131296487;

  public static final int dashboard_info = 2131296488;

  public static final int dashboard_info_ru = 2131296489;

  public static final int dashboard_permission = 2131296490;

  public static final int dashboard_upcoming_booked_event = 2131296491;

  public static final int date_picker_actions = 2131296492;

  public static final int debug_info = 2131296493;

  public static final int decelerate = 2131296494;

  public static final int decelerateAndComplete = 2131296495;

  public static final int decor_content_parent = 2131296496;

  public static final int default_activity_button = 2131296497;

  public static final int degree_preview = 2131296498;

  public static final int deleteDataButton = 2131296499;

  public static final int deleteUserButton = 2131296500;

  public static final int deleteUserCancelButton = 2131296501;

  public static final int deleteUserDescription = 2131296502;

  public static final int deleteUserOtherDescription = 2131296503;

  public static final int deleteUserTitle = 2131296504;

  public static final int delete_user = 2131296505;

  public static final int deltaRelative = 2131296506;

  public static final int demoFragment = 2131296507;

  public static final int demo_settings_item = 2131296508;

  public static final int dependency_ordering = 2131296509;

  public static final int design_bottom_sheet = 2131296510;

  public static final int design_menu_item_action_area = 2131296511;

  public static final int design_menu_item_action_area_stub = 2131296512;

  public static final int design_menu_item_text = 2131296513;

  public static final int design_navigation_view = 2131296514;

  public static final int dialog_button = 2131296515;

  public static final int dialog_cardFullScreen = 2131296516;

  public static final int dialog_cardFullScreen_back = 2131296517;

  public static final int dialog_cardFullScreen_close = 2131296518;

  public static final int dialog_cardFullScreen_front = 2131296519;

  public static final int dialog_close = 2131296520;

  public static final int dialog_email_change_button = 2131296521;

  public static final int dialog_new_email_edittext = 2131296522;

  public static final int dialog_recovery_key_Description = 2131296523;

  /**
   * Description, Description2 and Description3 hold 2131296523 to 2131296525, and Title follows at
   * 2131296526 because 'D' (68) is below 'T' (84). As with chain2, a bare name sorts ahead of its
   * numbered forms.
   */
  public static final int dialog_recovery_key_Description2 = 2131296524;

  public static final int dialog_recovery_key_Description3 = 2131296525;

  public static final int dialog_recovery_key_Title = 2131296526;

  public static final int dimensions = 2131296527;

  public static final int direct = 2131296528;

  public static final int disableHome = 2131296529;

  public static final int disableIntraAutoTransition = 2131296530;

  public static final int disablePostScroll = 2131296531;

  public static final int disableScroll = 2131296532;

  public static final int disjoint = 2131296533;

  public static final int distanceFromCurrentLocation = 2131296534;

  public static final int divider = 2131296535;

  public static final int donationCountDisplay = 2131296536;

  public static final int donationCountDisplayContainer = 2131296537;

  public static final int donationEventFragment = 2131296538;

  public static final int donorcard_back_layout = 2131296539;

  public static final int donorcard_front_layout = 2131296540;

  public static final int donorcards_ZoomPager = 2131296541;

  public static final int donorcards_smallback = 2131296542;

  public static final int donorcards_smallcards = 2131296543;

  public static final int donorcards_smallfront = 2131296544;

  public static final int downloadButton = 2131296545;

  public static final int dragAnticlockwise = 2131296546;

  public static final int dragClockwise = 2131296547;

  public static final int dragDown = 2131296548;

  public static final int dragEnd = 2131296549;

  public static final int dragIndicator = 2131296550;

  public static final int dragLeft = 2131296551;

  public static final int dragRight = 2131296552;

  public static final int dragStart = 2131296553;

  public static final int dragUp = 2131296554;

  public static final int dropdown_editable = 2131296555;

  public static final int dropdown_menu = 2131296556;

  public static final int dropdown_noneditable = 2131296557;

  public static final int easeIn = 2131296558;

  public static final int easeInOut = 2131296559;

  public static final int easeOut = 2131296560;

  public static final int east = 2131296561;

  public static final int edit_cancel_appointment = 2131296562;

  public static final int edit_cancel_appointment_button = 2131296563;

  public static final int edit_email_btn = 2131296564;

  public static final int edit_query = 2131296565;

  public static final int edittext_dropdown_editable = 2131296566;

  public static final int edittext_dropdown_noneditable = 2131296567;

  public static final int elastic = 2131296568;

  public static final int email_change_TextInputLayout = 2131296569;

  public static final int email_help_card_button = 2131296570;

  public static final int email_help_card_container = 2131296571;

  public static final int email_help_card_description = 2131296572;

  public static final int email_help_card_icon = 2131296573;

  public static final int email_help_card_title = 2131296574;

  public static final int emptyEventListMessageTextView = 2131296575;

  public static final int empty_string_message = 2131296576;

  public static final int end = 2131296577;

  public static final int endToStart = 2131296578;

  public static final int enterAlways = 2131296579;

  public static final int enterAlwaysCollapsed = 2131296580;

  public static final int enterRecoveryError = 2131296581;

  public static final int enterRecoveryErrorCountDown = 2131296582;

  public static final int errorStarImage = 2131296583;

  public static final int event = 2131296584;

  public static final int eventDateTimeTextView = 2131296585;

  public static final int eventDescriptionTextView = 2131296586;

  public static final int eventDetailsSectionDescriptionTextView = 2131296587;

  public static final int eventDetailsSectionTitleTextView = 2131296588;

  public static final int eventTitleTextView = 2131296589;

  public static final int eventsSearchView = 2131296590;

  public static final int exitUntilCollapsed = 2131296591;

  public static final int expand_activities_button = 2131296592;

  public static final int expanded_menu = 2131296593;

  public static final int expiresAt = 2131296594;

  public static final int fade = 2131296595;

  public static final int faqFragment = 2131296596;

  public static final int faq_settings_item = 2131296597;

  public static final int faq_steps_item = 2131296598;

  public static final int fileName = 2131296599;

  public static final int fill = 2131296600;

  public static final int fillCenter = 2131296601;

  public static final int fillEnd = 2131296602;

  public static final int fillStart = 2131296603;

  public static final int fill_horizontal = 2131296604;

  public static final int fill_vertical = 2131296605;

  public static final int filled = 2131296606;

  public static final int findingsFragment = 2131296607;

  public static final int findings_title = 2131296608;

  public static final int fingerprint_description = 2131296609;

  public static final int fingerprint_error = 2131296610;

  public static final int fingerprint_icon = 2131296611;

  public static final int fingerprint_subtitle = 2131296612;

  public static final int firstName_EditText = 2131296613;

  public static final int firstName_preview = 2131296614;

  public static final int fitCenter = 2131296615;

  public static final int fitEnd = 2131296616;

  public static final int fitStart = 2131296617;

  public static final int fitToContents = 2131296618;

  public static final int fitXY = 2131296619;

  public static final int fixed = 2131296620;

  public static final int flip = 2131296621;

  public static final int floating = 2131296622;

  public static final int followup_container = 2131296623;

  public static final int forever = 2131296624;

  public static final int fourth_separator = 2131296625;

  public static final int fragmentContainer = 2131296626;

  public static final int fragment_container_view_tag = 2131296627;

  public static final int frontStar = 2131296628;

  public static final int frost = 2131296629;

  public static final int fullscreen_header = 2131296630;

  public static final int gamificationErrorScreen = 2131296631;

  public static final int gamificationFragment = 2131296632;

  public static final int gamificationLayout = 2131296633;

  public static final int gender_EditText = 2131296634;

  public static final int gender_InputLayout = 2131296635;

  public static final int gender_preview = 2131296636;

  public static final int ghost_view = 2131296637;

  public static final int ghost_view_holder = 2131296638;

  public static final int global_error_close = 2131296639;

  public static final int global_positive_close = 2131296640;

  public static final int global_swipeRefresh = 2131296641;

  public static final int goToForgotPassButton = 2131296642;

  public static final int goToPlayStoreButton = 2131296643;

  public static final int goToRegistrationButton = 2131296644;

  public static final int gone = 2131296645;

  public static final int graph = 2131296646;

  public static final int graphLayout = 2131296647;

  public static final int graph_unit = 2131296648;

  public static final int graph_wrap = 2131296649;

  public static final int group_divider = 2131296650;

  public static final int grouping = 2131296651;

  public static final int groups = 2131296652;

  public static final int guideSeparator = 2131296653;

  public static final int guideline = 2131296654;

  public static final int header_label = 2131296655;

  public static final int header_textView = 2131296656;

  public static final int header_title = 2131296657;

  public static final int helpFragment = 2131296658;

  public static final int help_card_button = 2131296659;

  public static final int help_card_description = 2131296660;

  public static final int help_card_icon = 2131296661;

  public static final int help_card_title = 2131296662;

  public static final int help_label = 2131296663;

  public static final int hidden = 2131296664;

  public static final int hideable = 2131296665;

  public static final int historyFragment = 2131296666;

  public static final int history_spinner = 2131296667;

  public static final int history_view = 2131296668;

  public static final int home = 2131296669;

  public static final int homeAsUp = 2131296670;

  public static final int honorRequest = 2131296671;

  public static final int horizontal = 2131296672;

  public static final int horizontal_only = 2131296673;

  public static final int hybrid = 2131296674;

  public static final int icon = 2131296675;

  public static final int icon_group = 2131296676;

  public static final int icon_only = 2131296677;

  public static final int ifRoom = 2131296678;

  public static final int ignore = 2131296679;

  public static final int ignoreRequest = 2131296680;

  public static final int image = 2131296681;

  /**
   * image, at 2131296681, is a prefix of the next three names and comes first. imageView and
   * imageView2, at 2131296682 and 2131296683, precede image_preview_container at 2131296684
   * because 'V' (86) is below '_' (95).
   */
  public static final int imageView = 2131296682;

  public static final int imageView2 = 2131296683;

  public static final int image_preview_container = 2131296684;

  public static final int image_preview_image_view = 2131296685;

  public static final int image_preview_text_view = 2131296686;

  public static final int immediateStop = 2131296687;

  public static final int included = 2131296688;

  public static final int info = 2131296689;

  public static final int infoTextView = 2131296690;

  public static final int info_detailsRow = 2131296691;

  public static final int info_detailsRowLeft = 2131296692;

  public static final int info_detailsRowRight = 2131296693;

  public static final int info_gotoPin = 2131296694;

  public static final int info_title = 2131296695;

  public static final int insertPersonalDataFragment = 2131296696;

  public static final int invisible = 2131296697;

  public static final int inward = 2131296698;

  public static final int italic = 2131296699;

  public static final int item_touch_helper_previous_elevation = 2131296700;

  public static final int jumpToEnd = 2131296701;

  public static final int jumpToStart = 2131296702;

  public static final int karntenRegionSelected = 2131296703;

  public static final int labeled = 2131296704;

  public static final int lastName_EditText = 2131296705;

  public static final int lastName_preview = 2131296706;

  public static final int layout = 2131296707;

  public static final int layout_container = 2131296708;

  public static final int layout_image = 2131296709;

  public static final int left = 2131296710;

  public static final int leftToRight = 2131296711;

  public static final int left_bgroup_margin = 2131296712;

  public static final int left_general = 2131296713;

  public static final int left_image_margin = 2131296714;

  public static final int left_personalData_margin = 2131296715;

  public static final int legacy = 2131296716;

  public static final int light = 2131296717;

  public static final int line1 = 2131296718;

  public static final int line3 = 2131296719;

  public static final int linear = 2131296720;

  public static final int list = 2131296721;

  public static final int listMode = 2131296722;

  public static final int list_item = 2131296723;

  public static final int load_questions_ProgressBar = 2131296724;

  public static final int loadingButtonProgressBar = 2131296725;

  public static final int locale = 2131296726;

  public static final int locationDeactivatedButton = 2131296727;

  public static final int loginAndSecurityFourthSeparator = 2131296728;

  public static final int loginAndSecurityFragment = 2131296729;

  public static final int loginAndSecuritySecondSeparator = 2131296730;

  public static final int loginAndSecuritySeparator = 2131296731;

  public static final int loginAndSecurityThirdSeparator = 2131296732;

  public static final int loginBiometricAvailability = 2131296733;

  public static final int loginFragment = 2131296734;

  public static final int login_and_security_biometrics_available = 2131296735;

  public static final int login_and_security_biometrics_availableView = 2131296736;

  public static final int login_and_security_biometrics_label = 2131296737;

  public static final int login_and_security_biometrics_recovery_subheader = 2131296738;

  public static final int login_and_security_biometrics_switch = 2131296739;

  public static final int login_and_security_recovery_copy = 2131296740;

  public static final int login_email_Layout = 2131296741;

  public static final int login_email_editText = 2131296742;

  public static final int login_info_ic = 2131296743;

  public static final int login_password_Layout = 2131296744;

  public static final int login_password_editText = 2131296745;

  public static final int login_restart_biometrics = 2131296746;

  public static final int login_submitButton = 2131296747;

  public static final int login_welcome_back = 2131296748;

  public static final int logout_label = 2131296749;

  public static final int ltr = 2131296750;

  public static final int maintenanceDialogTitle = 2131296751;

  public static final int masked = 2131296752;

  public static final int match_constraint = 2131296753;

  /**
   * 2131296754 puts this field 498 places after ALT, which is the count of fields declared above
   * it. With that relation, the name for a number is found by subtracting 2131296256 and counting
   * that many fields down. Inserting a field without renumbering the ones below breaks the
   * relation. Renumbering changes values that other classes have already compiled in, so they must
   * be rebuilt too.
   */
  public static final int match_parent = 2131296754;

  public static final int material_clock_display = 2131296755;

  public static final int material_clock_face = 2131296756;

  public static final int material_clock_hand = 2131296757;

  public static final int material_clock_period_am_button = 2131296758;

  public static final int material_clock_period_pm_button = 2131296759;

  public static final int material_clock_period_toggle = 2131296760;

  public static final int material_hour_text_input = 2131296761;

  public static final int material_hour_tv = 2131296762;

  public static final int material_label = 2131296763;

  public static final int material_minute_text_input = 2131296764;

  public static final int material_minute_tv = 2131296765;

  public static final int material_textinput_timepicker = 2131296766;

  public static final int material_timepicker_cancel_button = 2131296767;

  public static final int material_timepicker_container = 2131296768;

  public static final int material_timepicker_edit_text = 2131296769;

  public static final int material_timepicker_mode_button = 2131296770;

  public static final int material_timepicker_ok_button = 2131296771;

  public static final int material_timepicker_view = 2131296772;

  public static final int material_value_index = 2131296773;

  public static final int matrix = 2131296774;

  /**
   * message, messageTextView and message_button_bar hold 2131296775 to 2131296777; the camel-case
   * 'T' (84) again sorts before '_'. message_message_container follows at 2131296778 because 'b'
   * (98) precedes 'm' (109).
   */
  public static final int message = 2131296775;

  public static final int messageTextView = 2131296776;

  public static final int message_button_bar = 2131296777;

  public static final int message_message_container = 2131296778;

  public static final int message_view_global = 2131296779;

  public static final int message_view_global_TextView = 2131296780;

  public static final int message_view_global_positive = 2131296781;

  public static final int message_view_global_positive_TextView = 2131296782;

  public static final int middle = 2131296783;

  public static final int mini = 2131296784;

  public static final int month_grid = 2131296785;

  public static final int month_navigation_bar = 2131296786;

  public static final int month_navigation_fragment_toggle = 2131296787;

  public static final int month_navigation_next = 2131296788;

  public static final int month_navigation_previous = 2131296789;

  public static final int month_title = 2131296790;

  public static final int motion_base = 2131296791;

  /**
   * Opens twenty-three mtrl_ names, from 2131296792 to mtrl_view_tag_bottom_padding at 2131296814.
   * motion_base, just above at 2131296791, sorts first because at the second letter 'o' (111) is
   * below 't' (116).
   */
  public static final int mtrl_anchor_parent = 2131296792;

  public static final int mtrl_calendar_day_selector_frame = 2131296793;

  public static final int mtrl_calendar_days_of_week = 2131296794;

  public static final int mtrl_calendar_frame = 2131296795;

  public static final int mtrl_calendar_main_pane = 2131296796;

  public static final int mtrl_calendar_months = 2131296797;

  public static final int mtrl_calendar_selection_frame = 2131296798;

  public static final int mtrl_calendar_text_input_frame = 2131296799;

  public static final int mtrl_calendar_year_selector_frame = 2131296800;

  public static final int mtrl_card_checked_layer_id = 2131296801;

  public static final int mtrl_child_content_container = 2131296802;

  public static final int mtrl_internal_children_alpha_tag = 2131296803;

  public static final int mtrl_motion_snapshot_view = 2131296804;

  public static final int mtrl_picker_fullscreen = 2131296805;

  public static final int mtrl_picker_header = 2131296806;

  public static final int mtrl_picker_header_selection_text = 2131296807;

  public static final int mtrl_picker_header_title_and_selection = 2131296808;

  public static final int mtrl_picker_header_toggle = 2131296809;

  public static final int mtrl_picker_text_input_date = 2131296810;

  public static final int mtrl_picker_text_input_range_end = 2131296811;

  public static final int mtrl_picker_text_input_range_start = 2131296812;

  public static final int mtrl_picker_title_text = 2131296813;

  public static final int mtrl_view_tag_bottom_padding = 2131296814;

  public static final int multipleCardsFragment = 2131296815;

  public static final int multiply = 2131296816;

  public static final int nav_controller_view_tag = 2131296817;

  public static final int nav_host_fragment = 2131296818;

  public static final int nav_host_fragment_container = 2131296819;

  /**
   * nav_tutorial (2131296820) comes before navigation (2131296821) because '_' (95) is below 'i'
   * (105). A shorter name with an underscore can therefore come ahead of a longer plain word that
   * shares its first letters.
   */
  public static final int nav_tutorial = 2131296820;

  public static final int navigation = 2131296821;

  public static final int navigation_bar_item_active_indicator_view = 2131296822;

  public static final int navigation_bar_item_icon_container = 2131296823;

  public static final int navigation_bar_item_icon_view = 2131296824;

  public static final int navigation_bar_item_labels_group = 2131296825;

  public static final int navigation_bar_item_large_label_view = 2131296826;

  public static final int navigation_bar_item_small_label_view = 2131296827;

  public static final int navigation_header_container = 2131296828;

  public static final int never = 2131296829;

  public static final int neverCompleteToEnd = 2131296830;

  public static final int neverCompleteToStart = 2131296831;

  public static final int news_itemDescription = 2131296832;

  public static final int news_itemIcon = 2131296833;

  public static final int news_itemRightArrow = 2131296834;

  public static final int news_itemTitle = 2131296835;

  public static final int news_itemsContainer = 2131296836;

  public static final int nextAwardProgress = 2131296837;

  public static final int nextEventLocationTextView = 2131296838;

  public static final int nextEventsFragment = 2131296839;

  public static final int nextEventsMapView = 2131296840;

  public static final int nextEventsRecyclerView = 2131296841;

  public static final int noLabSection = 2131296842;

  public static final int noScroll = 2131296843;

  /**
   * noLabSection, noScroll and noState (2131296842 to 2131296844) come before no_data_visible and
   * the three no_notifications_ names. Those come before none at 2131296849, which follows because
   * 'n' (110) tops both the uppercase letters and '_'.
   */
  public static final int noState = 2131296844;

  public static final int no_data_visible = 2131296845;

  public static final int no_notifications_container = 2131296846;

  public static final int no_notifications_image = 2131296847;

  public static final int no_notifications_title = 2131296848;

  public static final int none = 2131296849;

  public static final int normal = 2131296850;

  public static final int north = 2131296851;

  public static final int notification = 2131296852;

  public static final int notificationIcon = 2131296853;

  public static final int notificationItemDate = 2131296854;

  public static final int notificationItemDescriptionTextView = 2131296855;

  public static final int notificationItemRegionTextView = 2131296856;

  public static final int notificationItemTitleTextView = 2131296857;

  public static final int notification_background = 2131296858;

  public static final int notification_main_column = 2131296859;

  public static final int notification_main_column_container = 2131296860;

  public static final int notificationsFragment = 2131296861;

  public static final int notificationsRecyclerView = 2131296862;

  /**
   * 'E' (69), then 'I' (73), then lowercase 'a' and 'c' order the four number_question_ fields at
   * 2131296863 to 2131296866: EditText, InputLayout, additionalInfo, confirm.
   */
  public static final int number_question_EditText = 2131296863;

  public static final int number_question_InputLayout = 2131296864;

  public static final int number_question_additionalInfo = 2131296865;

  public static final int number_question_confirm = 2131296866;

  public static final int off = 2131296867;

  public static final int on = 2131296868;

  public static final int onInterceptTouchReturnSwipe = 2131296869;

  public static final int elraRa = 2131296870;

  public static final int elraRaItemTitleTextView = 2131296871;

  public static final int elraRaRecyclerView = 2131296872;

  public static final int online_settings_item = 2131296873;

  public static final int online_settings_switch = 2131296874;

  public static final int open_email_app_btn = 2131296875;

  public static final int options_container = 2131296876;

  public static final int otherAppLink = 2131296877;

  public static final int outline = 2131296878;

  public static final int outward = 2131296879;

  public static final int overshoot = 2131296880;

  public static final int packed = 2131296881;

  public static final int parallax = 2131296882;

  public static final int parameterInfoFragment = 2131296883;

  public static final int parametersInfoButton = 2131296884;

  public static final int parent = 2131296885;

  public static final int parentPanel = 2131296886;

  public static final int parentRelative = 2131296887;

  public static final int parent_matrix = 2131296888;

  public static final int password_toggle = 2131296889;

  public static final int path = 2131296890;

  public static final int pathRelative = 2131296891;

  public static final int peekHeight = 2131296892;

  public static final int percent = 2131296893;

  public static final int performance = 2131296894;

  public static final int permissionAction = 2131296895;

  public static final int permissionCalImage = 2131296896;

  public static final int permissionDivider = 2131296897;

  public static final int permissionNextEventsBtn = 2131296898;

  public static final int permissionText = 2131296899;

  public static final int permissionTextAdditional = 2131296900;

  public static final int personalDataFragment = 2131296901;

  public static final int personalDataPreviewFragment = 2131296902;

  public static final int personal_data_label = 2131296903;

  public static final int personal_data_row_label = 2131296904;

  public static final int personal_data_row_separator = 2131296905;

  public static final int personal_data_row_userData = 2131296906;

  public static final int phoneDetailsSection = 2131296907;

  public static final int phone_EditText = 2131296908;

  public static final int phone_help_card = 2131296909;

  public static final int phone_preview = 2131296910;

  public static final int pin = 2131296911;

  public static final int plzOrt_preview = 2131296912;

  public static final int plz_EditText = 2131296913;

  public static final int position = 2131296914;

  public static final int postLayout = 2131296915;

  public static final int previewUserDataConfirmButton = 2131296916;

  public static final int previewUserDataEditButton = 2131296917;

  public static final int privacyFragment = 2131296918;

  public static final int progressBarContainer = 2131296919;

  public static final int progressBarRecovery = 2131296920;

  public static final int progressDescriptionText = 2131296921;

  public static final int progress_circular = 2131296922;

  public static final int progress_history = 2131296923;

  public static final int progress_horizontal = 2131296924;

  public static final int progress_notifications = 2131296925;

  public static final int progress_text = 2131296926;

  public static final int progress_view_global = 2131296927;

  public static final int qrCodeDisplayFragment = 2131296928;

  public static final int qrCodeImageView = 2131296929;

  public static final int qrCodeToShow = 2131296930;

  /**
   * qrCode_answersCode, at 2131296931, precedes its own _id, _image and _validUntil extensions at
   * 2131296932 to 2131296934. All four precede qrCode_answersNoCode at 2131296935, because after
   * "answers" 'C' (67) is below 'N' (78).
   */
  public static final int qrCode_answersCode = 2131296931;

  public static final int qrCode_answersCode_id = 2131296932;

  public static final int qrCode_answersCode_image = 2131296933;

  public static final int qrCode_answersCode_validUntil = 2131296934;

  public static final int qrCode_answersNoCode = 2131296935;

  public static final int qrCode_buttons = 2131296936;

  public static final int qrCode_noAnswers_button = 2131296937;

  public static final int qrCode_noData = 2131296938;

  public static final int qrCode_noData_button = 2131296939;

  public static final int qrCode_personalData_image = 2131296940;

  public static final int qrCode_personalQrCode = 2131296941;

  public static final int qrCode_subheader = 2131296942;

  public static final int question_choices_Container = 2131296943;

  public static final int question_item_cardView = 2131296944;

  public static final int question_text = 2131296945;

  public static final int question_yes_no_choices_Container = 2131296946;

  public static final int questionnaireFinishFragment = 2131296947;

  public static final int questionnaireFragment = 2131296948;

  public static final int questionnaire_Container = 2131296949;

  public static final int questionnaire_ErrorLayout = 2131296950;

  public static final int questionnaire_IndicatorView = 2131296951;

  public static final int questionnaire_ViewPager = 2131296952;

  public static final int questionnaire_finish_CloseIcon = 2131296953;

  public static final int questionnaire_finish_Description = 2131296954;

  public static final int questionnaire_finish_Title = 2131296955;

  public static final int questionnaire_finish_ToDashboard = 2131296956;

  public static final int questionnaire_finish_ToNextEvents = 2131296957;

  public static final int questionnaire_finish_ValidUntil = 2131296958;

  public static final int questionnaire_finish_container = 2131296959;

  public static final int questionnaire_finish_icon = 2131296960;

  public static final int questionnaire_tryAgainButton = 2131296961;

  public static final int radio = 2131296962;

  public static final int ratingBar = 2131296963;

  public static final int ratio = 2131296964;

  public static final int recoveryKeyDialogInput_EditText = 2131296965;

  public static final int recoveryKeyDialogInput_TextInputLayout = 2131296966;

  public static final int recoveryKeyDialogInput_button = 2131296967;

  public static final int recoveryKeyDialogInput_buttonClose = 2131296968;

  public static final int recoveryKeyDialog_button = 2131296969;

  public static final int recoveryKeyDialog_button_cancel = 2131296970;

  public static final int recoveryKeyDialog_copy = 2131296971;

  public static final int recoveryKeyDialog_textView = 2131296972;

  public static final int rectangles = 2131296973;

  public static final int recurringBadgesCardView = 2131296974;

  public static final int recurringBadgesFirstRow = 2131296975;

  public static final int recurringBadgesProgressBar = 2131296976;

  public static final int redLineDecoration = 2131296977;

  public static final int regionSelectionRadioGroup = 2131296978;

  public static final int register2Fragment = 2131296979;

  public static final int registerCloseIcon = 2131296980;

  public static final int registerDescription2TextView = 2131296981;

  public static final int registerDescriptionTextView = 2131296982;

  public static final int registerEmailEditText = 2131296983;

  public static final int registerEmailInputLayout = 2131296984;

  public static final int registerEmailTextView = 2131296985;

  public static final int registerFragment = 2131296986;

  public static final int registerTitle = 2131296987;

  public static final int register_button = 2131296988;

  public static final int report_drawn = 2131296989;

  public static final int reservableIconImageView = 2131296990;

  public static final int reserve_appointment_button_container = 2131296991;

  public static final int reserved_appointment = 2131296992;

  public static final int resetCloseIcon = 2131296993;

  public static final int resetDescriptionTextView = 2131296994;

  public static final int resetEmailEditText = 2131296995;

  public static final int resetEmailInputLayout = 2131296996;

  public static final int resetPasswordFragment = 2131296997;

  public static final int resetTitle = 2131296998;

  /**
   * reset_button at 2131296999 and reset_data_button at 2131297000 show the step of one carrying
   * into the next thousand. A text search on trailing digits alone would split these neighbours,
   * so search by the whole literal.
   */
  public static final int reset_button = 2131296999;

  public static final int reset_data_button = 2131297000;

  public static final int resultAdditionalDetailsRecyclerView = 2131297001;

  public static final int resultDetailsSubtitleTextView = 2131297002;

  public static final int resultDetailsTitleTextView = 2131297003;

  public static final int resultExpressionIcon = 2131297004;

  public static final int resultInfoFragment = 2131297005;

  public static final int resultInformationIcon = 2131297006;

  public static final int resultItemDateTextView = 2131297007;

  public static final int resultItemDescriptionTextView = 2131297008;

  public static final int resultItemTitleTextView = 2131297009;

  public static final int resultMyResultRow = 2131297010;

  public static final int resultNotificationTextView = 2131297011;

  public static final int resultReferenceValueRow = 2131297012;

  public static final int resultReferenceValueTextView = 2131297013;

  public static final int resultSectionDetailsRecyclerView = 2131297014;

  public static final int resultSectionTitle = 2131297015;

  public static final int resultSectionsRecyclerView = 2131297016;

  public static final int resultValueTextView = 2131297017;

  public static final int resultsFragment = 2131297018;

  public static final int resultsRecyclerView = 2131297019;

  public static final int resultsSectionOk = 2131297020;

  public static final int resultsSectionTextView = 2131297021;

  public static final int results_no_results_container = 2131297022;

  public static final int results_ru_container = 2131297023;

  public static final int reverseSawtooth = 2131297024;

  public static final int right = 2131297025;

  public static final int rightToLeft = 2131297026;

  public static final int right_bgroup_margin = 2131297027;

  public static final int right_general = 2131297028;

  public static final int right_icon = 2131297029;

  public static final int right_image_margin = 2131297030;

  public static final int right_personalData_margin = 2131297031;

  public static final int right_region_bottom = 2131297032;

  public static final int right_region_top = 2131297033;

  public static final int right_region_vertical = 2131297034;

  public static final int right_side = 2131297035;

  public static final int rotateScreenHint = 2131297036;

  public static final int round_rect = 2131297037;

  public static final int rounded = 2131297038;

  public static final int rowLayout = 2131297039;

  public static final int row_index_key = 2131297040;

  public static final int row_info_tv = 2131297041;

  public static final int row_title_tv = 2131297042;

  public static final int rt_internal_error = 2131297043;

  public static final int rtl = 2131297044;

  public static final int ru_results_image = 2131297045;

  public static final int ru_results_message = 2131297046;

  public static final int ru_results_title = 2131297047;

  public static final int satellite = 2131297048;

  public static final int save_non_transition_alpha = 2131297049;

  public static final int save_overlay_view = 2131297050;

  public static final int sawtooth = 2131297051;

  public static final int scale = 2131297052;

  public static final int scanQrCodeButton = 2131297053;

  public static final int scannerFragment = 2131297054;

  public static final int scheduleDetailsSection = 2131297055;

  public static final int screen = 2131297056;

  public static final int scroll = 2131297057;

  public static final int scrollIndicatorDown = 2131297058;

  public static final int scrollIndicatorUp = 2131297059;

  public static final int scrollView = 2131297060;

  public static final int scrollable = 2131297061;

  public static final int scrollable_edit_content = 2131297062;

  public static final int search_badge = 2131297063;

  /**
   * search_badge, search_bar, search_button and the other search_ fields form a run of ten, from
   * 2131297063 to 2131297072. badge precedes bar because 'd' (100) is below 'r' (114); bar
   * precedes button because 'a' is below 'u'.
   */
  public static final int search_bar = 2131297064;

  public static final int search_button = 2131297065;

  public static final int search_close_btn = 2131297066;

  public static final int search_edit_frame = 2131297067;

  public static final int search_go_btn = 2131297068;

  public static final int search_mag_icon = 2131297069;

  public static final int search_plate = 2131297070;

  public static final int search_src_text = 2131297071;

  public static final int search_voice_btn = 2131297072;

  public static final int second_separator = 2131297073;

  public static final int secondaryStarLeft = 2131297074;

  public static final int secondaryStarRight = 2131297075;

  public static final int security_and_info_label = 2131297076;

  public static final int select_dialog_listview = 2131297077;

  public static final int select_region_submit = 2131297078;

  public static final int selected = 2131297079;

  public static final int selectedEventCardView = 2131297080;

  public static final int selection_type = 2131297081;

  public static final int separator = 2131297082;

  public static final int separator1 = 2131297083;

  public static final int separator2 = 2131297084;

  public static final int setting_item_icon = 2131297085;

  public static final int setting_item_title = 2131297086;

  public static final int settingsFragment = 2131297087;

  public static final int settings_item_description = 2131297088;

  public static final int settings_login_and_security = 2131297089;

  public static final int settings_logout = 2131297090;

  public static final int settings_online_settings = 2131297091;

  public static final int settings_personal_data = 2131297092;

  public static final int settings_privacy = 2131297093;

  public static final int settings_reset_app = 2131297094;

  public static final int settings_terms_of_use = 2131297095;

  public static final int settings_version_tv = 2131297096;

  public static final int shareButton = 2131297097;

  public static final int sharedValueSet = 2131297098;

  public static final int sharedValueUnset = 2131297099;

  public static final int shortcut = 2131297100;

  public static final int showCustom = 2131297101;

  public static final int showHome = 2131297102;

  public static final int showInMapsButton = 2131297103;

  public static final int showMoreResultsButton = 2131297104;

  public static final int showMyQrCodeButton = 2131297105;

  public static final int showTitle = 2131297106;

  public static final int show_history_ic = 2131297107;

  public static final int sin = 2131297108;

  public static final int skipCollapsed = 2131297109;

  public static final int skipped = 2131297110;

  public static final int slide = 2131297111;

  public static final int sliding_pane_detail_container = 2131297112;

  public static final int sliding_pane_layout = 2131297113;

  public static final int small_back_bitmap = 2131297114;

  public static final int small_front_bitmap = 2131297115;

  public static final int smooth = 2131297116;

  public static final int snackbar_action = 2131297117;

  public static final int snackbar_text = 2131297118;

  public static final int snap = 2131297119;

  public static final int snapMargins = 2131297120;

  public static final int south = 2131297121;

  public static final int spacer = 2131297122;

  public static final int specialBadgesCardView = 2131297123;

  public static final int specialBadgesFirstRow = 2131297124;

  public static final int specialBadgesSecondRow = 2131297125;

  public static final int special_effects_controller_view_tag = 2131297126;

  public static final int specialsBottomLeft = 2131297127;

  public static final int specialsBottomMiddle = 2131297128;

  public static final int specialsBottomRight = 2131297129;

  public static final int specialsIndicatorView = 2131297130;

  public static final int specialsTitleText = 2131297131;

  public static final int specialsTopLeft = 2131297132;

  public static final int specialsTopMiddle = 2131297133;

  public static final int specialsTopRight = 2131297134;

  public static final int spinner_tv = 2131297135;

  public static final int spline = 2131297136;

  public static final int split_action_bar = 2131297137;

  public static final int spread = 2131297138;

  public static final int spread_inside = 2131297139;

  public static final int spring = 2131297140;

  public static final int square = 2131297141;

  public static final int src_atop = 2131297142;

  public static final int src_in = 2131297143;

  public static final int src_over = 2131297144;

  public static final int stadt_EditText = 2131297145;

  public static final int standard = 2131297146;

  public static final int starImage = 2131297147;

  public static final int starLevelView = 2131297148;

  public static final int starNumberText = 2131297149;

  /**
   * start, startHorizontal, startToEnd and startVertical hold 2131297150 to 2131297153. After the
   * bare prefix, the capitals 'H' (72), 'T' (84) and 'V' (86) set the order.
   */
  public static final int start = 2131297150;

  public static final int startHorizontal = 2131297151;

  public static final int startToEnd = 2131297152;

  public static final int startVertical = 2131297153;

  public static final int statement_confirm = 2131297154;

  public static final int staticLayout = 2131297155;

  public static final int staticPostLayout = 2131297156;

  public static final int steiermarkRegionSelected = 2131297157;

  public static final int stepCountText = 2131297158;

  public static final int stepsFragment = 2131297159;

  public static final int steps_version_tv = 2131297160;

  public static final int stop = 2131297161;

  public static final int storeRatingMessageTextView = 2131297162;

  public static final int storeRatingTitleTextView = 2131297163;

  public static final int storedData = 2131297164;

  public static final int storedKey = 2131297165;

  public static final int street_EditText = 2131297166;

  public static final int street_preview = 2131297167;

  public static final int stretch = 2131297168;

  public static final int submenuarrow = 2131297169;

  public static final int submit_area = 2131297170;

  public static final int submit_button = 2131297171;

  public static final int supportScrollUp = 2131297172;

  public static final int switches_layout = 2131297173;

  public static final int tabMode = 2131297174;

  public static final int tableLayout = 2131297175;

  public static final int tableLayoutParent = 2131297176;

  public static final int table_row_divider = 2131297177;

  /**
   * Opens thirteen tag_ names, from 2131297178 to 2131297190. Among the first four, the letter
   * after the shared tag_accessibility_ prefix ('a', 'c', 'h', 'p') decides the order.
   */
  public static final int tag_accessibility_actions = 2131297178;

  public static final int tag_accessibility_clickable_spans = 2131297179;

  public static final int tag_accessibility_heading = 2131297180;

  public static final int tag_accessibility_pane_title = 2131297181;

  public static final int tag_on_apply_window_listener = 2131297182;

  public static final int tag_on_receive_content_listener = 2131297183;

  public static final int tag_on_receive_content_mime_types = 2131297184;

  public static final int tag_screen_reader_focusable = 2131297185;

  public static final int tag_state_description = 2131297186;

  public static final int tag_transition_group = 2131297187;

  public static final int tag_unhandled_key_event_manager = 2131297188;

  public static final int tag_unhandled_key_listeners = 2131297189;

  public static final int tag_window_insets_animation_callback = 2131297190;

  public static final int termsAndConditionsFragment = 2131297191;

  public static final int terrain = 2131297192;

  public static final int test_checkbox_android_button_tint = 2131297193;

  public static final int test_checkbox_app_button_tint = 2131297194;

  public static final int test_radiobutton_android_button_tint = 2131297195;

  public static final int test_radiobutton_app_button_tint = 2131297196;

  /**
   * text (2131297197) comes first, followed by text2 and the camel-case text names up to textTop.
   * Then come the text_input_ and text_question_ names, and last the textinput_ names ending with
   * textinput_suffix_text at 2131297216. This follows '2' (50) below uppercase (65 to 90) below
   * '_' (95) below 'i' (105).
   */
  public static final int text = 2131297197;

  public static final int text2 = 2131297198;

  public static final int textEnd = 2131297199;

  public static final int textSpacerNoButtons = 2131297200;

  public static final int textSpacerNoTitle = 2131297201;

  public static final int textStart = 2131297202;

  public static final int textTop = 2131297203;

  public static final int text_input_end_icon = 2131297204;

  public static final int text_input_error_icon = 2131297205;

  public static final int text_input_start_icon = 2131297206;

  public static final int text_question_EditText = 2131297207;

  public static final int text_question_InputLayout = 2131297208;

  public static final int text_question_additionalInfo = 2131297209;

  public static final int text_question_confirm = 2131297210;

  public static final int textinput_counter = 2131297211;

  public static final int textinput_error = 2131297212;

  public static final int textinput_helper_text = 2131297213;

  public static final int textinput_placeholder = 2131297214;

  public static final int textinput_prefix_text = 2131297215;

  public static final int textinput_suffix_text = 2131297216;

  public static final int third_separator = 2131297217;

  public static final int time = 2131297218;

  public static final int title = 2131297219;

  /**
   * title, titleDividerNoCustom, titleTextView and title_template hold 2131297219 to 2131297222.
   * 'D' (68) comes before 'T' (84), and '_' comes after both capitals.
   */
  public static final int titleDividerNoCustom = 2131297220;

  public static final int titleTextView = 2131297221;

  public static final int title_template = 2131297222;

  public static final int toggle = 2131297223;

  public static final int toolbar = 2131297224;

  public static final int toolbarContainer = 2131297225;

  public static final int toolbarHistory = 2131297226;

  public static final int toolbar_close = 2131297227;

  public static final int top = 2131297228;

  public static final int topPanel = 2131297229;

  public static final int top_general = 2131297230;

  public static final int top_general_margin = 2131297231;

  public static final int top_general_margined = 2131297232;

  public static final int top_image = 2131297233;

  public static final int touch_outside = 2131297234;

  public static final int transitionToEnd = 2131297235;

  public static final int transitionToStart = 2131297236;

  public static final int transition_current_scene = 2131297237;

  public static final int transition_layout_save = 2131297238;

  public static final int transition_position = 2131297239;

  public static final int transition_scene_layoutid_cache = 2131297240;

  public static final int transition_transform = 2131297241;

  public static final int triangle = 2131297242;

  public static final int tutorialCloseIcon = 2131297243;

  public static final int tutorialFragment = 2131297244;

  public static final int tutorialFragment2 = 2131297245;

  public static final int tutorialIndicatorView = 2131297246;

  public static final int tutorialNextButton = 2131297247;

  public static final int tutorialPageDescription = 2131297248;

  public static final int tutorialPageImage = 2131297249;

  public static final int tutorialPageTitle = 2131297250;

  public static final int tutorialPager = 2131297251;

  public static final int tv_content = 2131297252;

  public static final int tv_dismiss = 2131297253;

  public static final int tv_skip = 2131297254;

  public static final int tv_title = 2131297255;

  public static final int unchecked = 2131297256;

  public static final int uniform = 2131297257;

  public static final int unlabeled = 2131297258;

  public static final int up = 2131297259;

  public static final int upcomingBookedEventText = 2131297260;

  public static final int updateDialogDismissButton = 2131297261;

  public static final int updateDialogMessage = 2131297262;

  public static final int upperAustriaRegionSelected = 2131297263;

  public static final int useLogo = 2131297264;

  public static final int user_email_text_view = 2131297265;

  public static final int user_name_text_view = 2131297266;

  public static final int user_photo_container = 2131297267;

  public static final int user_photo_image_view = 2131297268;

  public static final int user_photo_text_view = 2131297269;

  public static final int version_card = 2131297270;

  public static final int vertical = 2131297271;

  public static final int vertical_only = 2131297272;

  public static final int viewPagerBadges = 2131297273;

  public static final int viewPagerBadgesSpecials = 2131297274;

  public static final int view_offset_helper = 2131297275;

  public static final int view_transition = 2131297276;

  /**
   * Four view_tree_ names hold 2131297277 to 2131297280, ordered by the letter after the prefix:
   * 'l', 'o', 's', 'v'.
   */
  public static final int view_tree_lifecycle_owner = 2131297277;

  public static final int view_tree_on_back_pressed_dispatcher_owner = 2131297278;

  public static final int view_tree_saved_state_registry_owner = 2131297279;

  public static final int view_tree_view_model_store_owner = 2131297280;

  /**
   * visible, visibleNoAnimation and visible_removing_fragment_view_tag take 2131297281 to
   * 2131297283, following the same prefix, uppercase, underscore pattern as the text and title
   * runs.
   */
  public static final int visible = 2131297281;

  public static final int visibleNoAnimation = 2131297282;

  public static final int visible_removing_fragment_view_tag = 2131297283;

  /**
   * web_view (2131297284) and webview (2131297286) are separate fields with separate values
   * despite the near-identical spelling. website_help_card sits between them at 2131297285 because
   * '_' (95) < 's' (115) < 'v' (118).
   */
  public static final int web_view = 2131297284;

  public static final int website_help_card = 2131297285;

  public static final int webview = 2131297286;

  public static final int west = 2131297287;

  public static final int wide = 2131297288;

  public static final int wienRegionSelected = 2131297289;

  public static final int window = 2131297290;

  public static final int withText = 2131297291;

  public static final int withinBounds = 2131297292;

  public static final int worm = 2131297293;

  public static final int wrap = 2131297294;

  public static final int wrap_content = 2131297295;

  public static final int wrap_content_constrained = 2131297296;

  public static final int x_left = 2131297297;

  public static final int x_right = 2131297298;

  public static final int yourProgressText = 2131297299;

  /**
   * Highest value: 2131297300 = 2131296256 + 1044, giving 1045 fields in all. It is 16186347 below
   * Integer.MAX_VALUE (2147483647), so every value is a positive int, and a decimal literal above
   * that limit would not compile as an int.
   */
  public static final int zero_corner_chip = 2131297300;
}
