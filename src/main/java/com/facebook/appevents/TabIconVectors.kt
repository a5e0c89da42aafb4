package com.facebook.appevents

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Settings
import androidx.compose.ui.graphics.vector.ImageVector

/** The vector icon of a tab, from the material icons library. */
object TabIconVectors {
    /** The settings icon. */
    @JvmStatic
    fun getTabIcon(): ImageVector = Icons.Filled.Settings
}
