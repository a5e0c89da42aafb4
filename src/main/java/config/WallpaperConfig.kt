package config

/** The parallax wallpaper's GL engine, under the name the engine's scene source is built with. */
typealias WallpaperConfig = glwallpaper.GlWallpaperEngine
