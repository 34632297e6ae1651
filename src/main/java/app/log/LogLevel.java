/*
 * Four log levels; by declaration order NONE has ordinal 0 and BODY has ordinal 3.
 */
package app.log;

public enum LogLevel {
    NONE,
    BASIC,
    HEADERS,
    BODY;

    private LogLevel() {
    }
}
