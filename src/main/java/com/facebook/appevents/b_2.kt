package com.facebook.appevents

/** The real [AccessTokenAppIdPair]: the access token and application id events are logged under. */
typealias b_2 = AccessTokenAppIdPair
