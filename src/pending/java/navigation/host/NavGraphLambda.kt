/*
 * One Function1 whose behavior is picked by kind, with five untyped slots cast to per-kind types
 * on every call. Kinds 0 and 1 take the argument as a NavGraphBuilder and pass it, with the host
 * content, l, the controller, d_2 and a Clock, to addGraph. Kind 0 builds that Clock itself by
 * running a caller block against a fresh NavRouteCollector, while kind 1 is handed one ready-made.
 * Every other kind takes the argument as i_2 and makes one builder.o call for the list, then one
 * builder.n call for a trailing entry.
 */
package navigation.host

import androidx.navigation.NavHostController
import app.ads3.ItemKeys
import app.network.Clock
import app.settings.theme.ComposeLambda
import app.ui2.ActionLambda
import app.ui3.LanguageItemContent
import app.ui3.ListIndexer
import app.wallpaper.NavigationAction
import app.wrap.ClickEventMapper
import navigation.graph.l
import androidx.navigation.NavGraphBuilder
import app.lazylist.i_2
import app.lazylist.n
import app.lazylist.o
import navigation.builder.addGraph
import navigation.routes.NavRouteCollector
import com.valentinilk.shimmer.Shimmer as EffectState
import x1.d_2

/**
 * Shared lambda body, chosen by [kind]: kinds 0 and 1 add the destinations to the
 * navigation graph, the other kinds fill a lazy row with items and a trailing item.
 */
class NavGraphLambda( val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val kind: Int,) : Function1<Any?, Unit> {
    /**
     * The slots are read-only vals that are re-cast on each call. A slot or scope whose class
     * doesn't match the kind throws ClassCastException before anything is added.
     */
    override fun invoke(scope: Any?) {
        when (kind) {
            0 -> {
                val contents = first as NavHostContent
                val navGraph = second as l
                val navController = third as NavHostController
                val stackViewModel = fourth as d_2
                val builder = fifth as (NavRouteCollector) -> Unit
                val navGraphBuilder = scope as NavGraphBuilder
                // The collector is seeded with the host content's transitionType, which
                // NavHostContent fixes at ScreenMode.DEFAULT.
                val factory = NavRouteCollector(contents.transitionType)

                // The block must run before the Clock is built. The Clock reads destinations,
                // graphs and styles from the collector only after the block has run, so whatever
                // the block added is included.
                builder(factory)

                addGraph(
                    navGraphBuilder,
                    contents,
                    navGraph,
                    navController,
                    stackViewModel,
                    Clock(
                        factory.destinations,
                        factory.graphs,
                        factory.styles
                    ))
            }

            // This is the same addGraph call as kind 0, but the caller supplies the Clock, so no
            // collector is created and no builder block runs.
            1 -> {
                val contents = first as NavHostContent
                val navGraph = second as l
                val navController = third as NavHostController
                val stackViewModel = fourth as d_2
                val routes = fifth as Clock
                val navGraphBuilder = scope as NavGraphBuilder
                addGraph(navGraphBuilder,
                    contents,
                    navGraph,
                    navController,
                    stackViewModel,
                    routes)
            }

            2 -> {
                val navItems = first as List<*>
                val onNavClick = second as ClickEventMapper
                val indicatable = third as EffectState
                val currentRoute = fourth as String
                val dispatch = fifth as NavigationAction
                val builder = scope as i_2
                val keySource = ActionLambda(15)
                // navItems.size is passed as the count, and ItemKeys and ListIndexer both get the
                // same list and variant number 2. builder.n below is called regardless, so the
                // trailing entry is added even for an empty list.
                builder.o(
                    navItems.size,
                    ItemKeys(2, keySource, navItems),
                    ListIndexer(navItems, 2),
                    d_2(
                        802480018,
                        LanguageItemContent(
                            1,
                            navItems,
                            onNavClick,
                            indicatable
                            ),
                        true
                    ))

                // This call comes after builder.o, so the trailing entry follows the items.
                builder.n(d_2(-640174327, ComposeLambda(4, currentRoute, dispatch), true)
                )
            }

            // This repeats kind 2 with other variant numbers: ActionLambda 18, ItemKeys and
            // ListIndexer 4, LanguageItemContent 2, ComposeLambda 6.
            3 -> {
                val navItems = first as List<*>
                val onNavClick = second as ClickEventMapper
                val indicatable = third as EffectState
                val currentRoute = fourth as String
                val dispatch = fifth as NavigationAction
                val builder = scope as i_2
                val keySource = ActionLambda(
                    18
                )

                builder.o(
                    navItems.size,
                    ItemKeys(4, keySource, navItems),
                    ListIndexer(navItems, 4),
                    d_2(
                        802480018,
                        LanguageItemContent(
                            2,
                            navItems,
                            onNavClick,
                            indicatable
                            ),
                        true
                    )
                    )

                builder.n(
                    d_2(
                        -1039514299,
                        ComposeLambda(
                            6,
                            currentRoute,
                            dispatch
                        ),
                        true
                    )
                )
            }

            else -> {
                // Any kind other than 0 to 3, negatives included, lands here, using variants 19,
                // 6, 3 and 7.
                val navItems = first as List<*>
                val onNavClick = second as ClickEventMapper
                val indicatable = third as EffectState
                val currentRoute = fourth as String
                val dispatch = fifth as NavigationAction
                val builder = scope as i_2
                val keySource = ActionLambda(19)
                builder.o(
                    navItems.size,
                    ItemKeys(6, keySource, navItems),
                    ListIndexer(navItems, 6),
                    d_2(
                        802480018,
                        LanguageItemContent(
                            3,
                            navItems,
                            onNavClick,
                            indicatable),
                        true
                    )
                )

                builder.n(
                    d_2(
                        -2090695688,
                        ComposeLambda(
                            7,
                            currentRoute,
                            dispatch
                        ),
                        true
                    )
                )
            }
        }
    }
}
