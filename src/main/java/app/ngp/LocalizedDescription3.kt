/*
 * Pairs a GraphQL type name with the localized string fields fragment; toString reports it as
 * LocalizedDescription.
 */
package app.ngp

import app.model3.LocalizedStringFields

public data class LocalizedDescription3(
  public val __typename: String,
  public val localizedStringFields: LocalizedStringFields,
) {
  override fun toString(): String =
      "LocalizedDescription(__typename=$__typename, localizedStringFields=$localizedStringFields)"
}
