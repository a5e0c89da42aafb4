package mappers

import app.wallpaper9.GroupType
import app.wallpaper9.LocalizedValue
import app.wallpaper9.WallpaperGroup
import wallpapers.http.model.LocalizedValueDto
import wallpapers.http.model.WallpaperGroupDto

/** Maps the content API's group answers to the app's groups. */
object GroupMappers {
    /** The group of [dto]; its type number is the GroupType's ordinal (0 category, 1 collection). */
    @JvmStatic
    fun toModel(dto: WallpaperGroupDto): WallpaperGroup = WallpaperGroup(
        dto.id,
        dto.name,
        toLocalizedValue(dto.title),
        dto.image,
        dto.squareImage,
        GroupType.entries[dto.type],
    )

    /** The localized title of [dto], one string per language. */
    @JvmStatic
    fun toLocalizedValue(dto: LocalizedValueDto): LocalizedValue = LocalizedValue(
        dto.en, dto.es, dto.pt, dto.ru, dto.ch, dto.de, dto.fr, dto.id,
        dto.it, dto.ja, dto.ko, dto.th, dto.ar, dto.nl, dto.pl, dto.vi,
    )
}
