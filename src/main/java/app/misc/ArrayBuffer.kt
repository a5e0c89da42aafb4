/*
 * Holds an untyped `data` with a `size` whose meaning depends on the constructor used. It can be a
 * growable list of longs, a log of text edits stored as int triplets and used to map positions, a
 * variable-length integer reader where `size` counts bytes consumed, a bounded stack, or an alert
 * dialog builder where `size` is the theme. Each method casts `data` to the type of its own mode.
 * Calling a method on a buffer built for another mode throws ClassCastException.
 */
package app.misc

import android.content.Context
import android.view.ContextThemeWrapper
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.ListAdapter
import android.widget.ListView as RecycleListView
import app.checks.Assertions
import app.extractor.ExtractorInput
import app.model.Element
import app.options.Option
import app.util.ViewClickListener
import app.util4.AppUtils
import app.widget.AlertDialog
import app.widget.AlertParams
import app.widget.ItemClickListener
import app.widget.ListItemAdapter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlin.math.max
import kotlin.math.min

class ArrayBuffer(var data: Any?, var size: Int) : ViewClickListener {
    /**
     * Type 2 gives room for 10 edit triplets, type 3 a 256-slot stack, type 8 a varint reader, and
     * any other type a 32-slot long list.
     */
    constructor(type: Int, flag: Boolean): this(when(type) {
        2 -> IntArray(30)
        3 -> arrayOfNulls<Any>(256)
        8 -> LifecycleObserver(8)
        else -> LongArray(32) // default
    }, 0)

    constructor(): this(null, 0)

    constructor(capacity: Int): this(LongArray(capacity), 0)

    constructor(size: Int, vararg options: Option): this(options, size)

    /**
     * `size` first takes the theme resolved from 0. `data` then wraps the context in that theme.
     */
    constructor(context: Context): this(null, AlertDialog.resolveTheme(0, context)) {
        data = AlertParams(ContextThemeWrapper(context, AlertDialog.resolveTheme(size, context)))
    }

    /**
     * Sets the behavior's state to `size` and reports the click as handled.
     */
    override fun onViewClick(view: View): Boolean {
        (data as BottomSheetBehavior<*>).state = size
        return true
    }

    /**
     * Grows by doubling when full, for example 32 to 64, so repeated adds take amortized constant
     * time.
     */
    fun add(value: Long) {
        val array = data as LongArray
        if (size == array.size) {
            data = array.copyOf(size * 2)
        }
        (data as LongArray)[size++] = value
    }

    /**
     * Grows to the larger of double the capacity and the exact need: with 30 of 32 used, adding 10
     * gives 64, and adding 100 gives 130.
     */
    fun addAll(elements: LongArray) {
        val newLength = size + elements.size
        val array = data as LongArray
        if (newLength > array.size) {
            data = array.copyOf(max((array.size * 2), newLength))
        }
        System.arraycopy(elements, 0, data as LongArray, size, elements.size)
        size = newLength
    }

    /**
     * A custom title view replaces both the title and the icon. The result is always cancelable
     * and cancels on outside touch, with its cancel and dismiss listeners cleared. Only the key
     * listener is taken from the params.
     */
    fun build(): AlertDialog {
        val params = data as AlertParams
        val themeResId = size
        val dialog = AlertDialog(params.context, themeResId)
        val customTitleView = params.view
        val alert = dialog.controller
        if (customTitleView != null) {
            alert.customTitleView = customTitleView
        } else {
            val title = params.title
            if (title != null) {
                alert.title = title
                val titleView = alert.titleView
                if (titleView != null) {
                    titleView.text = title
                }
            }
            val icon = params.icon
            if (icon != null) {
                alert.icon = icon
                val iconView = alert.iconView
                if (iconView != null) {
                    iconView.visibility = View.VISIBLE
                    iconView.setImageDrawable(icon)
                }
            }
        }
        if (params.adapter != null) {
            // The list is built only when the params carry an adapter, and its item layout follows
            // singleChoice.
            val listView = params.inflater.inflate(alert.listItemLayout, null as ViewGroup?) as RecycleListView
            val layout = if (params.singleChoice) alert.singleChoiceItemLayout else alert.multiChoiceItemLayout
            val adapter = params.adapter as ListAdapter?
                ?: ListItemAdapter(params.context, layout, android.R.id.text1, null)
            alert.adapter = adapter
            alert.checkedItem = params.checkedItem
            if (params.onClickListener != null) {
                // Item clicks are routed only when the params supply a click listener.
                listView.onItemClickListener = ItemClickListener(params, alert)
            }
            if (params.singleChoice) {
                listView.choiceMode = AbsListView.CHOICE_MODE_SINGLE
            }
            alert.listView = listView
        }
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setOnCancelListener(null)
        dialog.setOnDismissListener(null)
        val onKeyListener = params.onKeyListener
        if (onKeyListener != null) {
            dialog.setOnKeyListener(onKeyListener)
        }
        return dialog
    }

    operator fun get(index: Int): Long {
        // Checks against `size`, not capacity, so slots left over from growth are rejected.
        if (index < 0 || index >= size) {
            throw IndexOutOfBoundsException("Invalid index $index, size is $size")
        }
        return (data as LongArray)[index]
    }

