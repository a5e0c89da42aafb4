package un

import io.ktor.client.statement.HttpReceivePipeline
import io.ktor.client.statement.HttpResponsePipeline
import io.ktor.util.pipeline.PipelinePhase

/** Ktor's response-side pipeline phases, under the name the compiled callers use. */
object a_2 {
    /** The last phase of the receive pipeline (HttpReceivePipeline.After). */
    @JvmField
    val g: PipelinePhase = HttpReceivePipeline.After

    /** The phase that parses the response body (HttpResponsePipeline.Parse). */
    @JvmField
    val k: PipelinePhase = HttpResponsePipeline.Parse
}
