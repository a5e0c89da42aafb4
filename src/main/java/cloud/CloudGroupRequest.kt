package cloud

import app.progress.CategoryLoader

/**
 * Loads the wallpaper groups from the content API: [variant] 0 loads the categories, any other
 * the collections. Any failure gives an empty list.
 */
class CloudGroupRequest(private val variant: Int) : suspend () -> Any? {
    override suspend fun invoke(): Any? = CategoryLoader(variant).load()
}
