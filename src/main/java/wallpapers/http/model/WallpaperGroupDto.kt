/*
 * Describes one wallpaper group, whose title holds a translation per language code.
 */
package wallpapers.http.model

import kotlinx.serialization.Serializable

@Serializable(with = WallpaperGroupDtoSerializer::class)
data class WallpaperGroupDto(
  val id: String,
  val name: String,
  val title: LocalizedValueDto,
  val image: String,
  val squareImage: String,
  val type: Int,
) {
  companion object
}
