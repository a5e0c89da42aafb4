package tn

import io.ktor.client.request.HttpRequestPipeline
import io.ktor.util.pipeline.PipelinePhase

/** Ktor's request pipeline phases, under the name the compiled callers use. */
object e_2 {
    /** The phase that renders the request body (HttpRequestPipeline.Render). */
    @JvmField
    val j: PipelinePhase = HttpRequestPipeline.Render
}
