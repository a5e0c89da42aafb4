package ns

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Dependency definitions chosen by [kind]; the root module registers kind 7 alone, the rx.h_2
 * single instance.
 */
class g_2(@JvmField val kind: Int) : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any = when (kind) {
        7 -> rx.h_2()
        else -> throw IllegalArgumentException("no definition $kind")
    }
}
