/*
 * Names the two states of the notification bar switch along with the report string for each.
 * getEntries returns a list built once from both constants, with ENABLED first.
 */
package com.example.wallpaper.analytics;

import enumentries.EntryList;

import androidx.annotation.Keep;

import enumfactory.EntryLists;

@Keep
public enum NotificationBarSettings {
    ENABLED("SwitcherOn"),
    DISABLED("SwitcherOff");

    private final String reportValue;

    NotificationBarSettings(String reportValue) {
        this.reportValue = reportValue;
    }

    private static final EntryList entries = EntryLists.of(values());

    public static EntryList getEntries() {
        return entries;
    }

    public final String getReportValue() {
        return reportValue;
    }
}
