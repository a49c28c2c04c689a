/*
 * Carries only a typename; toString prints it under the key __typename.
 */
package app.model3

data class OnNGPStatUnknownStatDefinitionError(
    val typename: String
) {
    override fun toString() = "OnNGPStat_UnknownStatDefinitionError(__typename=$typename)"
}
