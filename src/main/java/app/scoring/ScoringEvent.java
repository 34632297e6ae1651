/*
 * Catalogue of user events, each with a text label and a signed score. Positive scores reward
 * actions such as logins, sharing or finishing a questionnaire; negative ones count failures,
 * errors and dismissals.
 */
package app.scoring;

public enum ScoringEvent {
    FIRST_LOGIN("firstLogin", 10),
    VERIFIED("verified", 10),
    LOGIN("login", 1),
    QUESTIONNAIRE_FINISHED("questionnaireFinished", 10),
    SHARE("share", 2),
    ADD_TO_CALENDAR("addToCalendar", 2),
    GO_TO_MAPS("goToMaps", 2),
    OPEN_RESULT("openResult", 4),
    BIOMETRICS_ENABLED("biometricsEnabled", 1),
    LOGIN_FAILED("loginFailed", -1),
    QUESTIONNAIRE_UNFINISHED("questionnaireUnfinished", -2),
    OPEN_RESULT_ERROR("openResultError", -5),
    FORGOT_PASSWORD("forgotPassword", -5),
    HTTP_ERROR("httpError", -1),
    CLICK_SUPPORT("clickSupport", -5),
    LOGIN_AFTER_LONG_TIME("loginAfterLongTime", -5),
    EXCEPTION("exception", -1),
    /**
     * The two dismissal events carry the heaviest penalties, -20 and -40.
     */
    LATER_CLICKED("laterClicked", -20),
    NEVER_CLICKED("neverClicked", -40);

    public final String label;
    public final int score;

    ScoringEvent(String label, int score) {
        this.label = label;
        this.score = score;
    }
}
