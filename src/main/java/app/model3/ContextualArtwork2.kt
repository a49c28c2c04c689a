/*
 * Wraps one optional vertical artwork with value equality, so two holders whose artworks are
 * equal, or both null, compare equal.
 */
package app.model3

class ContextualArtwork2(
  val verticalArtwork: VerticalArtwork2?,
) {


    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ContextualArtwork2) {
        return false
      }
      if (this.verticalArtwork != other.verticalArtwork) {
        return false
      }
      return true
    }


    override fun hashCode(): Int {
      // A null artwork hashes to 0, which matches equals, where two nulls count as equal.
      return this.verticalArtwork?.hashCode() ?: 0
    }

    public override fun toString(): String {
      return """ContextualArtwork(verticalArtwork=${this.verticalArtwork})"""
    }
  }
