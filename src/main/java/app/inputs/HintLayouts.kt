package app.inputs

import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.Placeable
import android.opengl.GLES20
import android.util.Log
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.ads.HintLayout

/** The fluid preset a hint layout plays: its preset's name. */
val HintLayout.stepName: String
    get() = presetName

/** Stands over the fluid hint while it is not enabled: a spinner in [modifier]'s area. */
@Composable
fun FluidLayout(modifier: Modifier) {
    Box(modifier, contentAlignment = Alignment.Center) {
        CircularProgressIndicator()
    }
}

/** Logs the GL error, if any, left by [op]. */
fun checkGlError(op: String) {
    val error = GLES20.glGetError()
    if (error != GLES20.GL_NO_ERROR) {
        Log.e("TextureUtils", "$op: glError $error")
    }
}

/** A placement scope holds no alignment line values: NaN, so app/inputs/AppUtils.selectExtent falls back to its default. */
@Suppress("UNUSED_PARAMETER")
fun Placeable.PlacementScope.b(line: AlignmentLine): Float = Float.NaN
