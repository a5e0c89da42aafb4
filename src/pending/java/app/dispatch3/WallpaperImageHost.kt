/*
 * Draws a Layer's wallpaper image. Each composition builds a request from the context with
 * defaultImageSize, FIT scaling and data from m.O(layer). It then passes that request, the
 * modifier and the remembered draw and error callbacks to yb.b_2.b.
 */
package app.dispatch3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.compose.DefaultValueSupplier
import app.editor2.Layer
import app.sheet.GraphicsLayerBlock
import helpers.m
import sa.d_2
import ta.e_2
import ta.f_2
import ta.g_2

object WallpaperImageHost {

    val defaultImageSize: g_2 by lazy(DefaultValueSupplier(1))

    @Composable
    fun WallpaperImage(layer: Layer, modifier: Modifier) {

        val scope = rememberCoroutineScope()
        val context = LocalContext.current

        val builder = d_2(context)
        builder.p = e_2(defaultImageSize)
        builder.q = f_2.FIT
        builder.c = m.O(layer)
        val request = builder.a()

        // Remember stable callbacks to avoid re-allocating lambdas on each recomposition
        val onDraw = remember(layer) { GraphicsLayerBlock(layer) }
        // ErrorHandler launches its delayed reload in this scope, so it is recreated only if the
        // composition's scope changes.
        val onError = remember(scope) { ErrorHandler(scope, 0) }

        yb.b_2.b(request, modifier, onDraw, onError)
    }
}
