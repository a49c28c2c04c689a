/*
 * Wraps one required status, and toString prints it under the label Block.
 */
package app.model3

import app.graphql.schema.IdNotNullType

data class BlockState(
  val status: IdNotNullType,
) {
  override fun toString(): String = "Block(status=$status)"
}
