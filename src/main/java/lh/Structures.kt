package lh

/*
 * Stand-in: a library's structure-mutation API (a host whose structure changes are submitted as
 * requests). Nothing in the app builds these; StateCollector case 9 only hands a host to a request.
 */

/** What a submitted mutation changes. */
enum class MutationType { GENERAL }

/** A structure, known by its [id]. */
class Structure(@JvmField val id: Int)

/** The host of a [structure]. */
class StructureHost(@JvmField val structure: Structure)

/** A request to change a structure; it remembers the [host] it was last submitted with. */
class StructureMutationRequest {
    @JvmField
    var host: StructureHost? = null

    /** The structure id and kind of the last submit. */
    @JvmField
    var submitted: Pair<Int, MutationType>? = null

    companion object {
        /** Submits [request] for the structure [structureId]. */
        @JvmStatic
        fun submit(request: StructureMutationRequest, structureId: Int, type: MutationType) {
            request.submitted = structureId to type
        }
    }
}
