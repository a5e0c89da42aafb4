package app.menubuilder

import p.m

/** Told when an action bar's menu opens or closes. */
interface MenuCallback {
    /** The menu opened; true when the callback handled it. */
    fun onOpenMenu(menuBuilder: m): Boolean

    /** The menu closed; [allMenusAreClosing] when its parents close too. */
    fun onCloseMenu(menuBuilder: m, allMenusAreClosing: Boolean)
}
