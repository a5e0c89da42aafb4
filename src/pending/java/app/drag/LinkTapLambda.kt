/*
 * Packs four unrelated one-argument callbacks into one class and picks the behaviour by mode. The
 * secondary constructors fix mode 1 or 2 and reuse the four untyped slots for different types.
 * Each branch casts the slots back to what its constructor stored, so a slot filled with the wrong
 * type fails with a ClassCastException at call time.
 */
package app.drag

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import app.ads.j1
import app.ads.a
import p1.z0_2
import kotlinx.coroutines.CoroutineScope

/**
 * Shared lambda body selected by [mode]: 0 builds the drag effect's disposable result, 1 starts a
 * drag, 2 opens the "url" annotation under a tap, any other mode adds the link accessibility
 * actions.
 */
class LinkTapLambda(
    val onLinkClick: Any?,
    val linkState: Any?,
    val tapHandler: Any?,
    val scope: Any?,
    val mode: Int,
) : (Any?) -> Any? {

  /**
   * For mode 1, onLinkClick holds the drag-start callback, linkState holds the pressed flag and
   * tapHandler holds the interaction slot.
   */
  constructor(
      onLinkClick: (h2.b_2) -> Unit,
      linkState: z0_2,
      scope: CoroutineScope,
      tapHandler: z0_2,
  ) : this(onLinkClick, linkState, tapHandler, scope, 1)

  /**
   * For mode 2, onLinkClick holds the text, linkState holds the layout state, tapHandler holds the
   * optional click callback and scope holds uriHandler.
   */
  constructor(
      layoutState: z0_2,
      text: AnnotatedString,
      onClick: ((String) -> Unit)?,
      uriHandler: j1,
  ) : this(text, layoutState, onClick, uriHandler, 2)

  @Suppress("UNCHECKED_CAST")
  override fun invoke(p1: Any?): Any? {
    when (mode) {
      0 -> {
        return DragDisposableResult(
            onLinkClick as () -> Unit,
            linkState as z0_2,
            tapHandler as z0_2,
            scope as CoroutineScope,
        )
      }
      1 -> {
        // Sets pressed, launches stage 1 of DragInteractionLambda for a new interaction, stores
        // that interaction so ScrollStopLambda can find it later, then forwards the position
        // wrapped in a new h2.b_2.
        val position = (p1 as h2.b_2).a
        (linkState as z0_2).value = true
        val interaction = h0.b_2()
        zp.f0_2.D(scope as CoroutineScope, null, null, DragInteractionLambda(interaction, null, 1), 3)
        (tapHandler as z0_2).value = interaction
        (onLinkClick as (h2.b_2) -> Unit).invoke(h2.b_2(position))
        return Unit
      }
      2 -> {
        val position = (p1 as h2.b_2).a
        // The tap does nothing until a layout result has been stored.
        val layout = (linkState as z0_2).value as TextLayoutResult?
        if (layout != null) {
          val text = onLinkClick as AnnotatedString
          val onClick = tapHandler as ((String) -> Unit)?
          val uriHandler = scope as j1
          val index = layout.b.g(position)
          // Only a result whose d equals "url" triggers an action, and its a value is used as the
          // URL.
          val range = so.o_2.Y0(text.b(index, index)) as l3.e_2?
          if (range != null && range.d == "url") {
            val url = range.a as String
            // A supplied onClick takes precedence, and uriHandler is used only when onClick is
            // null.
            if (onClick != null) {
              onClick(url)
            } else {
              uriHandler.a(url)
            }
          }
        }
        return Unit
      }
      else -> {
        val receiver = p1 as SemanticsPropertyReceiver
        val uriHandler = scope as j1
        val onClick = tapHandler as ((String) -> Unit)?
        val text = linkState as AnnotatedString
        val links = onLinkClick as List<l3.e_2>
        // A single link gets one labelled action built from its text. Two links produce a list of
        // two actions, each labelled "Link (…)" with its own text range and handler.
        if (links.size == 1) {
          i3.y_2.f(receiver, 0)
          val label =
              com.google.android.gms.ads.internal.util.client.a_2.i(
                  "Link (", text.subSequence(links[0].b, links[0].c).c)
          receiver.e(i3.k_2.b, i3.a_2(label, w9.d_2(2, links, onClick, uriHandler)))
        } else {
          val actions = ArrayList<Any?>(so.p_2.F0(links, 10))
          for (link in links) {
            actions.add(
                i3.d_2(
                    com.google.android.gms.ads.internal.util.client.a_2.B(
                        "Link (", text.subSequence(link.b, link.c).c, ")"),
                    w9.d_2(3, link, onClick, uriHandler)))
          }
          i3.k_2.w.a(receiver, actions)
        }
        return Unit
      }
    }
  }
}
