/*
 * Holds a typename and an optional package name; toString renders both fields.
 */
package app.model3

data class OnPinotNavigateToAppStoreAction(
    val typename: String,
    val packageName: String?,
) {

    override fun toString() =
        "OnPinotNavigateToAppStoreAction(__typename=$typename, packageName=$packageName)"
}
