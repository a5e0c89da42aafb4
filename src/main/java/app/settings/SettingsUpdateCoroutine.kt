/*
 * Provides a suspend state transform chosen by kind: kind 0 copies a SettingsState with the new
 * cacheSize and clears isCacheClearing, and kind 1 only sets cacheSize. Kind 2 adds value to the
 * AppSettings category list through its builder, and any other kind removes it. Input of the wrong
 * type throws ClassCastException.
 */
package app.settings

import app.prefs.AppSettings
import app.prefs.PrefsBuilder
import app.settings5.SettingsState

class SettingsUpdateCoroutine(private val value: String, private val kind: Int) : suspend (Any?) -> Any? {
    /** The compiled form's constructor: the continuation slot is unused. */
    constructor(value: String, @Suppress("UNUSED_PARAMETER") continuation: Any?, kind: Int) : this(value, kind)

    override suspend operator fun invoke(p: Any?):Any?{when(kind){
        0->{p as SettingsState
            return p.copy(cacheSize = value, isCacheClearing = false)}
        1->{p as SettingsState
            return p.copy(cacheSize = value)}
        2->{p as AppSettings
            val b=(p.toBuilder() as PrefsBuilder)
            b.addFentaNixCategories(value)
            return b.build() }
        else->{p as AppSettings
            val b=(p.toBuilder() as PrefsBuilder)
            val colum=b.fentaNixCategoriesList
            // List minus drops only the first match, so [a, b, a] minus a gives [b, a].
            val colum2=colum - value
            b.clearFentaNixCategories()
            b.addAllFentaNixCategories(colum2)
            return b.build()}
    }}
}
