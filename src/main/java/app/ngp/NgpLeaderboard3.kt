/*
 * Pairs a __typename string with a nullable NgpLeaderboard4 value, and prints both under the
 * NgpLeaderboard label.
 */
package app.ngp

public data class NgpLeaderboard3(
    public val __typename: String,
    public val onNGPLeaderboard: NgpLeaderboard4?,
) {
    override fun toString(): String =
        "NgpLeaderboard(__typename=$__typename, onNGPLeaderboard=$onNGPLeaderboard)"
}
