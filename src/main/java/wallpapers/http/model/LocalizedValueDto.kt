/*
 * Holds one string per language code for a single translated text; its serializer maps each
 * property to an upper-case key and requires all sixteen.
 */
package wallpapers.http.model

import kotlinx.serialization.Serializable

@Serializable(with = LocalizedValueDtoSerializer::class)
data class LocalizedValueDto(
  val en: String,
  val es: String,
  val pt: String,
  val ru: String,
  val ch: String,
  val de: String,
  val fr: String,
  val id: String,
  val it: String,
  val ja: String,
  val ko: String,
  val th: String,
  val ar: String,
  val nl: String,
  val pl: String,
  val vi: String,
) {
  companion object
}
