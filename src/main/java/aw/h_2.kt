package aw

import org.koin.core.scope.Scope
import app.di.functions.Function2
import app.di.params.ParametersHolder
import app.progress.SchedulerProvider

/**
 * The root module's definition built from its shared object: kind 13 builds the
 * [SchedulerProvider] that the content API's repositories resolve. [shared] is the object the
 * module hands to this definition and to the ContextHolder's; the provider needs nothing of it.
 */
class h_2(@JvmField val shared: Any?, @JvmField val kind: Int) : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any = when (kind) {
        13 -> SchedulerProvider()
        else -> throw IllegalStateException("aw.h_2 kind $kind has no definition")
    }
}
