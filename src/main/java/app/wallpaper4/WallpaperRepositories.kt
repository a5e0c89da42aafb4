/*
 * Bundles the cloud and disk wallpaper group repositories so they can be passed as one argument.
 */
package app.wallpaper4

import repository.CloudWallpaperGroupRepository
import repository.DiskWallpaperGroupRepository

class WallpaperRepositories(
    val cloudWallpaperGroupRepository: CloudWallpaperGroupRepository,
    val diskWallpaperGroupRepository: DiskWallpaperGroupRepository,
)
