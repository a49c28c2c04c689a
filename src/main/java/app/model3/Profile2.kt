/*
 * Holds profile fields and a type name; toString labels it Profile rather than Profile2.
 */
package app.model3

data class Profile2(
    val __typename: String,
    val profileFields: ProfileFields,
) {
    override fun toString(): String = "Profile(__typename=${__typename}, profileFields=$profileFields)"
}
