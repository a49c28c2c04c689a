/*
 * Represents a public-user result as a __typename plus three nullable branches: a user, a
 * not-found error and a lookup error. Equality requires all four fields to match, and the hash
 * folds them in declaration order with a multiplier of 31.
 */
package app.ngp

class PublicUser(
    val __typename: String,
    val onNGPPublicUser: PublicUser2?,
    val onNGPPublicUserNotFoundError: PublicUserNotFoundError?,
    val onNGPPublicUserLookupError: PublicUserLookupError?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is PublicUser) return false

        if (__typename != other.__typename) return false

        if (onNGPPublicUser != other.onNGPPublicUser) return false

        if (onNGPPublicUserNotFoundError != other.onNGPPublicUserNotFoundError) {
            return false
        }

        if (onNGPPublicUserLookupError != other.onNGPPublicUserLookupError) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        var result = __typename.hashCode()
        // Each null branch adds 0. With a typename hash of 2 and all three branches null, the
        // result is 2 * 31 * 31 * 31 = 59582.
        result = 31 * result + (onNGPPublicUser?.hashCode() ?: 0)
        result = 31 * result + (onNGPPublicUserNotFoundError?.hashCode() ?: 0)
        result = 31 * result + (onNGPPublicUserLookupError?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "NgpPublicUser(__typename=" +
            __typename +
            ", onNGPPublicUser=" +
            onNGPPublicUser +
            ", onNGPPublicUserNotFoundError=" +
            onNGPPublicUserNotFoundError +
            ", onNGPPublicUserLookupError=" +
            onNGPPublicUserLookupError +
            ")"
    }
}
