package mediatype

class MediaType(val representation: String) {

    /**
     * Equality compares the raw string case-sensitively; wildcards are not matched, so TEXT_ANY
     * never equals MediaType("text/plain").
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MediaType) return false
        return representation == other.representation
    }

    override fun hashCode(): Int {
        return representation.hashCode()
    }

    override fun toString(): String {
        return "MediaType(representation='$representation')"
    }

    companion object {
        val TEXT_ANY = MediaType("text/*")

        val ANY = MediaType("*/*")
    }
}