    /**
     * Maps a position through every recorded edit: oldest to newest when expanding, newest to
     * oldest otherwise. Each shiftRange result carries start in its high 32 bits and end in its
     * low 32. Start takes the minimum and end the maximum, so the range widens to cover every
     * place the position can land.
     */
    fun collapseRange(position: Int, expand: Boolean): Long {
        val ranges = data as IntArray
        var start = position
        var end = position
        if (expand) {
            for (i in 0 until size) {
                val index = i * 3
                val rangeStart = ranges[index]
                val len1 = ranges[index + 1]
                val len2 = ranges[index + 2]
                val newStart = shiftRange(start, rangeStart, len1, len2, expand)
                val newEnd = shiftRange(end, rangeStart, len1, len2, expand)
                start = min((newStart shr 32).toInt(), (newEnd shr 32).toInt())
                end = max((newStart and 4294967295L).toInt(), (newEnd and 4294967295L).toInt())
            }
        } else {
            for (i in size - 1 downTo 0) {
                val index = i * 3
                val rangeStart = ranges[index]
                val len1 = ranges[index + 1]
                val len2 = ranges[index + 2]
                val newStart = shiftRange(start, rangeStart, len1, len2, expand)
                val newEnd = shiftRange(end, rangeStart, len1, len2, expand)
                start = min((newStart shr 32).toInt(), (newEnd shr 32).toInt())
                end = max((newStart and 4294967295L).toInt(), (newEnd and 4294967295L).toInt())
            }
        }
        return AppUtils.packTextRange(start, end)
    }

    /**
     * Only peeks at the input, so the read position does not move; `size` keeps the count of bytes
     * read. Leading zero bits in the first byte give the number of extra bytes. For example, first
     * byte 0x40 has one zero bit before its marker, so one extra byte follows.
     */
    fun readVarInt(input: ExtractorInput): Long {
        val buffer = data as LifecycleObserver
        input.peekFully(buffer.buffer, 0, 1, false)
        val firstByte = buffer.buffer[0].toInt() and 255
        // A zero first byte returns Long.MIN_VALUE as a sentinel and adds nothing to `size`.
        if (firstByte == 0) {
            return Long.MIN_VALUE
        }
        var mask = 128
        var extraBytes = 0
        while ((firstByte and mask) == 0) {
            mask = mask shr 1
            extraBytes++
        }
        // XOR with -1 inverts the mask, which clears the marker bit before the extra bytes are
        // shifted in big-endian order.
        var value = (firstByte and (mask xor -1)).toLong()
        input.peekFully(buffer.buffer, 1, extraBytes, false)
        for (i in 0 until extraBytes) {
            value = value shl 8
            value += buffer.buffer[i + 1].toInt() and 255
        }
        size += extraBytes + 1
        return value.toLong()
    }

    /**
     * Records one edit as start, old length and new length. The old length is start2 minus the
     * smaller start. For example, 3 and 7 give start 3 and length 4; the length is 0 whenever
     * start2 is not greater than start1.
     */
    fun appendRange(start1: Int, start2: Int, newLen: Int) {
        if (newLen < 0) {
            Assertions.fail("Expected newLen to be ≥ 0, was $newLen")
        }
        val rangeStart = min(start1, start2)
        val rangeLen = max(rangeStart, start2) - rangeStart
        // Edits that replace fewer than 2 characters with the same count are not recorded.
        if (rangeLen < 2 && rangeLen == newLen) {
            return
        }
        val newSize = size + 1
        val array = data as IntArray
        // Capacity is counted in triplets. With 30 ints (10 triplets), the 11th entry grows it to
        // max(22, 20) = 22 triplets, which is 66 ints.
        if (newSize > array.size / 3) {
            data = array.copyOf(max(newSize * 2, ((array.size / 3) * 2)) * 3)
        }
        // Each entry takes three ints: start, original length, new length.
        val offset = size * 3
        (this.data as IntArray)[offset] = rangeStart
        (this.data as IntArray)[offset + 1] = rangeLen
        (this.data as IntArray)[offset + 2] = newLen
        size = newSize
    }

    /**
     * Once the stack is full the element is dropped with no error.
     */
    fun push(task: Element) {
        val stack = data as Array<Any?>
        if (size < stack.size) {
            stack[size] = task
            size++
        }
    }

    companion object {
        @JvmStatic
        fun shiftRange(position: Int, start: Int, len1: Int, len2: Int, expand: Boolean): Long {
            val rangeLenAdjusted = if (expand) len1 else len2
            val rangeLen = if (expand) len2 else len1
            if (position < start) {
                return AppUtils.packTextRange(position, position)
            }
            if (position == start) {
                return if (rangeLenAdjusted == 0) {
                    AppUtils.packTextRange(start, start + rangeLen)
                } else {
                    AppUtils.packTextRange(start, start)
                }
            }
            if (position >= start + rangeLenAdjusted) {
                val newPosition = position - rangeLenAdjusted + rangeLen
                return AppUtils.packTextRange(newPosition, newPosition)
            }
            return if (rangeLen == 0) {
                AppUtils.packTextRange(start, start)
            } else {
                AppUtils.packTextRange(start, start + rangeLen)
            }
        }
    }
}
