@file:OptIn(KoinInternalApi::class)

package fs

import org.koin.core.annotation.KoinInternalApi
import org.koin.core.instance.InstanceFactory
import org.koin.core.module.Module

/** A Koin module. */
typealias a_2 = Module

/** Registers [factory] under its definition's primary type key, as Koin's single/factory DSL does. */
fun Module.a(factory: InstanceFactory<*>) = indexPrimaryType(factory)

/** The module's key-to-factory mappings. */
val Module.c: java.util.LinkedHashMap<String, InstanceFactory<*>> get() = mappings

/** The modules this one includes; Koin loads them with it. */
val Module.e: MutableList<Module> get() = includedModules
