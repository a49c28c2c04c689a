/*
 * Pairs a type name with an entity connection, with equality and hashing over both values, so
 * instances built from equal data behave alike as map keys or set members.
 */
package app.model3

class PinotEntities(
  val __typename: String,
  val pinotEntityConnection: PinotEntityConnection,
) {


    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is PinotEntities) {
        return false
      }
      if (this.__typename != other.__typename) {
        return false
      }
      if (this.pinotEntityConnection != other.pinotEntityConnection) {
        return false
      }
      return true
    }


    override fun hashCode(): Int {
      // The hash is 31 times the type-name hash plus the connection hash, the usual two-field mix.
      var result = 31 * this.__typename.hashCode() + this.pinotEntityConnection.hashCode()
      return result
    }

    public override fun toString(): String {
      // toString prints the label Entities rather than the class name.
      return """Entities(__typename=${__typename}, pinotEntityConnection=${this.pinotEntityConnection})"""
    }
  }
