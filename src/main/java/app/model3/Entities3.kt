/*
 * Immutable value pairing a type-name string with a PinotEntityConnection. Equality and hashCode
 * cover both fields, so two instances match as set members or map keys only when both are equal.
 * toString prints the first field under the label "__typename".
 */
package app.model3

public final class Entities3 {
  public val typename: String

  public val pinotEntityConnection: PinotEntityConnection

  public constructor(typename: String, pinotEntityConnection: PinotEntityConnection) {
    this.typename = typename
    this.pinotEntityConnection = pinotEntityConnection
  }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Entities3) return false
    if (typename != other.typename) return false
    if (pinotEntityConnection != other.pinotEntityConnection) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = typename.hashCode()
    // Multiplying by 31 before adding makes the hash depend on field order as well as on the field
    // values.
    result = 31 * result + pinotEntityConnection.hashCode()
    return result
  }

  public override fun toString(): String = "Entities(__typename=${typename}, pinotEntityConnection=${pinotEntityConnection})"
}
