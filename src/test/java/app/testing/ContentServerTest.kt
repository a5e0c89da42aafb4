package app.testing

import org.junit.AfterClass
import org.junit.BeforeClass

/**
 * A test class run against the content server's replacement: one server for the class, on this
 * machine, which the app is pointed at (`content.server.url`, read by the app's API client).
 */
abstract class ContentServerTest {
    companion object {
        lateinit var server: ContentServerProcess

        @BeforeClass @JvmStatic
        fun startServer() { server = ContentServerProcess(); System.setProperty("content.server.url", server.url) }

        @AfterClass @JvmStatic
        fun stopServer() = server.close()
    }
}
