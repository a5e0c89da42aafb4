package app.di2

import kotlin.reflect.KClass
import org.koin.core.parameter.ParametersHolder

/** The definition parameter at [index], checked to be a [clazz] (Koin's elementAt). */
fun <T> ParametersHolder.get(index: Int, clazz: KClass<*>): T = elementAt(index, clazz)
