package bytes

/** A request body that writes its bytes into a channel when asked (Ktor's write-channel content). */
typealias ByteSource = io.ktor.http.content.OutgoingContent.WriteChannelContent
