/*
 * Pairs a language with a profile guid, and its hand-written equals, hashCode and toString compare
 * and print both fields.
 */
package app.games.identity

class QueuedRequest(
    val languageSetTo: String,
    val profileGuid: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is QueuedRequest) return false
        if (this.languageSetTo != other.languageSetTo) return false
        if (this.profileGuid != other.profileGuid) return false
        return true
    }

    override fun hashCode(): Int {
        var result = this.languageSetTo.hashCode()
        // Computes 31 * hash(languageSetTo) + hash(profileGuid), wrapping on Int overflow, so
        // requests that are equal always share a hash.
        return (result * 31) + this.profileGuid.hashCode()
    }

    override fun toString(): String {
        return "QueuedRequest(languageSetTo=${this.languageSetTo}, profileGuid=${this.profileGuid})"
    }
}
