package s3

/** A list of locales of a text span. */
typealias b_2 = androidx.compose.ui.text.intl.LocaleList
