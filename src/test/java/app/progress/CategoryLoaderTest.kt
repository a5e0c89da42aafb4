package app.progress

import app.api.ApiClient
import app.wallpaper9.GroupType
import app.wallpaper9.WallpaperGroup
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import app.testing.AppHostRunner
import app.testing.ContentServerTest

@RunWith(AppHostRunner::class)
class CategoryLoaderTest : ContentServerTest() {
    @Suppress("UNCHECKED_CAST")
    private suspend fun groups(kind: Int) = CategoryLoader(kind).load() as List<WallpaperGroup>

    @Test
    fun categoriesAndCollectionsComeFromTheContentServer() = runBlocking {
        ApiClient.urls.baseUrl = server.url
        val categories = groups(0)
        val collections = groups(1)
        assertTrue(categories.map { it.id }.containsAll(listOf("nature", "space")))
        assertEquals(setOf(GroupType.CATEGORY), categories.map { it.type }.toSet())
        assertEquals(setOf(GroupType.COLLECTION), collections.map { it.type }.toSet())
    }

    @Test
    fun anUnreachableServerGivesAnEmptyList() = runBlocking {
        ApiClient.urls.baseUrl = "http://127.0.0.1:1/"
        assertEquals(emptyList<Any>(), CategoryLoader(0).load())
    }
}
