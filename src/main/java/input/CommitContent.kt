package input

/**
 * Rich content (an image or other file) an input method commits: its content URI, description and
 * optional link, with the read permission it can request.
 */
typealias CacheRepository = androidx.core.view.inputmethod.InputContentInfoCompat

/** Told when an input method commits rich content into an editor; true when it was accepted. */
typealias HintStep = androidx.core.view.inputmethod.InputConnectionCompat.OnCommitContentListener
