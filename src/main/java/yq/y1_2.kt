package yq

import kotlinx.serialization.SerializationException
import kotlin.reflect.KClass

/** kotlinx.serialization's "subtype not registered" failure, under the name the compiled callers use. */
object y1_2 {
    @JvmStatic
    fun d(subClassName: String?, baseClass: KClass<*>): Nothing {
        val scope = "in the polymorphic scope of '${baseClass.simpleName}'"
        throw SerializationException(
            if (subClassName == null) "Class discriminator was missing and no default serializers were registered $scope."
            else "Serializer for subclass '$subClassName' is not found $scope.\n" +
                "Check if class with serial name '$subClassName' exists and serializer is registered in a corresponding SerializersModule."
        )
    }
}
