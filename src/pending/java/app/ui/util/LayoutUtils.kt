package app.ui.util

import android.os.Bundle
import android.util.Size
import android.util.SizeF
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.TabRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.flow5.FileWriter
import app.home.HomeTab
import app.util2.CommonUtils
import app.util3.Holder
import app.widget.TabContentLambda
import app.theme4.ThemeDefaults
import f0.Orientation
import navigation.ContentLambda
import providers.SizePacking
import ac.c_2
import y.f0_2
import java.util.regex.Pattern

object LayoutUtils {
    @Composable
    fun TabBar(currentTab: HomeTab, onTabClick: (HomeTab) -> Unit, modifier: Modifier) {
        Column(
            modifier = modifier,
            verticalArrangement = j0.k_2.g(2),
            horizontalAlignment = b2.d_2.n
        ) {
            HorizontalDivider(color = ThemeDefaults.localColors.current.dividerColor())
            // Tab Row
            TabRow(
                selectedTabIndex = currentTab.ordinal,
                containerColor = ThemeDefaults.localColors.current.tabRowColor(),
                contentColor = Color.Transparent,
                indicator = TabContentLambda(currentTab, 0),
                tabs = ContentLambda(19, currentTab, onTabClick)
            )
        }
    }

    // Polls until an event whose changes all pass the checks arrives, then returns its first change.
    suspend fun awaitReadyItem(poller: u2.l0_2): Any? {
        while (true) {
            val snapshot = poller.c()
            // 66 tests two flag bits (2 and 64); a snapshot with neither is skipped and polling
            // continues.
            if ((snapshot.d and 66) != 0) {
                val list = snapshot.a
                var allReady = true
                for (candidate in list) {
                    if (candidate.b() || candidate.h || !candidate.d) {
                        allReady = false
                        break
                    }
                }
                if (allReady) return list[0]
            }
        }
    }
    /**
     * Equal input bounds give fraction 0 instead of dividing by zero; e.g. inputs 0..4 with input
     * 1 give 0.25, and input 6 clamps to 1.
     */
    fun lerpClamped(start: Float, stop: Float, inputStart: Float, inputEnd: Float, input: Float): Float = lerp(start, stop, maxOf(0f, minOf(1f, if (inputStart == inputEnd) 0f else (input - inputStart) / (inputEnd - inputStart))))
    fun lerp(start: Float, stop: Float, fraction: Float): Float = CommonUtils.lerp(stop, start, fraction, start)

    fun buildRoomMasterInsert(s: String): String {
        // The fixed id 42 keeps a single row, which OR REPLACE overwrites on each call.
        return "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '$s')"
    }

