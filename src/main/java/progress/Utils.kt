package progress

/** Ktor's download/upload progress listener, under the name the compiled callers use. */
typealias Utils = io.ktor.client.content.ProgressListener
