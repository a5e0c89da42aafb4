/*
 * Runs one of many small blocks behind a single Function3, chosen by the methodId fixed at
 * construction, so every call on one instance takes the same branch of invoke. Most branches are
 * composable lambda bodies that take a scope, a Composer and an Int of change flags. They use
 * those flags, and sometimes the Composer's record of a changed argument, to decide whether to
 * emit content or call skipToGroupEnd. Branches 14, 16 and 17 are measure blocks that return a
 * layout result, and branch 27 is a Ktor retry predicate that returns a Boolean. The class holds
 * no state besides methodId; remembered objects live in the Composer, and each branch casts p1 to
 * p3 to the types it expects, so a caller passing other types gets a ClassCastException.
 */
package app.settings.theme

import io.ktor.client.request.HttpRequestBuilder
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.ui.unit.Constraints
import app.premium.DispatchFunction
import app.ui5.ComposeComponents
import display.DisplayOptions
import draggable.DraggableDefaults
import draggable.DraggableItem
import editor.AssetSource
import app.editor2.EditorState
import app.editor2.ImageModel
import editor.ScaleMode
import headers.SectionHeaders
import app.text2.HtmlTextUtils
import app.text2.htmlText
import app.layout2.g2_2
import app.layout2.k_2
import androidx.compose.foundation.layout.RowScope
import app.layout2.w_2
import labels.LabelComposables
import app.compose.i1
import app.compose.q6_2
import androidx.compose.material3.SliderState
import io.ktor.client.plugins.HttpRetryShouldRetryContext
import p1.m
import androidx.compose.runtime.Composer
import p1.y_2
import app.screens.PaywallComposables
import placement.PlacementBlock
import app.sheet.SheetContent
import app.sheet.ContentArea
import app.sheet.SimpleContentArea
import app.dispatch.TargetModifierFactory
import app.slider.ui.SliderComposables
import app.theme4.AppColors
import app.theme4.ThemeDefaults
import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.MeasureScope
import java.util.concurrent.CancellationException

