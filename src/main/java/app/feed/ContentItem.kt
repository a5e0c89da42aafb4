package app.feed

/** An item of a list that mixes content and ads: a wallpaper or an ad slot. */
typealias ContentItem = app.wallpaper9.AdIdentityBase
