package http.send

/** The Ktor pipeline context a send step runs in: its subject and the call context. */
typealias HttpSendSender<TSubject, TContext> = io.ktor.util.pipeline.PipelineContext<TSubject, TContext>
