/*
 * Lists the notification bar buttons that can be reported, each paired with the string returned by
 * getReportValue. The entry list is built once from values() and keeps declaration order, so LUCK
 * comes first.
 */
package com.example.wallpaper.analytics;

import enumentries.EntryList;

import androidx.annotation.Keep;

import enumfactory.EntryLists;

@Keep
public enum ClickNotificationBar {
    LUCK("ButtonLuck"),
    ALL_CATEGORIES("ButtonAllCategories"),
    ALL_COMPILATIONS("ButtonAllCompilations");

    private final String reportValue;

    ClickNotificationBar(String reportValue) {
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
