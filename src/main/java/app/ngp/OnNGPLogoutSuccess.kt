/*
 * Holds a logout success's type name and message, and compares, hashes and prints both fields.
 */
package app.ngp

class OnNGPLogoutSuccess(
    val __typename: String,
    val message: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OnNGPLogoutSuccess) return false
        if (__typename != other.__typename) return false
        if (message != other.message) return false
        return true
    }

    /**
     * Computes 31 * hash(__typename) + hash(message), wrapping on Int overflow, so equal objects
     * hash equally.
     */
    override fun hashCode(): Int {
        var result = __typename.hashCode()
        result = 31 * result + message.hashCode()
        return result
    }

    override fun toString(): String =
            "OnNGPLogoutSuccess(__typename=$__typename, message=$message)"
}
