package screens

import navigation.Navigator
import kotlin.coroutines.Continuation

/**
 * Carries out a settings screen's one-shot effects with [navigator]: a route opens that screen,
 * anything else (closing the screen) goes back. Without a navigator the effect is dropped.
 * [kind] tells the screens' handlers apart; [continuation] is unused.
 */
class SideEffectHandler(
    private val navigator: Navigator?,
    private val continuation: Continuation<*>?,
    private val kind: Int,
) : suspend (Any) -> Unit {
    override suspend fun invoke(effect: Any) {
        navigator?.handleEffect(effect)
    }
}
