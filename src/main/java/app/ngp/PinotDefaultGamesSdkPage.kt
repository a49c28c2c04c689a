/*
 * Pairs a type name with the page fragment data for the default games SDK page; toString prefixes
 * its name with On.
 */
package app.ngp

import app.model3.PageFragmentData

public data class PinotDefaultGamesSdkPage(
  public val __typename: String,
  public val pinotDefaultGamesSdkPageFragment: PageFragmentData,
) {
  override fun toString(): String =
      "OnPinotDefaultGamesSdkPage(__typename=$__typename, pinotDefaultGamesSdkPageFragment=$pinotDefaultGamesSdkPageFragment)"
}
