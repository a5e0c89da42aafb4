package com.facebook.appevents

/** The real [AppEvent]. */
typealias e_2 = AppEvent
