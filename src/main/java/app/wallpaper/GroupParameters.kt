package app.wallpaper

import org.koin.core.parameter.parametersOf

/** The parameters a screen's view model is made with: kind 0 hands over the group's id. */
internal class GroupParameters(private val groupId: String, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = parametersOf(groupId)
}
