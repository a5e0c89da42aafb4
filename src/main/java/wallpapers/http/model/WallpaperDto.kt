/*
 * Describes one wallpaper as received over HTTP, with list fields for layouts and collections and
 * a type that defaults to empty.
 */
package wallpapers.http.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

@Serializable(with = WallpaperDtoSerializer::class)
data class WallpaperDto(
  val id: String,
  val index: String,
  val mini: String,
  val full: String,
  val layouts: List<String>,
  val type: String = "",
  val downloadsCount: Int,
  val collections: List<String>,
  val isPremium: Boolean,
) {
  /**
   * Slots 4 and 7 match the element indices of layouts and collections, and the serializer reads
   * them with !!, so those slots must stay non-null if fields move.
   */
  companion object {
    // lazily created serializers for the list elements, null where a plain serializer is used
    val serializers: Array<Lazy<KSerializer<List<String>>>?> = arrayOf(
      null,
      null,
      null,
      null,
      lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(String.serializer()) },
      null,
      null,
      lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(String.serializer()) },
      null,
    )
  }
}
