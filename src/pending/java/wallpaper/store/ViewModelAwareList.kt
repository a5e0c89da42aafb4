package wallpaper.store

import androidx.lifecycle.a
import androidx.lifecycle.v0_2
import s5.c_2
import kotlin.reflect.KClass

class ViewModelAwareList(parametersDefinition: hp.a_2<hs.a_2>?, val owner: c_2) : hs.a_2(parametersDefinition?.invoke()?.a?.toMutableList() ?: ArrayList()) {
	
	override fun a(index: Int, clazz: KClass<*>): Any {
		return when (clazz) {
			v0_2::class -> owner.a()
			else -> super.a(index, clazz)
		}
	}
	
	override fun b(clazz: KClass<*>): Any {
		return when (clazz) {
			v0_2::class -> owner.a()
			else -> super.b(clazz)
		}
	}
}
