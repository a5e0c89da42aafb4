package app.ads

/** The fluid layout whose hint app/inputs/AppUtils.LayoutHintView shows (app/install/wizard/ContentInvoker passes a FluidLayout). */
typealias HintLayout = app.wallpaper9.FluidLayout
