package ads3

/** The ad kinds of revenue events, under the name the ad logger uses for them. */
typealias AdType = AdType2
