package wallpaper.preview2

import com.ramcosta.composedestinations.scope.DestinationScope
import kotlin.reflect.KClass
import navigation.scope.Dependencies

/** The destination's arguments, read once. */
val DestinationScope<*>.a: Lazy<Any?>
    get() = lazy { navArgs }

/** The dependency of [type] the navigation host registered for the destination (else the app's Koin one). */
fun Dependencies.a(type: KClass<*>): Any = require(type)
