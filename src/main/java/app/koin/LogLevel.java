/*
 * Five log levels; ordinal() follows declaration order, DEBUG 0 through NONE 4.
 */
package app.koin;

public enum LogLevel {
    DEBUG,
    INFO,
    WARNING,
    ERROR,
    NONE
}
