/*
 * Pairs a type name with an optional app icon treatment fragment, and toString labels it with the
 * shorter name Node.
 */
package app.model3

data class Node2(
  @Suppress("unused") val __typename:String,
  val pinotAppIconEntityTreatmentFragment:PinotAppIconEntityTreatmentData?,
) {
  override fun toString():String=
    "Node(__typename=$__typename, pinotAppIconEntityTreatmentFragment=$pinotAppIconEntityTreatmentFragment)"
}
