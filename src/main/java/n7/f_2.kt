package n7

import app.coroutines2.DownloadDaoProvider
import fs.a
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import repository.CategoriesRepository

/**
 * Bodies of one-argument lambdas, chosen by [kind]: 3 fills the last module of the root module
 * with the stored categories' repository.
 */
class f_2(@JvmField val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            3 -> (p1 as Module).a(
                ds.d_2(
                    bs.a_2(
                        js.a_2.e,
                        CategoriesRepository::class,
                        { scope: Scope, _: ParametersHolder -> CategoriesRepository(scope.get(DownloadDaoProvider::class, null)) },
                        bs.b_2.Singleton,
                    )
                )
            )
            else -> throw IllegalArgumentException("no lambda body $kind")
        }
        return Unit
    }
}
