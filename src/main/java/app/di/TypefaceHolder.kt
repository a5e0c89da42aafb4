package app.di

import app.font.TypefaceCallback

/** Holds who is told when a font requested in the background has loaded; none, and the font is dropped. */
class TypefaceHolder {
    @JvmField var callback: TypefaceCallback? = null
}
