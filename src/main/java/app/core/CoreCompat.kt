package app.core

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import kotlin.coroutines.CoroutineContext
import kotlin.reflect.KClass
import kotlin.reflect.KClassifier
import kotlin.reflect.KType
import kotlinx.coroutines.flow.StateFlow
import kotlinx.serialization.KSerializer
import kotlinx.serialization.modules.SerializersModule

/**
 * The context of [left] followed by [element] (the standard library's internal CombinedContext node;
 * callers pass a [left] that holds no element with the same key).
 */
fun CombinedContext(left: CoroutineContext, element: CoroutineContext.Element): CoroutineContext = left + element

/** The flow's value as Compose state, collected with the composer of compiled-form code. */
fun <T> StateFlow<T>.collectAsState(composer: Composer): State<T> = CoreBridge.collectAsState(this, composer)

fun SerializersModule.serializersForParameters(types: List<KType>, failOnMissing: Boolean): List<KSerializer<Any?>>? =
    @Suppress("UNCHECKED_CAST")
    (CoreBridge.serializersForParameters(this, types, failOnMissing) as List<KSerializer<Any?>>?)

@Suppress("UNCHECKED_CAST")
fun KClass<Any>.parametrizedSerializerOrNull(
    serializers: List<KSerializer<Any?>>,
    elementClassifier: () -> KClassifier?,
): KSerializer<Any>? =
    CoreBridge.parametrizedSerializerOrNull(this, serializers as List<KSerializer<Any>>, elementClassifier) as KSerializer<Any>?
