package hz

/** FeedParser, under the name the dependency module registers it by (a new one per request, built by CoreDefinitions kind 11). */
typealias a_2 = wheel.FeedParser
