package bs

import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.InstanceFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

/** Koin's definition kind (Factory, Singleton, Scoped). */
typealias b_2 = Kind

/**
 * Koin's bean definition, built as compiled code builds it: no qualifier and no secondary types
 * (the constructor's defaults), so the four arguments are scope, primary type, definition, kind.
 */
fun <T> a_2(
    scopeQualifier: Qualifier,
    primaryType: KClass<*>,
    definition: Function2<Scope, ParametersHolder, T>,
    kind: Kind,
): BeanDefinition<T> = BeanDefinition(scopeQualifier, primaryType, null, definition, kind)

/** The definition's scope qualifier (its first constructor value). */
val BeanDefinition<*>.a: Qualifier get() = scopeQualifier

/** The definition's secondary types: the extra type keys it is indexed under. */
var BeanDefinition<*>.e: List<KClass<*>>
    get() = secondaryTypes
    set(value) {
        secondaryTypes = value
    }

/** The definition an instance factory builds from. */
val InstanceFactory<*>.a: BeanDefinition<*> get() = beanDefinition
