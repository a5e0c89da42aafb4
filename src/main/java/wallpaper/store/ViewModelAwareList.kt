/*
 * Koin parameter holder that copies any supplied parameters, starting empty when none are given,
 * and answers requests for SavedStateHandle from the given CreationExtras; other types go to the
 * copied values.
 */
package wallpaper.store

import org.koin.core.parameter.ParametersHolder
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

class ViewModelAwareList(parametersDefinition: (() -> ParametersHolder)?, val owner: CreationExtras) : ParametersHolder(parametersDefinition?.invoke()?.values?.toMutableList() ?: ArrayList()) {
	
	@Suppress("UNCHECKED_CAST")
	override fun <T> elementAt(index: Int, clazz: KClass<*>): T {
		return when (clazz) {
			// createSavedStateHandle is called on every such request, and the index is ignored.
			SavedStateHandle::class -> owner.createSavedStateHandle() as T
			else -> super.elementAt(index, clazz)
		}
	}
	
	@Suppress("UNCHECKED_CAST")
	override fun <T> getOrNull(clazz: KClass<*>): T? {
		return when (clazz) {
			SavedStateHandle::class -> owner.createSavedStateHandle() as T
			else -> super.getOrNull(clazz)
		}
	}
}
