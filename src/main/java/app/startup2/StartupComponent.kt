package app.startup2

import org.koin.core.Koin
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.registry.ScopeRegistry
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

/** The started Koin container that the start-up tasks resolve their services from. */
typealias StartupComponent = Koin

/** The container's scope registry. */
@OptIn(KoinInternalApi::class)
val Koin.container: ScopeRegistry
    get() = scopeRegistry

/** The root scope, where the app's single definitions live. */
@OptIn(KoinInternalApi::class)
val ScopeRegistry.registry: Scope
    get() = rootScope

/** The instance defined for [clazz] in this scope. */
fun <T : Any> Scope.resolve(clazz: KClass<T>): T = get(clazz)
