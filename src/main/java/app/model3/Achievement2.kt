/*
 * Immutable GraphQL fragment data holding a name, an optional definition and a status.
 */
package app.model3

import com.apollographql.apollo3.api.Fragment

data class Achievement2(
  val name: String,
  val definition: PinotDefinition?,
  val status: Status2
) : Fragment.Data {
  override fun toString(): String = "Achievement(name=$name, definition=$definition, status=$status)"
}
