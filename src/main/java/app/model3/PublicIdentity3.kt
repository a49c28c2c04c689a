/*
 * Pairs an optional handle and avatar, and toString prints the PublicIdentity label.
 */
package app.model3

data class PublicIdentity3(
    val handle: Handle3?,
    val avatar: Avatar?
) {
    override fun toString(): String = "PublicIdentity(handle=" + handle + ", avatar=" + avatar + ")"
}
