package model

import app.wallpaper9.VideoLayout

/** A video wallpaper's layout: the local video file the player loads. */
typealias LocalWallpaperFile = VideoLayout

/** The path of the video file on the device. */
val VideoLayout.path: String
    get() = mediaPath