/** Several composable and layout lambdas in one class; [methodId] selects the one that runs. */
@Suppress("LongMethod", "NestedBlockDepth", "ComplexMethod", "CyclomaticComplexMethod", "UNCHECKED_CAST")
class ComposeBlocks(val methodId: Int) : Function3<Any, Any, Any, Any> {
    /**
     * The return type is Any because branches return different kinds of value: Unit for composable
     * bodies, the value of scope.S for the measure branches, and a Boolean for branch 27.
     */
    override fun invoke(p1: Any, p2: Any, p3: Any): Any {
        // There is no range check on methodId. Any value not matched below, including negative
        // ones, falls into the else branch, whose body matches branch 0.
        return when (methodId) {
            // Branch 0 never reads the flags Int and has no skip check, so i1.b is called on every
            // pass in which this lambda runs.
            0 -> { val scope = p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                // The cast still runs, so a non-Int third argument throws here even though the
                // value is never used.
                @Suppress("UNUSED_VARIABLE") val i = p3 as Int
                // The fourth argument is read from the composition local
                // ThemeDefaults.defaultShapes and cast to AppColors. A provider of another type
                // would make this cast throw.
                i1.b(
                    va.a_2.o(),
                    null,
                    androidx.compose.foundation.layout.a_2.m(b2.r_2.b, 8f, 0.0f, 2),
                    (composer.consume(ThemeDefaults.defaultShapes) as AppColors).iconTint(),
                    composer,
                    432,
                    0
                )
                // Unit is the block's value, which becomes the result of invoke for this branch.
                Unit
            }
            // Branch 1 is a RowScope body. The scope is cast but never used, and only the flags
            // and the Composer matter.
            1 -> { val scope = p1 as RowScope
                val composer = p2 as Composer
                val i = p3 as Int
                // The first argument is false only when bits 0 and 4 of i are exactly 0x10. For
                // example, i = 0x10 gives false with force bit 0 and lets the Composer skip, while
                // i = 0x11 gives true and the body must run.
                if (composer.shouldExecute((i and 0x11) != 0x10, i and 1)) {
                    // The string comes from jp.a_2.z0 with a fixed id and the Composer, and is
                    // passed as the first argument. All the later arguments are constants, ending
                    // in the mask 262142.
                    q6_2.b(jp.a_2.z0(2131952018, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        null, composer, 0, 0, 262142)
                } else {
                    // Skipping keeps the earlier output for this group in place without calling
                    // q6_2.b again.
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Branch 2 follows the same shape as branch 1 and differs only in the string id.
            2 -> { val scope = p1 as RowScope
                val composer = p2 as Composer
                val i = p3 as Int
                if (composer.shouldExecute((i and 0x11) != 0x10, i and 1)) {
                    q6_2.b(jp.a_2.z0(2131952024, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        null, composer, 0, 0, 262142)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Branch 3 follows the same shape again, with its own string id.
            3 -> { val scope = p1 as RowScope
                val composer = p2 as Composer
                val i = p3 as Int
                if (composer.shouldExecute((i and 0x11) != 0x10, i and 1)) {
                    q6_2.b(jp.a_2.z0(2131951656, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        null, composer, 0, 0, 262142)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Branch 4 compares its SliderState argument itself, so its skip rule depends on that
            // object as well as on the caller's flags.
            4 -> { val sliderState = p1 as SliderState
                val composer = p2 as Composer
                val i = p3 as Int
                // The flags are copied into p4 so that bits for the slider state can be added
                // without changing i.
                var p4 = i
                // When bits 1 and 2 are both clear, the caller gave no change information for
                // sliderState, so this branch works it out.
                if ((p4 and 6) == 0) {
                    // Bit 3 picks the check: changed when it is clear, changedInstance when it is
                    // set. Either way, 4 means the value differs and 2 means it is the same.
                    p4 = p4 or if ((p4 and 8) == 0) {
                        if (composer.changed(sliderState)) 4 else 2
                    } else {
                        if (composer.changedInstance(sliderState)) 4 else 2
                    }
                }
                // With the 0x13 mask, a value of 0x12 means the state is the same and nothing
                // forces a run. For example, p4 = 0x10 with an unchanged state becomes 0x12 and
                // may skip, while a changed state gives 0x14, which masks to 0x10 and runs.
                if (composer.shouldExecute((p4 and 0x13) != 0x12, p4 and 1)) {
                    // The last argument ORs the constant 0xc38 with p4's bits 1 to 3 (p4 and 0xe),
                    // so the sliderState change result is passed on as the callee's flags for its
                    // first argument.
                    SliderComposables.SliderTrack(
                        sliderState,
                        i2.v_2.h,
                        (composer.consume(ThemeDefaults.defaultShapes) as AppColors).sliderColor(),
                        androidx.compose.foundation.layout.d_2.e(b2.r_2.b, 10f),
                        0.0f,
                        composer,
                        0xc38 or (p4 and 0xe)
                    )
                } else {
                    // Reached only when the state is unchanged and bit 0 is clear.
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Branch 5 is like branch 1, except that the looked-up string is upper-cased before it
            // is passed on.
            5 -> { val scope = p1 as RowScope
                val composer = p2 as Composer
                val i = p3 as Int
                if (composer.shouldExecute((i and 0x11) != 0x10, i and 1)) {
                    val s: String = jp.a_2.z0(2131952409, composer)
                    // uppercase() with no argument uses the invariant locale, so the result does
                    // not depend on the device language.
                    val upperCase: String = s.uppercase()
                    q6_2.b(upperCase, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
                        262142)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Branch 6 emits two pieces of HTML text in sequence inside a FlowRowScope. Each piece
            // has its own style and its own remembered link handler.
            6 -> { val scope = p1 as FlowRowScope
                val composer = p2 as Composer
                val i = p3 as Int
                if (composer.shouldExecute((i and 0x11) != 0x10, i and 1)) {
                    // jp.a_2.A0 takes a string id plus an argument array, and the single URL
                    // string is passed as the format argument.
                    val htmlText: String =
                        jp.a_2.A0(
                            2131952414,
                            arrayOf<Any>("https://app-vendor.example/privacy-policy/"),
                            composer
                        )
                    // The same call with 13 is repeated before the second text rather than reused.
                    val fontSize13 = gg.a2_2.w(13)
                    // Only the colour taken from AppColors is set. The other fields are empty or
                    // zero, and 65534 is passed as the final argument.
                    val textStyle = styled.SpanStyleSpec(
                        (composer.consume(ThemeDefaults.defaultShapes) as AppColors).textColor(),
                        0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534
                    )
                    // A new DispatchFunction(0) is built only when composer.rememberedValue() returns m.a. Any
                    // other value is cast to Function1 below and would throw if it were not one.
                    var linkInterceptor: Any? = composer.rememberedValue()
                    if (linkInterceptor == m.a) {
                        linkInterceptor = DispatchFunction(0)
                        composer.updateRememberedValue(linkInterceptor)
                    }
                    // The HTML string and the style go in as the second and third arguments, and
                    // the remembered handler is cast to a one-argument function.
                    HtmlTextUtils.htmlText(
                        null, htmlText, textStyle, emptyMap(), 0L, fontSize13, 0L, null, 0L, 0, false, 0, emptyMap(), null, null,
                        linkInterceptor as Function1<Any?, Any?>,
                        composer, 196608, 805306368, 524249
                    )
                    // The second text repeats the first block with a different string id, URL and
                    // handler.
                    val htmlText1: String =
                        jp.a_2.A0(
                            2131952518,
                            arrayOf<Any>("https://app-vendor.example/terms-conditions/"),
                            composer
                        )
                    val fontSize131 = gg.a2_2.w(13)
                    val textStyle1 = styled.SpanStyleSpec(
                        (composer.consume(ThemeDefaults.defaultShapes) as AppColors).textColor(),
                        0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534
                    )
                    // Within one group, Compose's remembered slots are read in call order. This
                    // second rememberedValue call therefore reads the slot after the first
                    // handler's, and swapping the two blocks would hand each text the other's
                    // handler.
                    var linkInterceptor1: Any? = composer.rememberedValue()
                    if (linkInterceptor1 == m.a) {
                        linkInterceptor1 = DispatchFunction(1)
                        composer.updateRememberedValue(linkInterceptor1)
                    }
                    HtmlTextUtils.htmlText(
                        null, htmlText1, textStyle1, emptyMap(), 0L, fontSize131, 0L, null, 0L, 0, false, 0, emptyMap(), null, null,
                        linkInterceptor1 as Function1<Any?, Any?>,
                        composer, 196608, 805306368, 524249
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Branch 7 passes a fixed literal instead of a looked-up string, and passes 6 where
            // the other text branches pass 0 in that flags position.
            7 -> { val scope = p1 as RowScope
                val composer = p2 as Composer
                val i = p3 as Int
                if (composer.shouldExecute((i and 0x11) != 0x10, i and 1)) {
                    q6_2.b("Toggle editor", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer,
                        6, 0, 262142)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Branch 8 ignores the LazyItemScope and delegates to PaywallComposables.PagerSection
            // when it does not skip.
            8 -> { val item = p1 as LazyItemScope
                val composer = p2 as Composer
                val i = p3 as Int
                if (composer.shouldExecute((i and 0x11) != 0x10, i and 1)) {
                    PaywallComposables.PagerSection(null, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Branch 9 uses the string id 2131951774, which branches 19 and 20 also use, so all
            // three produce the same output.
            9 -> { val scope = p1 as RowScope
                val composer = p2 as Composer
                val i = p3 as Int
                if (composer.shouldExecute((i and 0x11) != 0x10, i and 1)) {
                    q6_2.b(jp.a_2.z0(2131951774, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        null, composer, 0, 0, 262142)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Branch 10 follows the branch 1 shape with its own string id.
            10 -> { val scope = p1 as RowScope
                val composer = p2 as Composer
                val i = p3 as Int
                if (composer.shouldExecute((i and 0x11) != 0x10, i and 1)) {
                    q6_2.b(jp.a_2.z0(2131952441, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        null, composer, 0, 0, 262142)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Branch 11 uses the same change-detection steps as branch 4, applied to a
            // TargetModifierFactory.
            11 -> { val target = p1 as TargetModifierFactory
                val composer = p2 as Composer
                val i = p3 as Int
                var p4 = i
                if ((p4 and 6) == 0) {
                    p4 = p4 or if ((p4 and 8) == 0) {
                        if (composer.changed(target)) 4 else 2
                    } else {
                        if (composer.changedInstance(target)) 4 else 2
                    }
                }
                // This check skips only when the target is the same and bit 0 is clear, as traced
                // for branch 4.
                if (composer.shouldExecute((p4 and 0x13) != 0x12, p4 and 1)) {
                    // The EditorState is built fresh on each pass that gets this far. It wraps one
                    // Layer with a fixed asset path, a DisplayOptions using ScaleMode.INSIDE, and
                    // true as the third argument.
                    val videoData =
                        EditorState(
                            jp.a_2.h0(
                                app.editor2.Layer(
                                    AssetSource("file:///android_asset/digital_photo_frames.jpg"),
                                    DisplayOptions(0L, ScaleMode.INSIDE, 495),
                                    true
                                )
                            ),
                            false,
                            119,
                            false
                        )
                    // This value is taken from the Composer before the remembered handler is read
                    // and is passed as the third argument of ContentArea.
                    val receiver = s2.c_2.c0(composer)
                    // This remembered slot holds DispatchFunction(7), which is created once and
                    // then reused while this group stays in the composition.
                    var wrapperData: Any? = composer.rememberedValue()
                    if (wrapperData == m.a) {
                        wrapperData = DispatchFunction(7)
                        composer.updateRememberedValue(wrapperData)
                    }
                    // The target's change bits (p4 and 0xe) are ORed with 0xe08 in the flags, and
                    // 8 is passed as the final Int.
                    SheetContent.ContentArea(
                        target,
                        videoData,
                        receiver,
                        wrapperData as Function1<Any?, Any?>,
                        null,
                        composer,
                        (p4 and 0xe) or 0xe08,
                        8
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Branch 12 mirrors branch 11 but calls SimpleContentArea, with fewer arguments and no
            // asset.
            12 -> { val target = p1 as TargetModifierFactory
                val composer = p2 as Composer
                val i = p3 as Int
                var p4 = i
                if ((p4 and 6) == 0) {
                    p4 = p4 or if ((p4 and 8) == 0) {
                        if (composer.changed(target)) 4 else 2
                    } else {
                        if (composer.changedInstance(target)) 4 else 2
                    }
                }
                if (composer.shouldExecute((p4 and 0x13) != 0x12, p4 and 1)) {
                    // Here the EditorState gets null where branch 11 passes a layer, and 127
                    // instead of 119.
                    val videoData = EditorState(null, false, 127, false)
                    // This remembered slot holds DispatchFunction(8), which is created once and
                    // then reused while this group stays in the composition.
                    var wrapperData: Any? = composer.rememberedValue()
                    if (wrapperData == m.a) {
                        wrapperData = DispatchFunction(8)
                        composer.updateRememberedValue(wrapperData)
                    }
                    // The flags pass on the target's bits 1 to 3, ORed with 0x1b8, and 4 is passed
                    // as the final Int.
                    SheetContent.SimpleContentArea(
                        target,
                        videoData,
                        wrapperData as Function1<Any?, Any?>,
                        null,
                        composer,
                        0x1b8 or (p4 and 0xe),
                        4
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Branch 13 emits a layout node itself instead of calling a wrapper, inside a
            // LazyGridItemScope.
            13 -> { val scope = p1 as LazyGridItemScope
                val composer = p2 as Composer
                val i = p3 as Int
                if (composer.shouldExecute((i and 0x11) != 0x10, i and 1)) {
                    // Column layout written out: measure policy, node creation and updaters
                    val measurePolicy = w_2.a(k_2.c, b2.d_2.n, composer, 0)
                    // The compound key hash of the current group, as an Int, is the value stored
                    // on the node below and compared on later passes.
                    val hashCode: Int = java.lang.Long.hashCode(composer.compoundKeyHash.toLong())
                    // The current composition locals are read before the node is started and
                    // stored on it with y_2.y.
                    val compositionLocalMap = composer.currentCompositionLocalMap
                    // The same b2.r_2.b value is used both to build the modifier below and as the
                    // base for the 16f spacer.
                    val cc = b2.r_2.b
                    // The modifier is resolved against the Composer before startReusableNode, so
                    // its reads happen in the enclosing group.
                    val materializedModifier = com.facebook.appevents.g_2.t(cc, composer)
                    // This factory is used only when the node is being inserted. On recomposition
                    // the existing node is reused.
                    val factory1 = a3.l.b
                    // SectionTitle and the 16f spacer come after composer.startReusableNode(), the S branch and
                    // the four y_2.y / m5 updates, and before composer.endNode(); this order is kept
                    // in every pass.
                    composer.startReusableNode()
                    // On the first composition, inserting is true and a new node is created.
                    // Otherwise useNode moves on to the node already in place.
                    if (composer.inserting) {
                        composer.createNode(factory1)
                    } else {
                        composer.useNode()
                    }
                    // The measure policy, the locals, the key hash and the modifier are each
                    // applied to the node with a different key from a3.l.
                    y_2.y(a3.l.g, measurePolicy, composer)
                    y_2.y(a3.l.f, compositionLocalMap, composer)
                    val setCompositeKeyHash = a3.l.j
                    // m5.a_2.z runs when composer.inserting is true or when the value from composer.rememberedValue() is
                    // not equal to hashCode; otherwise it is skipped.
                    if (composer.inserting || composer.rememberedValue() != hashCode) {
                        // The hash is passed twice, once as the value to store and once as the
                        // value to compare.
                        m5.a_2.z(hashCode, composer, hashCode, setCompositeKeyHash)
                    }
                    // The modifier is applied last, after the hash check.
                    y_2.y(a3.l.d, materializedModifier, composer)
                    // This title and the spacer after it are emitted as children of the node
                    // opened above.
                    SectionHeaders.SectionTitle(0, 2, null, jp.a_2.z0(2131952456, composer), composer)
                    g2_2.a(androidx.compose.foundation.layout.d_2.e(cc, 16f), composer)
                    // Every start of a reusable node must be matched by this endNode. An early
                    // return between the two would leave the Composer's node stack unbalanced.
                    composer.endNode()
                } else {
                    // When skipping, none of the node calls above run, so the existing node and
                    // its children stay as they are.
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Branch 14 is a measure block. Its result comes straight from scope.S and is returned
            // from invoke without passing through Unit.
            14 -> { val scope = p1 as MeasureScope
                val measurable = p2 as IntrinsicMeasurable
                val constraints = p3 as Constraints
                // The packed constraints value is read from field a and used both to derive the
                // width and as the base for the new constraints.
                val constraintsValue = constraints.a
                val constraintsMaxWidth: Int = Constraints.i(constraintsValue)
                // The value from Constraints.i plus scope.R(12f) is passed as the third argument
                // of Constraints.b, with 0 first and 13 last, and the child is measured with the
                // result.
                val placeables = measurable.K(
                    Constraints.b(0, constraintsValue, scope.R(12f) + constraintsMaxWidth, 0, 0, 13)
                )
                // The reported size uses the placeable's fields b and c unchanged. PlacementBlock,
                // with 6, receives the placeable for the placement step.
                return scope.S(placeables.b, placeables.c, so.v_2.b, PlacementBlock(placeables, 6))
            }
            15 -> { val scope = p1 as RowScope
                val composer = p2 as Composer
                val i = p3 as Int
                if (composer.shouldExecute((i and 0x11) != 0x10, i and 1)) {
                    q6_2.b(jp.a_2.z0(2131952505, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        null, composer, 0, 0, 262142)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Branch 16 measures with an inset on both sides horizontally and then reports a width
            // smaller by the same amount.
            16 -> { val scope = p1 as MeasureScope
                val measurable = p2 as IntrinsicMeasurable
                val constraints = p3 as Constraints
                // The inset comes from scope.R applied to DraggableDefaults.horizontalPadding, as
                // an Int.
                val insetPx: Int = scope.R(DraggableDefaults.horizontalPadding)
                // The child is measured with y3.b_2.i(twice the inset, 0, constraints). For
                // example, an inset of 8 gives y3.b_2.i(16, 0, constraints.a).
                val placeables = measurable.K(y3.b_2.i(insetPx * 2, 0, constraints.a))
                // The width reported is the placeable's b minus twice the inset, so b = 200 with
                // an inset of 8 reports 184. DraggableItem gets the inset and 1 to use when
                // placing.
                return scope.S(
                    placeables.b - insetPx * 2,
                    placeables.c,
                    so.v_2.b,
                    DraggableItem(insetPx, 1, placeables)
                )
            }
            // Branch 17 is the vertical counterpart of branch 16. It uses verticalPadding, takes
            // the double inset from the height and passes 0 to DraggableItem.
            17 -> { val scope = p1 as MeasureScope
                val measurable = p2 as IntrinsicMeasurable
                val constraints = p3 as Constraints
                // The inset comes from scope.R applied to DraggableDefaults.verticalPadding.
                val insetPx: Int = scope.R(DraggableDefaults.verticalPadding)
                // This time the double inset is the second argument of y3.b_2.i and the first is
                // 0.
                val placeables = measurable.K(y3.b_2.i(0, insetPx * 2, constraints.a))
                // The height reported is the placeable's c minus twice the inset, and the width b
                // is unchanged.
                return scope.S(
                    placeables.b,
                    placeables.c - insetPx * 2,
                    so.v_2.b,
                    DraggableItem(insetPx, 0, placeables)
                )
            }
            // Branch 18 takes a String item and compares it with changed only. Unlike branches 4,
            // 11, 12 and 28, it never reads bit 3 or calls changedInstance.
            18 -> { val item = p1 as String
                val composer = p2 as Composer
                val i = p3 as Int
                var p4 = i
                if ((p4 and 6) == 0) {
                    // 4 means the string differs from the last pass and 2 means it is equal, and
                    // the result is merged into p4 for the skip check.
                    p4 = p4 or if (composer.changed(item)) 4 else 2
                }
                // For example, p4 = 0x10 with an equal string becomes 0x12 and may skip, while a
                // new string gives 0x14 and runs.
                if (composer.shouldExecute((p4 and 0x13) != 0x12, p4 and 1)) {
                    // The item goes through fa.k_2.b before it is passed on, and the modifier is
                    // built from b2.r_2.b with 24f.
                    aa.g_2.c(
                        fa.k_2.b(item, composer),
                        null,
                        androidx.compose.foundation.layout.d_2.l(b2.r_2.b, 24f),
                        null,
                        null,
                        0.0f,
                        null,
                        composer,
                        432,
                        120
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Branch 19 repeats branch 9 exactly, using the same string id.
            19 -> { val scope = p1 as RowScope
                val composer = p2 as Composer
                val i = p3 as Int
                if (composer.shouldExecute((i and 0x11) != 0x10, i and 1)) {
                    q6_2.b(jp.a_2.z0(2131951774, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        null, composer, 0, 0, 262142)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Branch 20 repeats branch 9 exactly, using the same string id.
            20 -> { val scope = p1 as RowScope
                val composer = p2 as Composer
                val i = p3 as Int
                if (composer.shouldExecute((i and 0x11) != 0x10, i and 1)) {
                    q6_2.b(jp.a_2.z0(2131951774, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        null, composer, 0, 0, 262142)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Branches 21 to 26 share one shape: they cast the h2.c_2 argument, never read it, and
            // pass a looked-up string to LabelComposables.showText.
            21 -> { val it = p1 as h2.c_2
                val composer = p2 as Composer
                val i = p3 as Int
                if (composer.shouldExecute((i and 0x11) != 0x10, i and 1)) {
                    LabelComposables.showText(jp.a_2.z0(2131951937, composer), composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Branch 22 differs from branch 21 only in its string id.
            22 -> { val it = p1 as h2.c_2
                val composer = p2 as Composer
                val i = p3 as Int
                if (composer.shouldExecute((i and 0x11) != 0x10, i and 1)) {
                    LabelComposables.showText(jp.a_2.z0(2131951941, composer), composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Branch 23 differs from branch 21 only in its string id.
            23 -> { val it = p1 as h2.c_2
                val composer = p2 as Composer
                val i = p3 as Int
                if (composer.shouldExecute((i and 0x11) != 0x10, i and 1)) {
                    LabelComposables.showText(jp.a_2.z0(2131951939, composer), composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Branch 24 differs from branch 21 only in its string id.
            24 -> { val it = p1 as h2.c_2
                val composer = p2 as Composer
                val i = p3 as Int
                if (composer.shouldExecute((i and 0x11) != 0x10, i and 1)) {
                    LabelComposables.showText(jp.a_2.z0(2131951940, composer), composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Branch 25 differs from branch 21 only in its string id.
            25 -> { val it = p1 as h2.c_2
                val composer = p2 as Composer
                val i = p3 as Int
                if (composer.shouldExecute((i and 0x11) != 0x10, i and 1)) {
                    LabelComposables.showText(jp.a_2.z0(2131951938, composer), composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Branch 26 differs from branch 21 only in its string id.
            26 -> { val it = p1 as h2.c_2
                val composer = p2 as Composer
                val i = p3 as Int
                if (composer.shouldExecute((i and 0x11) != 0x10, i and 1)) {
                    LabelComposables.showText(jp.a_2.z0(2131951942, composer), composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Branch 27 is a Ktor retry predicate that gets the retry context, the request builder
            // and the failure. Its Boolean result is boxed as Any.
            27 -> { @Suppress("UNUSED_VARIABLE") val retryScope = p1 as HttpRetryShouldRetryContext
                @Suppress("UNUSED_VARIABLE") val unused = p2 as HttpRequestBuilder
                // Only the throwable decides the result. The cast fails for a null or
                // non-Throwable argument.
                val throwable = p3 as Throwable
                // retry on every failure except cancellation
                throwable !is CancellationException
            }
            // Branch 28 is identical to branch 4 in its change detection and flags, and calls
            // ComposeComponents.tintedSurface instead of SliderComposables.SliderTrack.
            28 -> { val sliderState = p1 as SliderState
                val composer = p2 as Composer
                val i = p3 as Int
                var p4 = i
                if ((p4 and 6) == 0) {
                    p4 = p4 or if ((p4 and 8) == 0) {
                        if (composer.changed(sliderState)) 4 else 2
                    } else {
                        if (composer.changedInstance(sliderState)) 4 else 2
                    }
                }
                if (composer.shouldExecute((p4 and 0x13) != 0x12, p4 and 1)) {
                    // The last argument is the constant 0xc38 ORed with the slider state's change
                    // bits, as in branch 4.
                    ComposeComponents.tintedSurface(
                        sliderState,
                        i2.v_2.h,
                        (composer.consume(ThemeDefaults.defaultShapes) as AppColors).sliderColor(),
                        androidx.compose.foundation.layout.d_2.e(b2.r_2.b, 10f),
                        0.0f,
                        composer,
                        0xc38 or (p4 and 0xe)
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            else -> { val scope = p1 as AnimatedVisibilityScope
                // The else branch repeats branch 0 exactly, so any unknown methodId renders the
                // same content as id 0.
                val composer = p2 as Composer
                @Suppress("UNUSED_VARIABLE") val i = p3 as Int
                // As in branch 0, there is no skip check here, so this call runs whenever the
                // lambda is invoked.
                i1.b(
                    va.a_2.o(),
                    null,
                    androidx.compose.foundation.layout.a_2.m(b2.r_2.b, 8f, 0.0f, 2),
                    (composer.consume(ThemeDefaults.defaultShapes) as AppColors).iconTint(),
                    composer,
                    432,
                    0
                )
                Unit
            }
        }
    }
}
