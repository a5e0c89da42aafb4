/*
 * Holds a fixed shortcut identifier string, marked with Keep so that shrinking does not remove it.
 */
package com.example.wallpaper.util;

import androidx.annotation.Keep;

public final class ShortcutUtilKt {
    @Keep
    private static final String SHORTCUT_ID = "com.hd.live.wallpaper.hd.parallax";
}
