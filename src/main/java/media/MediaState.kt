package media

/** The state of a media panel. */
class MediaState
