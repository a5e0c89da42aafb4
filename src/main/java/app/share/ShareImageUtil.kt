package app.share

/**
 * The preview's image sharing helper, handed to the preview's view model. The sharing itself runs
 * in the preview's share task; the view model calls no member of this class.
 */
class ShareImageUtil
