package u4

import android.os.LocaleList

/** The platform's locale list, wrapped (androidx's LocaleListPlatformWrapper under its minified name). */
class h_2(@JvmField val a: LocaleList)