    // Collects the views below [view] that match the path segments from [level] on.
    fun findMatchingViews(view: View?, path: List<c_2>, level: Int, index: Int, mapKey: String): ArrayList<zb.e_2> {
        // Builds the position key, e.g. mapKey "root" with index 3 gives "root.3".
        val newPath = "$mapKey.$index"
        val matches = ArrayList<zb.e_2>()
        if (view != null) {
            if (level >= path.size) {
                matches.add(zb.e_2(view, newPath))
            } else {
                val segment = path[level]
                val className = segment.a
                // ".." matches the visible children of the parent at the next path level; "."
                // accepts this view and ends the walk.
                if (className == "..") {
                    val parent = view.parent
                    if (parent is ViewGroup) {
                        val children = getVisibleChildren(parent)
                        for (k in 0 until children.size) {
                            matches.addAll(findMatchingViews(children[k], path, level + 1, k, newPath))
                        }
                    }
                    return matches
                } else if (className == ".") {
                    matches.add(zb.e_2(view, newPath))
                    return matches
                } else {
                    val expectedIndex = segment.b
                    val matchBitmask = segment.h
                    // An expected index of -1 accepts any sibling position.
                    if (expectedIndex != -1 && index != expectedIndex) {
                        return matches
                    }
                    // A class matches by canonical name, or, for names containing "android.", by
                    // the simple name equal to the last dotted segment.
                    if (view.javaClass.canonicalName == className || (Pattern.compile(".*android\\..*").matcher(className).matches() && segment.a.split(".").let { parts -> parts.isNotEmpty() && view.javaClass.simpleName == parts[parts.size - 1] })) {
                        // Bit 1 checks the view id, 2 the text, 8 the content description, 16 the
                        // resource name and 4 the tag; every set check must pass.
                        if ((matchBitmask and 1) > 0 && segment.c != view.id) {
                            return matches
                        }
                        if ((matchBitmask and 2) > 0) {
                            val expectedText = segment.d
                            val text = ac.e_2.i(view)
                            val hashedText = com.facebook.internal.l0_2.e(com.facebook.internal.l0_2.M(text))
                            // The expected value may be stored either as the raw text or as its
                            // hashed form, so both are accepted.
                            if (expectedText != text && expectedText != hashedText) {
                                return matches
                            }
                        }
                        if ((matchBitmask and 8) > 0) {
                            val expectedDescription = segment.f
                            val contentDesc = if (view.contentDescription == null) "" else view.contentDescription.toString()
                            val hashedDesc = com.facebook.internal.l0_2.e(com.facebook.internal.l0_2.M(contentDesc))
                            if (expectedDescription != contentDesc && expectedDescription != hashedDesc) {
                                return matches
                            }
                        }
                        if ((matchBitmask and 16) > 0) {
                            val expectedResourceName = segment.g
                            val resName = ac.e_2.g(view)
                            val hashedResName = com.facebook.internal.l0_2.e(com.facebook.internal.l0_2.M(resName))
                            if (expectedResourceName != resName && expectedResourceName != hashedResName) {
                                return matches
                            }
                        }
                        if ((matchBitmask and 4) > 0) {
                            val expectedTag = segment.e
                            val tagText = if (view.tag == null) "" else view.tag.toString()
                            val hashedTag = com.facebook.internal.l0_2.e(com.facebook.internal.l0_2.M(tagText))
                            if (expectedTag != tagText && expectedTag != hashedTag) {
                                return matches
                            }
                        }
                        // A view is collected only at the last segment; earlier matches only
                        // descend.
                        if (level == path.size - 1) {
                            matches.add(zb.e_2(view, newPath))
                        }
                    } else return matches
                }
            }
            if (view is ViewGroup) {
                val children2 = getVisibleChildren(view)
                for (k in 0 until children2.size) {
                    matches.addAll(findMatchingViews(children2[k], path, level + 1, k, newPath))
                }
            }
        }
        return matches
    }

    fun getVisibleChildren(group: ViewGroup): ArrayList<View> {
        val children = ArrayList<View>()
        val childCount = group.childCount
        for (position in 0 until childCount) {
            val child = group.getChildAt(position)
            // 0 is View.VISIBLE, so INVISIBLE and GONE children are skipped and sibling indices
            // count only visible children.
            if (child.visibility == 0) {
                children.add(child)
            }
        }
        return children
    }
    fun createOrientedSize(orientation: Orientation, value: Int): Long {
        // Ordinal 0 places the value in the second packed slot, ordinal 1 in the first; any other
        // orientation throws.
        return when (orientation.ordinal) {
            0 -> SizePacking.pack(0, value)
            1 -> SizePacking.pack(value, 0)
            else -> throw NoWhenBranchMatchedException()
        }
    }
    fun getMainAxisSize(packed: Long, orientation: Orientation): Float {
        // Reads the same slot that createOrientedSize writes for this orientation.
        return when (orientation.ordinal) {
            0 -> h2.b_2.g(packed)
            1 -> h2.b_2.f(packed)
            else -> throw NoWhenBranchMatchedException()
        }
    }
    fun createComposableLambda(modifier: Modifier): x1.d_2 {
        val content: f0_2 = f0_2(modifier, 1)
        return x1.d_2(-2123382363, content, true)
    }
    fun createFileWriter(holder: Holder, fileName: String, mode: Int): FileWriter {
        val fileWriter: FileWriter = FileWriter(holder, fileName, mode)
        return fileWriter
    }

    fun createDefaultFileWriter(holder: Holder): FileWriter {
        val fileWriter: FileWriter = FileWriter(holder)
        return fileWriter
    }

    fun putSizeInBundle(bundle: Bundle, key: String, size: Size) {
        bundle.putSize(key, size)
    }

    fun putSizeFInBundle(bundle: Bundle, key: String, size: SizeF) {
        bundle.putSizeF(key, size)
    }

    fun negateOrientedOffset(packed: Long, orientation: Orientation): Long {
        // Negates only the main-axis component, the one getMainAxisSize reads for the same
        // orientation.
        return when (orientation.ordinal) {
            0 -> com.facebook.appevents.g_2.c(h2.b_2.f(packed), -h2.b_2.g(packed))
            1 -> com.facebook.appevents.g_2.c(-h2.b_2.f(packed), h2.b_2.g(packed))
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
