/*
 * Packs many callback bodies into one function class. The constructor fixes a tag, a receiver and
 * an argument, and invoke casts these, together with its own two arguments, to whatever that tag's
 * body expects. Tags 0 to 19 each have a body, and any other tag takes the last branch. Most
 * bodies forward to a destination's a, which is the form ScreenDestination registers on the
 * restart group it ends. Every call returns Unit.
 */
package navigation

import androidx.compose.foundation.text.contextmenu.data.TextContextMenuData
import androidx.compose.ui.Modifier
import android.graphics.drawable.Drawable
import entries.EntryContent
import entrydata.EntryData
import itemdata.ItemData
import items.ItemContent
import itemstate.ItemState
import lists.ListContent
import options.TabOption
import p1.m
import s0.a
import androidx.compose.runtime.Composer
import p1.y_2
import pages.PageDestination
import panels.PanelDestination
import sections.SectionDestination
import sections.SectionGroupDestination
import sections.SectionListDestination
import app.theme4.AppColors
import views.ViewDestination
import kotlin.jvm.internal.Ref

/** Two-argument callbacks sharing one class; [tag] selects which one runs. */
class ContentLambda(
    val tag: Int,
    val receiver: Any?,
    val argument: Any?,
) : (Any?, Any?) -> Any {

    // The changed flags are not kept; the callbacks pass their own constants.
    constructor(receiver: Any?, changed: Int, tag: Int, argument: Any?) : this(tag, receiver, argument)

    /**
     * first is cast to Composer in every branch except 7, and second is read only by tags 7, 17
     * and 19. A receiver or argument of the wrong type for the tag fails with ClassCastException.
     */
    override fun invoke(first: Any?, second: Any?): Any {
        when (tag) {
            // Tags 0 to 2, 4 to 6 and 10 to 14 call the receiver's a with argument as the scope.
            // Tags 1 and 2 are the ones ScreenDestination builds for its theme and
            // wallpaper-paddings screens.
            0 -> (receiver as SettingsDestination).a(argument as el.a_2<*>, first as Composer, y_2.B(1))
            1 -> (receiver as ScreenDestination).a(argument as el.a_2<*>, first as Composer, y_2.B(1))
            2 -> (receiver as ScreenDestination).a(argument as el.a_2<*>, first as Composer, y_2.B(1))
            3 -> (receiver as s0.q_2).a(argument as x1.d_2, first as Composer, y_2.B(7))
            4 -> (receiver as PageDestination).a(argument as el.a_2<*>, first as Composer, y_2.B(1))
            5 -> (receiver as PanelDestination).a(argument as el.a_2<*>, first as Composer, y_2.B(1))
            6 -> (receiver as ViewDestination).a(argument as el.a_2<*>, first as Composer, y_2.B(1))
            7 -> {
                val elements = receiver as Array<wo.i_2>
                val index = argument as Ref.IntRef
                val element = second as wo.g_2
                // Writes at the current index and then advances it, so an index of 0 fills
                // elements[0] and leaves 1 for the next call.
                elements[index.element++] = element
            }
            8 -> x0.k_2.a(receiver as v0.g_2, argument as TextContextMenuData, first as Composer, y_2.B(1))
            9 -> (receiver as x0.r_2).b(argument as Drawable, first as Composer, y_2.B(49))
            10 -> (receiver as SectionDestination).a(argument as el.a_2<*>, first as Composer, y_2.B(1))
            11 -> (receiver as SectionGroupDestination).a(argument as el.a_2<*>, first as Composer, y_2.B(1))
            12 -> (receiver as SectionGroupDestination).a(argument as el.a_2<*>, first as Composer, y_2.B(1))
            13 -> (receiver as SectionGroupDestination).a(argument as el.a_2<*>, first as Composer, y_2.B(1))
            14 -> (receiver as SectionListDestination).a(argument as el.a_2<*>, first as Composer, y_2.B(1))
            15 -> ItemContent(receiver as ItemState, argument as ItemData, first as Composer, y_2.B(1))
            16 -> EntryContent(receiver as Modifier, argument as EntryData, first as Composer, y_2.B(1))
            17 -> {
                val content = receiver as x1.d_2
                val items = argument as ArrayList<*>
                val composer = first as Composer
                val changed = second as Int
                // With changed 2, changed and 3 is 2 and the low bit is clear, so the composer may
                // skip. With changed 4, changed and 3 is 0, so content runs.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    content.invoke(items, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            18 -> ListContent(receiver as Modifier, argument as List<*>, first as Composer, y_2.B(385))
            19 -> {
                val selectedOption = receiver as TabOption
                val onSelect = argument as Function1<*, *>
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // One tab is drawn for each TabOption entry in declaration order, and exactly
                    // one of them compares equal to selectedOption.
                    for (option in TabOption.entries) {
                        val isSelected = selectedOption == option
                        val colorsLocal = theme.ThemeLocals.colors
                        val selectedColor = (composer.consume(colorsLocal) as AppColors).selectedColor()
                        val unselectedColor = (composer.consume(colorsLocal) as AppColors).unselectedColor()
                        val optionDecoration = yv.i_2(1)
                        // or does not short-circuit, so both changed checks run on every pass and
                        // the composer records each input even when the first one changed.
                        val inputsChanged = composer.changed(onSelect) or composer.changed(option.ordinal)
                        // Remembered click callback, rebuilt when the callback or the option changes.
                        var onClick = composer.rememberedValue()
                        if (inputsChanged || onClick === m.a) {
                            onClick = s0.j_2(14, onSelect, option)
                            composer.updateRememberedValue(onClick)
                        }
                        m1.x5_2.a(isSelected, onClick as Function0<*>, null, false, selectedColor, unselectedColor,
                            optionDecoration, x1.k_2.c(1884782349, yw.b_2(option, 1), composer),
                            composer, 12582912, 12)
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> u3.a_2.b(receiver as n8.b_2, argument as Function1<*, *>, first as Composer, y_2.B(9))
        }
        // The branches produce no value of their own, so callers always get Unit.
        return Unit
    }
}
