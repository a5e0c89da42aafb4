/*
 * Four status values: added or not added, saving, and saved.
 */
package app.download;

public enum DownloadState {
    ADDED,
    NOT_ADDED,
    SAVING,
    SAVED
}
