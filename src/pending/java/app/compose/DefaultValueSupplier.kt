/*
 * A zero-argument factory whose kind selects a default value. The choices are a random UUID, a
 * square ur.b_2 built from a fixed element count, p1.y_2.u wrappers around null, true, false or
 * TextInput, shared singleton objects, and serialization objects for DateTimeUnit. Kinds 21 and 22
 * pass a serial name, a base class and parallel arrays of subclasses and serializers to uq.g_2.
 * Kinds 23 to 25 build one-element descriptors through timeUnitDescriptor. Any kind not listed
 * falls through to the same y3.j_2(0L) that kind 28 returns.
 */
package app.compose

import kotlinx.datetime.DateTimeUnit
import kotlinx.serialization.descriptors.SerialDescriptor
import java.util.UUID
import kotlin.math.sqrt
import kotlin.reflect.KClass

class DefaultValueSupplier(@JvmField val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        when (kind) {
            0 -> return UUID.randomUUID()

            1 -> {
                // side length of a square holding 104857600 / 4 elements
                val side = sqrt(104857600 / 4.0f).toInt()
                return ur.b_2.f(side, side)
            }

            2 -> return p1.y_2.u(null)

            3 -> return p1.y_2.u(null)

            4 -> return p1.y_2.u(true)

            5 -> return p1.y_2.u(false)

            6 -> return p1.y_2.u(false)

            7 -> return p1.y_2.u(nv.g_2.TextInput)

            8 -> return p1.y_2.u(false)

            9 -> return my.m0_2.a

            10 -> return my.n0_2.a

            11 -> return my.o0_2.a

            12 -> return my.h0_2.a

            13 -> return my.p0_2.a

            14 -> return my.q0_2.a

            15 -> return my.g0_2.a

            16 -> return my.k0_2.a

            17 -> return mz.d_2.a

            18 -> return yq.e_2(pu.d_2.a)

            19 -> return yq.e_2(pu.a_2.a)

            20 -> return ow.a_2.a

            21 -> {
                val baseClass = kq.d_2::class
                val subclasses = arrayOf<KClass<*>>(DateTimeUnit.DayBased::class, kq.h_2::class)
                // Serializers pair with subclasses by index: DayBased with qq.c_2.a and kq.h_2
                // with qq.i_2.a.
                val serializers = arrayOf<uq.b_2>(qq.c_2.a, qq.i_2.a)
                return uq.g_2("kotlinx.datetime.DateTimeUnit.DateBased", baseClass, subclasses, serializers)
            }

            22 -> {
                val baseClass = kq.k_2::class
                val subclasses = arrayOf<KClass<*>>(DateTimeUnit.DayBased::class, kq.h_2::class, kq.j_2::class)
                val serializers = arrayOf<uq.b_2>(qq.c_2.a, qq.i_2.a, qq.j_2.a)
                return uq.g_2("kotlinx.datetime.DateTimeUnit", baseClass, subclasses, serializers)
            }

            23 -> return timeUnitDescriptor("kotlinx.datetime.DayBased", "days", yq.n0_2.b)
            24 -> return timeUnitDescriptor("kotlinx.datetime.MonthBased", "months", yq.n0_2.b)
            25 -> return timeUnitDescriptor("kotlinx.datetime.TimeBased", "nanoseconds", yq.t0_2.b)
            26 -> return qt.a_2.a
            27 -> {
                s0.z_2.a
                return null
            }
            28 -> return y3.j_2(0L)
        }
        return y3.j_2(0L)
    }

    private fun timeUnitDescriptor(name: String, elementName: String, elementDescriptor: SerialDescriptor): wq.i_2 {
        val typeParameters = arrayOf<SerialDescriptor>()
        // A blank name, including one made only of whitespace, throws IllegalArgumentException
        // before any builder is created.
        if (name.isBlank()) throw IllegalArgumentException("Blank serial names are prohibited")
        val builder = wq.a_2(name)
        builder.a(elementName, elementDescriptor)
        val descriptorKind = wq.l.d
        // The element count is read after the single element is added, so it reflects that
        // addition.
        val elementCount = builder.c.size
        val typeParameterList = so.n_2.Y0(typeParameters)
        return wq.i_2(name, descriptorKind, elementCount, typeParameterList, builder)
    }
}
