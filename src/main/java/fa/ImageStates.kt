package fa

import androidx.compose.ui.graphics.painter.Painter
import coil3.compose.AsyncImagePainter
import coil3.request.ErrorResult

/** coil-compose's image painter, under the name the compiled callers use. */
typealias i_2 = AsyncImagePainter

/** The state of an image painter's load. */
typealias h_2 = AsyncImagePainter.State

/** A load that failed. */
typealias e_2 = AsyncImagePainter.State.Error

/** The painter the failed load shows. */
val AsyncImagePainter.State.Error.a: Painter?
    get() = painter

/** The failed load's result. */
val AsyncImagePainter.State.Error.b: ErrorResult
    get() = result

/** Why the load failed. */
val ErrorResult.c: Throwable
    get() = throwable
