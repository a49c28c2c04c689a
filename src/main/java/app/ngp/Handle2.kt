/*
 * Data holder for a typename and nullable full handle, printed under the label "Handle".
 */
package app.ngp

data class Handle2(
    val __typename: String,
    val fullHandle: String?
) {
    override fun toString(): String = "Handle(__typename=${__typename}, fullHandle=$fullHandle)"
}
