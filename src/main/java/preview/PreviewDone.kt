package preview

/** The onboarding preview reached its last page. */
data object PreviewDone
