package app.status;

/**
 * App states, from maintenance through a plain info message to a forced update.
 */
public enum AppStatus {
    /**
     * This app version is under maintenance
     */
    MAINTENANCE,

    /**
     * Everything is ok
     */
    OK,

    /**
     * There is an information for user
     */
    INFO,

    /**
     * There is suggested update for user
     */
    UPDATE,

    /**
     * There is necessary update for user
     */
    UPDATE_FORCE,
}
