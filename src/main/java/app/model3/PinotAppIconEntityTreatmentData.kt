/*
 * Holds a GraphQL fragment result as Fragment.Data: __typename plus three nullable parts, with
 * toString labelled "PinotAppIconEntityTreatmentFragment" instead of the class name.
 */
package app.model3

import com.apollographql.apollo3.api.Fragment

data class PinotAppIconEntityTreatmentData(
  val __typename: String,
  val contextualArtwork: ContextualArtwork?,
  val onPress: PinotOnPress?,
  val unifiedEntity: UnifiedEntity?,
) : Fragment.Data {

  override fun toString(): String =
      "PinotAppIconEntityTreatmentFragment(__typename=" + __typename + ", contextualArtwork=" + contextualArtwork +
          ", onPress=" + onPress + ", unifiedEntity=" + unifiedEntity + ")"
}
