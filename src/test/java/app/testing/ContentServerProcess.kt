package app.testing

import java.net.ServerSocket
import java.net.Socket

/** The content server's replacement (stubs/server/run.sh) on a free port of this machine, for one test class. */
class ContentServerProcess : AutoCloseable {
    val port: Int = ServerSocket(0).use { it.localPort }
    val url = "http://127.0.0.1:$port/"
    private val output = java.io.File.createTempFile("content-server", ".log").apply { deleteOnExit() }
    private val process = ProcessBuilder("sh", "stubs/server/run.sh", port.toString()).inheritIO()
        .redirectOutput(output).start()

    /** What the server logged: the requests it took (such as the push events posted to it). */
    val log: String get() = output.readText()

    init {
        Runtime.getRuntime().addShutdownHook(Thread(process::destroy))
        val deadline = System.currentTimeMillis() + 60_000
        while (runCatching { Socket("127.0.0.1", port).close() }.isFailure) {
            check(process.isAlive && System.currentTimeMillis() < deadline) { "content server did not start" }
            Thread.sleep(200)
        }
    }

    override fun close() {
        process.destroy()
    }
}
