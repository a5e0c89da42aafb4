package app.util4

import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.Qualified

/** The component of [qualified] type, under the name the compiled registrars call. */
internal fun <T> ComponentContainer.d(qualified: Qualified<T>): T = get(qualified)
