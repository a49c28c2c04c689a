/*
 * Holds a typename and an integer videoId, and is compared and hashed on both fields.
 */
package app.model3

class Video(
    val typename: String,
    val videoId: Int,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Video) return false

        if (typename != other.typename) return false
        if (videoId != other.videoId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = typename.hashCode()
        // videoId.hashCode() is the Int value itself, so a videoId of 7 adds 7 after the typename
        // hash is multiplied by 31.
        result = 31 * result + videoId.hashCode()
        return result
    }

    override fun toString(): String = "Video(__typename=$typename, videoId=$videoId)"
}
