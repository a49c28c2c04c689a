/*
 * Holds a required type name plus two optional press actions, and compares, hashes and prints
 * instances by all three values. Either action may be null, and equals treats two nulls as equal.
 */
package app.model3

class PinotOnPress(
  val __typename: String,
  val onPinotNavigateToAppStoreAction: OnPinotNavigateToAppStoreAction?,
  val onPinotNavigateToNetflixAppAction: OnPinotNavigateToNetflixAppActionTypename?,
) {


    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is PinotOnPress) {
        return false
      }
      if (this.__typename != other.__typename) {
        return false
      }
      if (this.onPinotNavigateToAppStoreAction != other.onPinotNavigateToAppStoreAction) {
        return false
      }
      if (this.onPinotNavigateToNetflixAppAction != other.onPinotNavigateToNetflixAppAction) {
        return false
      }
      return true
    }


    override fun hashCode(): Int {
      // Each null action adds 0, so an instance with neither action set hashes to 961 times the
      // type-name hash: 31 times it here, then 31 times that on the next line.
      var result = 31 * this.__typename.hashCode() + (this.onPinotNavigateToAppStoreAction?.hashCode() ?: 0)
      result = 31 * result + (this.onPinotNavigateToNetflixAppAction?.hashCode() ?: 0)
      return result
    }

    public override fun toString(): String {
      return """OnPress(__typename=${__typename}, onPinotNavigateToAppStoreAction=${this.onPinotNavigateToAppStoreAction}, onPinotNavigateToNetflixAppAction=${this.onPinotNavigateToNetflixAppAction})"""
    }
  }
