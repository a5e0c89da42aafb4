package app.wallpaper.store

import app.db.entity.EventEntity
import app.db.entity.LocalizedValueEntity

/*
 * The entities name some columns differently from the tables the inserter writes: an event's
 * campaign id is kept in its data field, and the localized names by language code.
 */

/** The campaign the event belongs to (the `campaign_id` column). */
val EventEntity.campaignId: String get() = data

val LocalizedValueEntity.english: String get() = en
val LocalizedValueEntity.spanish: String get() = es
val LocalizedValueEntity.portuguese: String get() = pt
val LocalizedValueEntity.russian: String get() = ru
val LocalizedValueEntity.chinese: String get() = ch
val LocalizedValueEntity.german: String get() = de
val LocalizedValueEntity.french: String get() = fr
val LocalizedValueEntity.indonesian: String get() = ind
val LocalizedValueEntity.italian: String get() = it
val LocalizedValueEntity.japanese: String get() = jp
val LocalizedValueEntity.korean: String get() = kr
val LocalizedValueEntity.thai: String get() = th
val LocalizedValueEntity.arabic: String get() = ar
val LocalizedValueEntity.dutch: String get() = nl
val LocalizedValueEntity.polish: String get() = pl
val LocalizedValueEntity.vietnamese: String get() = vi
