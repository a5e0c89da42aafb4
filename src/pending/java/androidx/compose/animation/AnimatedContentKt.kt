package androidx.compose.animation

import androidx.collection.mutableScatterMapOf
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.createDeferredAnimation
import androidx.compose.animation.core.updateTransition
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.util.fastForEach

/**
 * Int.MIN_VALUE goes in both 32-bit halves. Masking the low half stops sign extension from filling
 * the high bits, giving 0x8000000080000000.
 */
public val UnspecifiedSize: Long = (Int.MIN_VALUE.toLong() shl 32) or (Int.MIN_VALUE.toLong() and 0xFFFFFFFFL)

/**
 * The AnimatedContent composable function animates the content of the current state of type [S] and
 * transforms to a target state.
 *
 * @param targetState target state representing the content to show
 * @param modifier Modifier to be applied to the AnimatedContent
 * @param transitionSpec Lambda to create a transition specification of [ContentTransform] via
 *   [AnimatedContentTransitionScope] whenever [targetState] is switched to a different state.
 * @param contentAlignment The alignment of the [content] composables when the AnimatedContent
 *   container size changes over the course of the animation. [Alignment.TopStart] by default.
 * @param label An optional label to differentiate from other animations.
 * @param contentKey content from different keys to disambiguate when needed, so that
 *   AnimatedContent knows which content should be transformed. By default, the state itself is
 *   used as the key.
 * @param content The content corresponding to each [AnimatedContentScope] target state
 */
@Composable
public fun <S> AnimatedContent(
    targetState: S,
    modifier: Modifier = Modifier,
    transitionSpec: AnimatedContentTransitionScope<S>.() -> ContentTransform = {
        c(fadeIn(), fadeOut())
    },
    contentAlignment: Alignment = Alignment.TopStart,
    label: String = "AnimatedContent",
    contentKey: (targetState: S) -> Any? = { it },
    content: @Composable AnimatedContentScope.(targetState: S) -> Unit,
) {
    val transition = updateTransition(targetState = targetState, label = label)
    b(
        transition,
        modifier,
        transitionSpec,
        contentAlignment,
        contentKey,
        content,
    )
}

/**
 * State reconciliation must finish before Layout reads currentlyVisible and contentMap.
 */
@Composable
internal fun <S> b(
    transition: Transition<S>,
    modifier: Modifier,
    transitionSpec: AnimatedContentTransitionScope<S>.() -> ContentTransform,
    contentAlignment: Alignment,
    contentKey: (targetState: S) -> Any?,
    content: @Composable AnimatedContentScope.(targetState: S) -> Unit,
) {
    val layoutDirection = LocalLayoutDirection.current
    val rootScope = remember(transition) {
        AnimatedContentTransitionScopeImpl(transition, contentAlignment)
    }
    // A snapshot list, so adding or removing states recomposes the Layout below.
    val currentlyVisible = remember(transition) { mutableStateListOf(transition.currentState) }
    val contentMap = remember(transition) { mutableScatterMapOf<S, @Composable () -> Unit>() }

    // If the current state is not listed, the list is reset to hold only that state.
    if (!currentlyVisible.contains(transition.currentState)) {
        currentlyVisible.clear()
        currentlyVisible.add(transition.currentState)
    }
    // When idle, exactly one state stays visible.
    if (transition.currentState == transition.targetState) {
        if (currentlyVisible.size != 1 || currentlyVisible[0] != transition.currentState) {
            currentlyVisible.clear()
            currentlyVisible.add(transition.currentState)
        }
        if (contentMap.size != 1 || contentMap.containsKey(transition.currentState)) {
            contentMap.clear()
        }
        // Alignment is applied only when idle, so running content does not jump mid-animation.
        rootScope.contentAlignment = contentAlignment
    }
    if (transition.currentState != transition.targetState &&
        !currentlyVisible.contains(transition.targetState)
    ) {
        // Replace the entry that shares the target's key, or append the target
        val id = currentlyVisible.indexOfFirst {
            // Comparing keys lets a same-key target replace its entry in place. It keeps its slot
            // and its Compose key.
            contentKey(it) == contentKey(transition.targetState)
        }
        if (id == -1) {
            currentlyVisible.add(transition.targetState)
        } else {
            currentlyVisible[id] = transition.targetState
        }
    }
    // Rebuilt when either end of the transition lacks content. Each lambda captures its own
    // stateForContent.
    if (!contentMap.containsKey(transition.targetState) ||
        !contentMap.containsKey(transition.currentState)
    ) {
        contentMap.clear()
        currentlyVisible.fastForEach { stateForContent ->
            contentMap[stateForContent] = {
                val contentTransform = remember { rootScope.transitionSpec() }
                transition.AnimatedVisibility(
                    visible = { it == stateForContent },
                    enter = contentTransform.targetContentEnter,
                    exit = contentTransform.initialContentExit,
                ) {
                    // When this content leaves composition, its state is dropped from the visible
                    // list.
                    DisposableEffect(this) {
                        onDispose { currentlyVisible.remove(stateForContent) }
                    }
                    content(AnimatedContentScopeImpl(this), stateForContent)
                }
            }
        }
    }

    // Keyed on the segment, so each new initial-target pair gets a fresh spec.
    val contentTransform = remember(rootScope, transition.segment) { rootScope.transitionSpec() }
    val isAnimating = remember(rootScope) { mutableStateOf(false) }
    val sizeTransform = rememberUpdatedState(contentTransform.sizeTransform)
    // Cleared only when idle. Set only when a size transform exists, and otherwise left unchanged.
    if (rootScope.transition.currentState == rootScope.transition.targetState) {
        isAnimating.value = false
    } else if (sizeTransform.value != null) {
        isAnimating.value = true
    }

    val sizeAnimation: Transition<S>.DeferredAnimation<IntSize, AnimationVector2D>?
    val sizeModifier: Modifier
    // The deferred size animation and clipping exist only while animating.
    if (isAnimating.value) {
        sizeAnimation = rootScope.transition.createDeferredAnimation(IntSize.VectorConverter)
        sizeModifier = remember(sizeAnimation) {
            val transform = sizeTransform.value
            if (transform?.clip == false) Modifier else Modifier.clipToBounds()
        }
    } else {
        sizeAnimation = null
        sizeModifier = Modifier
    }

    val layoutModifier = modifier.then(
        sizeModifier.then(
            AnimatedContentTransitionScopeImpl.SizeModifierElement(sizeAnimation, sizeTransform, rootScope)
        )
    )
    val measurePolicy = remember { AnimatedContentMeasurePolicy(rootScope) }
    Layout(
        content = {
            currentlyVisible.fastForEach { stateForContent ->
                key(contentKey(stateForContent)) {
                    // States without a map entry render nothing.
                    contentMap[stateForContent]?.invoke()
                }
            }
        },
        modifier = layoutModifier,
        measurePolicy = measurePolicy,
    )
}

/**
 * A non-null SizeTransform is what allows isAnimating to become true.
 */
internal fun c(
    enter: EnterTransition,
    exit: ExitTransition,
): ContentTransform =
    ContentTransform(enter, exit, 0f, SizeTransform())
