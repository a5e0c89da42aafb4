/*
 * Holds up to four captured values and a flag in untyped fields, and gives them a meaning that
 * depends on kind. invoke casts the fields back to the types that kind expects, so a constructor
 * whose arguments do not match kind fails there with ClassCastException. The typed constructors
 * fix kind at 0 or 1, and every kind from 3 upward runs the last branch. Only that branch returns
 * something other than Unit: the created surface.
 */
package app.editor

import androidx.compose.ui.text.input.TextFieldValue
import android.content.Context
import app.ui.SceneBinding
import app.ui.TouchCallback
import app.ui.WallpaperScene
import app.ui.WallpaperSurface
import app.editor.g0_2
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import i2.*
import p1.getValue
import p1.setValue

/**
 * One-argument callback whose behaviour is chosen by [kind]: a drag start (0), a graphics
 * layer update (1), a tap on the text field (2) or the creation of the wallpaper surface.
 */
class ComposeLambda : Function1<Any?, Any?> {
    @JvmField
    val kind: Int

    @JvmField
    val primary: Any?

    @JvmField
    val tertiary: Any?

    @JvmField
    val flag: Boolean

    @JvmField
    val quaternary: Any?

    @JvmField
    val secondary: Any?

    constructor(tertiary: g0_2, primary: Ref.LongRef, secondary: Ref.LongRef, quaternary: s0.n0_2, flag: Boolean) {
        kind = 0
        this.primary = primary
        this.tertiary = tertiary
        this.flag = flag
        this.quaternary = quaternary
        this.secondary = secondary
    }

    override fun invoke(first: Any?): Any? {
        when (kind) {
            0 -> {
                val dragRef = this.primary as Ref.LongRef
                val manager = this.tertiary as g0_2
                val handle = this.quaternary as s0.n0_2
                val startRef = this.secondary as Ref.LongRef
                // dragRef is written before manager.y, so y receives the new value. startRef is
                // reset to 0 and manager.v to -1 afterwards.
                dragRef.element = g1.p0_2.a(manager.n(this.flag))
                manager.y(handle, dragRef.element)
                startRef.element = 0L
                manager.v = -1
            }

            1 -> {
                val visible: p1.h1_2 = (this.primary as z.j0_2).d
                val origin: p1.q2_2 = this.secondary as p1.z0_2
                val scale = this.tertiary as p1.q2_2
                val alpha = this.quaternary as p1.q2_2
                val layer = first as i2.l0_2
                val animated = this.flag
                var scaleValue = 0.8F
                var alphaValue = 1.0F
                // layer.h and layer.j get the same value: the scale state when not animated;
                // otherwise 1.0 when visible and 0.8 when hidden.
                layer.h(
                    if (!animated) (scale.getValue() as Number).toFloat()
                    else if (visible.getValue() as Boolean) 1.0F else 0.8F
                )
                if (!animated) {
                    scaleValue = (scale.getValue() as Number).toFloat()
                } else if (visible.getValue() as Boolean) {
                    scaleValue = 1.0F
                }
                layer.j(scaleValue)
                // Alpha follows the same rule, except that hidden gives 0.0 and visible keeps 1.0.
                // For example, animated and hidden gives h(0.8), j(0.8) and a(0.0).
                if (!animated) {
                    alphaValue = (alpha.getValue() as Number).toFloat()
                } else if (!(visible.getValue() as Boolean)) {
                    alphaValue = 0.0F
                }
                layer.a(alphaValue)
                layer.p((origin.getValue() as i2.r0_2).a)
            }

            2 -> {
                val textState = this.primary as s0.x0_2
                val focus = this.secondary as g2.s_2
                val selection = this.tertiary as g1.f1_2
                val offsetMapping = this.quaternary as q3.s_2
                val position = first as h2.b_2
                // When b() is false, g2.s_2.b is called on focus. When it is true, b() is called
                // on the stored keyboard object, if there is one.
                if (!textState.b()) {
                    g2.s_2.b(focus)
                } else {
                    val keyboard: b3.k3_2? = textState.c
                    if (keyboard != null) {
                        (keyboard as b3.h2_2).b()
                    }
                }
                // b() is read again after the first branch has run, so this check sees any change
                // that branch made.
                if (textState.b() && this.flag) {
                    if (textState.a() != s0.o0_2.Selection) {
                        val layout: s0.r1_2? = textState.d()
                        if (layout != null) {
                            val packed = position.a
                            val editProcessor: q3.i_2 = textState.d
                            val onValueChange: s0.c0_2 = textState.v
                            // The tap's packed position is mapped to an offset through the layout
                            // and offsetMapping. The value is then replaced with a copy whose
                            // selection is built from that index for both ends.
                            val index = offsetMapping.a(layout.b(packed, true))
                            onValueChange.invoke(TextFieldValue.a(editProcessor.c as TextFieldValue, null, qf.b_2.b(index, index), 5))
                            // The handle switches to Cursor only when the text is not empty.
                            if (textState.a.a.c.length > 0) {
                                val handleState = s0.o0_2.Cursor
                                textState.k.setValue(handleState)
                            }
                        }
                    } else {
                        // When the handle state is already Selection, the tap position goes to
                        // selection.g and the text value is left as it is.
                        selection.g(position)
                    }
                }
                return Unit
            }

            else -> {
                val scope = this.primary as CoroutineScope
                val surfaceState = this.secondary as p1.z0_2
                val onTouch = this.tertiary as Function0<*>
                val scene = this.quaternary as WallpaperScene
                val context = first as Context
                // The new surface is stored in surfaceState before the touch callback and the
                // scene binding are attached, and it is returned to the caller.
                val surface = WallpaperSurface(context)
                surfaceState.setValue(surface)
                surface.setOnTouchEvent(TouchCallback(this.flag, onTouch, 3))
                zp.f0_2.D(scope, null, null, SceneBinding(surface, scene, null, 12), 3)
                return surface
            }
        }
        // Kinds 0 and 1 end here.
        return Unit
    }

    /**
     * General constructor: kind is taken as given, and nothing checks that the argument types
     * match what that kind's branch casts them to.
     */
    constructor(primary: Any?, secondary: Any?, flag: Boolean, tertiary: Any?, quaternary: Any?, kind: Int) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
        this.flag = flag
        this.tertiary = tertiary
        this.quaternary = quaternary
    }

    /**
     * Kind 1: flag chooses between layer values read from state and values driven by visibility.
     */
    constructor(flag: Boolean, primary: z.j0_2, secondary: p1.z0_2, tertiary: z.n1_2, quaternary: z.n1_2) {
        kind = 1
        this.flag = flag
        this.primary = primary
        this.secondary = secondary
        this.tertiary = tertiary
        this.quaternary = quaternary
    }
}
