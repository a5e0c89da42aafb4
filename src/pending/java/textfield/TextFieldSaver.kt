/*
 * Saves and restores text-field state as nested lists, picking the format by id. Id 2 turns a
 * TextFieldController into its text, its selection start and end, and a pair made of optional
 * secondary style data and a saved TextBlock. Every other id, including 0 and 1, treats the state
 * as a TextBlock and writes a flat list of limit, counts and item snapshots. Restore reads the
 * same positions back and rebuilds a controller or a TextBlock.
 */
package textfield

import app.ads3.TaggedHolder
import app.saveable.Saver
import app.saveable.SaverScope
import app.util4.AppUtils

class TextFieldSaver(private val id: Int) : Saver<Any, Any>, FieldSaver {

    override fun save(nativeObject: SaverScope, state: Any): Any {
        when (id) {
            2 -> {
                val controller = state as TextFieldController
                val text = controller.getSnapshot().text.toString()
                // A range is packed as start in the high and end in the low 32 bits.
                val selection = controller.getSnapshot().selection
                // Shifting right by 32 keeps the start and masking with 0xFFFFFFFF keeps the end,
                // so start 3 and end 8 are saved as 3 and 8.
                val start = (selection shr 32).toInt()
                val end = (selection and 0xFFFFFFFF.toLong()).toInt()
                val session = controller.inputSession
                var styleData: List<Any?>? = null
                // styleData stays null when there is no secondary snapshot, and restore then
                // leaves the secondary style null.
                val secondary = session.secondary.value as TextStyleSnapshot?
                if (secondary != null) {
                    // The secondary data is flattened to eight entries: position, before, after,
                    // the start and end of each of its two packed selections, and then time.
                    styleData = listOf(secondary.position, secondary.before, secondary.after, (secondary.selectionBefore shr 32).toInt(), (secondary.selectionBefore and 0xFFFFFFFF.toLong()).toInt(), (secondary.selectionAfter shr 32).toInt(), (secondary.selectionAfter and 0xFFFFFFFF.toLong()).toInt(), secondary.time)
                }
                val textBlock = session.primary as TextBlock
                val textBlockSaver = TextBlockSavers.saver.save(nativeObject, textBlock)
                val snapshot = listOf(styleData, textBlockSaver)
                // Top-level layout: text, start, end, then the two-element list of style data and
                // saved TextBlock.
                return listOf(text, start, end, snapshot)
            }
            else -> {
                // Layout: limit, item count, pending item count, then the items.
                val textBlock = state as TextBlock
                val result = ArrayList<Any?>()
                result.add(0, textBlock.limit)
                result.add(1, textBlock.items.size)
                result.add(2, textBlock.pendingItems.size)
                // Items begin at index 3 and pending items follow straight after them, so 2 items
                // and 1 pending item fill indices 3 to 4 and then 5.
                for (i in textBlock.items.indices) result.add(3 + i, TextStyleSnapshot.saver.save(nativeObject, textBlock.items[i]))
                for (j in textBlock.pendingItems.indices) result.add(3 + textBlock.items.size + j, TextStyleSnapshot.saver.save(nativeObject, textBlock.pendingItems[j]))
                return result
            }
        }
    }

    override fun restore(value: Any): Any? {
        when (id) {
            2 -> {
                val list = value as List<Any?>
                val text = list[0] as String
                val start = list[1] as Int
                val end = list[2] as Int
                val list2 = list[3] as List<Any?>
                val secondaryData = list2[0]
                val secondaryStyle = secondaryData?.let { TextStyleSnapshot.saver.restore(it) as TextStyleSnapshot? }
                // The !! needs a saved TextBlock entry to be present, and a null there throws.
                val textBlock = TextBlockSavers.saver.restore(list2[1]!!) as TextBlock
                val styleHolder = TaggedHolder(secondaryStyle, textBlock)
                // Start and end are packed back into one Long for the controller.
                return TextFieldController(text, AppUtils.packRange(start, end), styleHolder)
            }
            else -> {
                val list = value as List<Any>
                // Casting through Number accepts any numeric type the saved counts come back as.
                val size1 = (list[0] as Number).toInt()
                val size2 = (list[1] as Number).toInt()
                val size3 = (list[2] as Number).toInt()
                var index = 3
                val spanStyles = ArrayList<Any?>()
                // The two counts set the loop bounds, so counts 2 and 1 read indices 3 to 4 into
                // the first list and index 5 into the second.
                while (index < 3 + size2) {
                    spanStyles.add(TextStyleSnapshot.saver.restore(list[index]))
                    index++
                }
                val paragraphStyles = ArrayList<Any?>()
                while (index < 3 + size2 + size3) {
                    paragraphStyles.add(TextStyleSnapshot.saver.restore(list[index]))
                    index++
                }
                return TextBlock(spanStyles, paragraphStyles, size1)
            }
        }
    }

    override fun toString(): String {
        return when (id) {
            1 -> "TextFieldLineLimits.SingleLine"
            else -> super.toString()
        }
    }

    companion object {
        @JvmField
        val annotatedStringSaver = TextFieldSaver(0)
        @JvmField
        val segmentSaver = SegmentSaver()
        @JvmField
        val singleLineLimitsSaver = TextFieldSaver(1)
        @JvmField
        val textFieldValueSaver = TextFieldSaver(2)
    }
}
