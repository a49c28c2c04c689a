/*
 * Models the result of saving a preferred language as a __typename and three nullable branches:
 * success, an invalid-language error and a general save error. All four fields take part in
 * equals, hashCode and toString, so two results are equal only when the typename and every branch
 * match, matching nulls included.
 */
package app.ngp

class SavePreferredLanguageData(
    val __typename: String,
    val onNGPPlayer_SavePreferredLanguageSuccess: SavePreferredLanguageSuccess?,
    val onNGPPlayer_PreferredLanguageInvalidError: PreferredLanguageInvalidError?,
    val onNGPPlayer_SavePreferredLanguageError: SavePreferredLanguageError?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is SavePreferredLanguageData) return false

        if (__typename != other.__typename) return false

        if (onNGPPlayer_SavePreferredLanguageSuccess !=
            other.onNGPPlayer_SavePreferredLanguageSuccess
        ) {
            return false
        }

        if (onNGPPlayer_PreferredLanguageInvalidError != other.onNGPPlayer_PreferredLanguageInvalidError) {
            return false
        }

        if (onNGPPlayer_SavePreferredLanguageError != other.onNGPPlayer_SavePreferredLanguageError) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        var result = __typename.hashCode()
        // The fields are folded in declaration order, so reordering these lines would change every
        // hash value, though not equality.
        result = 31 * result + (onNGPPlayer_SavePreferredLanguageSuccess?.hashCode() ?: 0)
        result = 31 * result + (onNGPPlayer_PreferredLanguageInvalidError?.hashCode() ?: 0)
        result = 31 * result + (onNGPPlayer_SavePreferredLanguageError?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // The printed text starts with NgpPlayer_savePreferredLanguage rather than the class name,
        // so searches through logged output should look for that prefix.
        return "NgpPlayer_savePreferredLanguage(__typename=" +
            __typename +
            ", onNGPPlayer_SavePreferredLanguageSuccess=" +
            onNGPPlayer_SavePreferredLanguageSuccess +
            ", onNGPPlayer_PreferredLanguageInvalidError=" +
            onNGPPlayer_PreferredLanguageInvalidError +
            ", onNGPPlayer_SavePreferredLanguageError=" +
            onNGPPlayer_SavePreferredLanguageError +
            ")"
    }
}
