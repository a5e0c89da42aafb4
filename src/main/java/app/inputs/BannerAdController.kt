package app.inputs

/** One value of the fluid wallpaper's config: [BoolValue], [IntValue] or [FloatValue]. */
abstract class BannerAdController
