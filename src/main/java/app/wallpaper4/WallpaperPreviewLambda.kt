/*
 * Wraps a suspend job chosen by kind. Kinds 0 and 1 call a block with an index shifted by a shared
 * offset, and kind 2 renders a theme background on the IO dispatcher. The secondary constructors
 * fill in the unused slots, so the renderer form always has kind 2 and the block form always has
 * position 0.
 */
package app.wallpaper4

import app.background.BackgroundRenderTask
import app.render.ThemeBackgroundRenderer
import wallpaper.scene.BackgroundElement
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

class WallpaperPreviewLambda private constructor(
    private val kind: Int,
    private val position: Int,
    private val source: Any,
    private val extra: Any,
    private val count: Int,
) : suspend (CoroutineScope) -> Unit {
    constructor(renderer: ThemeBackgroundRenderer, position: Int, count: Int, element: BackgroundElement) :
        this(2, position, renderer, element, count)

    constructor(block: suspend (Int) -> Any?, offset: Ref.IntRef, count: Int, kind: Int) :
        this(kind, 0, block, offset, count)

    /** The compiled form's constructor (the renderer launches it): the continuation slot is unused. */
    constructor(renderer: ThemeBackgroundRenderer, position: Int, count: Int, element: BackgroundElement, @Suppress("UNUSED_PARAMETER") completion: Any?) :
        this(renderer, position, count, element)

    /** Run as a launched block: the job of [kind] (a background render for kind 2). */
    override suspend fun invoke(scope: CoroutineScope) {
        // A launched run always uses index 0, so kinds 0 and 1 pass only the offset's current
        // element.
        invokeSuspend(0)
    }

    suspend fun invokeSuspend(index: Int): Any? {
        when (kind) {
            0 -> {
                // index/count is integer division. For example, index 45, count 20 and offset 3
                // give 2 + 3 = 5, and a count of 0 throws ArithmeticException.
                val i = index/count + (extra as Ref.IntRef).element
                (source as suspend (Int) -> Any?)(i)
                return Unit
            }
            1 -> {
                val i = index/count + (extra as Ref.IntRef).element
                (source as suspend (Int) -> Any?)(i)
                return Unit
            }
            else -> {
                // Every kind other than 0 or 1 lands here. source must be a
                // ThemeBackgroundRenderer and extra a BackgroundElement, or the casts throw.
                val b = source as ThemeBackgroundRenderer
                val theme = (extra as BackgroundElement).getTheme2()
                withContext(Dispatchers.IO) {
                    BackgroundRenderTask(b.resources, b.primaryState, position, count,
                        theme, b.secondaryState, b.config, null).invoke(this)
                }
                return Unit
            }
        }
    }
}
